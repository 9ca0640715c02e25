/*
 * Checked exception that wraps a message string and adds no other state.
 */
package com.briberel.briberel.repositories.models;

public final class ImageFailedToLoad extends Exception {
    public static final int $stable = 0;

    public ImageFailedToLoad(String message) {
        super(message);
    }
}
