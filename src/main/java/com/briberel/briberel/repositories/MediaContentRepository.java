/*
 * Contract exposing a start call and a string URI returned by getFullSkitUri.
 */
package com.briberel.briberel.repositories;

public interface MediaContentRepository {
    String getFullSkitUri();

    void start();
}
