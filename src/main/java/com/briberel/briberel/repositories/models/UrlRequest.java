/*
 * Immutable holder for one integer asset identifier, set once in the constructor and only read
 * afterwards.
 */
package com.briberel.briberel.repositories.models;

public final class UrlRequest {
    public static final int $stable = 0;
    private final int assetUID;

    public UrlRequest(int assetUID) {
        this.assetUID = assetUID;
    }

    public final int getAssetUID() {
        return this.assetUID;
    }
}
