package com.briberel.briberel.repositories;

import com.briberel.briberel.managers.NetworkConnectionManager;

import gn.a_2;

/**
 * Builds an IconRepositoryImpl from the network connection manager provider.
 */
public final class IconRepositoryImpl_Factory implements a_2 {
    private final a_2 networkConnectionManagerProvider;

    public IconRepositoryImpl_Factory(a_2 networkConnectionManagerProvider) {
        this.networkConnectionManagerProvider = networkConnectionManagerProvider;
    }

    @Override
    public IconRepositoryImpl get() {
        // Each get() makes a new repository; the manager comes from the provider on every call.
        return newInstance((NetworkConnectionManager) this.networkConnectionManagerProvider.get());
    }

    public static IconRepositoryImpl_Factory create(a_2 networkConnectionManagerProvider) {
        return new IconRepositoryImpl_Factory(networkConnectionManagerProvider);
    }

    public static IconRepositoryImpl newInstance(NetworkConnectionManager networkConnectionManager) {
        return new IconRepositoryImpl(networkConnectionManager);
    }
}
