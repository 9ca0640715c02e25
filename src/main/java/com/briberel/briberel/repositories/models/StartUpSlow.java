/*
 * Checked exception that holds only a message and no further state.
 */
package com.briberel.briberel.repositories.models;

public final class StartUpSlow extends Exception {
    public static final int $stable = 0;

    public StartUpSlow(String message) {
        super(message);
    }
}
