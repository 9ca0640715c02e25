/*
 * Callback pair reporting a sign-in outcome; only the failure callback carries a message.
 */
package com.briberel.briberel.repositories;

public interface SignInListener {
    void loginSuccess();
    void loginFailed(String message);
}
