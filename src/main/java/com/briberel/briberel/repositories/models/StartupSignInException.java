/*
 * Checked exception that holds a message and declares no other state.
 */
package com.briberel.briberel.repositories.models;

public final class StartupSignInException extends Exception {
    public static final int $stable = 0;

    public StartupSignInException(String message) {
        super(message);
    }
}
