/*
 * An immutable event, extending the shared base event type, that carries which kind of network
 * connection now applies.
 */
package com.briberel.briberel.managers;

import com.briberel.briberel.repositories.BaseEvent;

import kotlin.jvm.internal.Intrinsics;

public final class NetworkAvailabilityChangedEvent extends BaseEvent {
    public static final int $stable = 0;

    private final NetworkConnection networkConnection;

    public NetworkAvailabilityChangedEvent(NetworkConnection networkConnection) {
        // Rejects null at construction, so getNetworkConnection can never return null.
        Intrinsics.checkNotNullParameter(networkConnection, "networkConnection");
        this.networkConnection = networkConnection;
    }

    public final NetworkConnection getNetworkConnection() {
        return this.networkConnection;
    }
}
