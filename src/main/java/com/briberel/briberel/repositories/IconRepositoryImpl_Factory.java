/*
 * Dagger factory that builds an IconRepositoryImpl around a NetworkConnectionManager.
 */
package com.briberel.briberel.repositories;

import com.briberel.briberel.managers.NetworkConnectionManager;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class IconRepositoryImpl_Factory implements Factory {
    private final Provider networkConnectionManagerProvider;

    public IconRepositoryImpl_Factory(Provider networkConnectionManagerProvider) {
        this.networkConnectionManagerProvider = networkConnectionManagerProvider;
    }

    @Override
    public IconRepositoryImpl get() {
        // The Provider is untyped and resolved on each get, so every repository takes the manager
        // the provider yields at that moment. Any other type throws ClassCastException at this
        // cast.
        return newInstance((NetworkConnectionManager) this.networkConnectionManagerProvider.get());
    }

    public static IconRepositoryImpl_Factory create(Provider networkConnectionManagerProvider) {
        return new IconRepositoryImpl_Factory(networkConnectionManagerProvider);
    }

    public static IconRepositoryImpl newInstance(NetworkConnectionManager networkConnectionManager) {
        return new IconRepositoryImpl(networkConnectionManager);
    }
}
