/*
 * Declares network monitoring: start with an activity, observe loss of network under a lifecycle
 * owner, and query the connection type, availability and speed.
 */
package com.briberel.briberel.managers;

import android.app.Activity;

import androidx.lifecycle.LifecycleOwner;

public interface NetworkConnectionManager {
    Integer downloadSpeed();

    boolean hasNetwork();

    NetworkConnection networkType();

    void observeNoNetwork(LifecycleOwner owner);

    Boolean phoneNetwork();

    void start(Activity activity);
}
