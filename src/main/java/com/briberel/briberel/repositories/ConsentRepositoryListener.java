/*
 * Has a single method, so Kotlin callers can pass a lambda.
 */
package com.briberel.briberel.repositories;

/**
 * Told whether ads may be shown once the user has answered, or when no form is needed.
 */
public interface ConsentRepositoryListener {
    void consentResponse(boolean isConsented);
}
