/*
 * Lets subscribe and restore report their outcome asynchronously instead of returning one.
 */
package com.briberel.briberel.repositories;

/**
 * Told how a subscribe or restore ended; on failure it receives a message.
 */
public interface BillingRepositoryObserver {
    void subscriptionSucceeded();
    void subscriptionFailed(String message);
}
