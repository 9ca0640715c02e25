/*
 * Creates NetworkConnectionManagerImpl objects. create stores an EventBus provider, and each get
 * call fetches the bus and passes it through newInstance to the constructor.
 */
package com.briberel.briberel.managers;

import com.briberel.briberel.repositories.EventBus;

public final class NetworkConnectionManagerImpl_Factory implements dagger.internal.Factory<NetworkConnectionManagerImpl> {
    private final javax.inject.Provider<EventBus> eventBusProvider;

    public NetworkConnectionManagerImpl_Factory(javax.inject.Provider<EventBus> eventBusProvider) {
        this.eventBusProvider = eventBusProvider;
    }

    @Override
    public NetworkConnectionManagerImpl get() {
        // A new manager is built on every call; this factory keeps no cached instance.
        return newInstance(eventBusProvider.get());
    }

    public static NetworkConnectionManagerImpl_Factory create(javax.inject.Provider<EventBus> eventBusProvider) {
        return new NetworkConnectionManagerImpl_Factory(eventBusProvider);
    }

    public static NetworkConnectionManagerImpl newInstance(EventBus eventBus) {
        return new NetworkConnectionManagerImpl(eventBus);
    }
}
