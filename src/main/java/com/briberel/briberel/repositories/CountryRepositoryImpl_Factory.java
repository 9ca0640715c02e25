/*
 * Dagger factory for CountryRepositoryImpl, which takes no dependencies. create returns one shared
 * factory, and get builds a new repository on every call.
 */
package com.briberel.briberel.repositories;

import dagger.internal.Factory;

public final class CountryRepositoryImpl_Factory implements Factory {
    @Override
    public CountryRepositoryImpl get() {
        return newInstance();
    }

    public static CountryRepositoryImpl_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static CountryRepositoryImpl newInstance() {
        return new CountryRepositoryImpl();
    }

    /**
     * Lazy holder: the JVM creates INSTANCE only when create first touches this class.
     */
    public static final class InstanceHolder {
        private static final CountryRepositoryImpl_Factory INSTANCE = new CountryRepositoryImpl_Factory();

        private InstanceHolder() {
        }
    }
}
