/*
 * Checked exception that carries only a message and adds no state of its own.
 */
package com.briberel.briberel.repositories.models;

public final class AdException extends Exception {
    public static final int $stable = 0;

    public AdException(String message) {
        super(message);
    }
}
