package com.briberel.briberel.managers;

import android.app.Activity;

import androidx.lifecycle.v_2;

/**
 * Reports the current network state and notifies owners when the network is lost.
 */
public interface NetworkConnectionManager {
    Integer downloadSpeed();

    boolean hasNetwork();

    NetworkConnection networkType();

    void observeNoNetwork(v_2 owner);

    Boolean phoneNetwork();

    void start(Activity activity);
}
