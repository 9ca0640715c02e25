/*
 * Callers ask consentRequested and canShowAds directly; showConsent takes an Activity to show the
 * form on and answers through the listener.
 */
package com.briberel.briberel.repositories;

import android.app.Activity;

/**
 * Ad consent through the user messaging platform; the answer comes back through the listener.
 */
public interface ConsentRepository {
    boolean consentRequested();

    boolean canShowAds();

    /**
     * forceShow shows the form even when consent is already given.
     */
    void showConsent(boolean underAge, ConsentRepositoryListener listener, boolean forceShow, Activity context);
}
