package com.briberel.briberel.managers;

import com.briberel.briberel.repositories.BaseEvent;

import dm.d_2;

/**
 * Event carrying the connection type after network availability changes.
 */
public final class NetworkAvailabilityChangedEvent extends BaseEvent {
    public static final int $stable = 0;

    private final NetworkConnection networkConnection;

    public NetworkAvailabilityChangedEvent(NetworkConnection networkConnection) {
        // Rejects a null connection before it is stored.
        d_2.j(networkConnection, "networkConnection");
        this.networkConnection = networkConnection;
    }

    public final NetworkConnection getNetworkConnection() {
        return this.networkConnection;
    }
}
