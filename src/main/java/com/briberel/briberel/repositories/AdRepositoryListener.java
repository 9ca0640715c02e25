/*
 * A single-method callback for reporting that an ad has finished.
 */
package com.briberel.briberel.repositories;

public interface AdRepositoryListener {
    void onAdCompleted();
}
