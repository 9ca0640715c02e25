/*
 * Declares ad operations: preload the next ad, show one with a completion listener, and query
 * whether an ad is showing.
 */
package com.briberel.briberel.repositories;

public interface AdRepository {
    boolean getShowingAd();

    void preLoadNextAd();

    void showAd(AdRepositoryListener adRepositoryListener);
}
