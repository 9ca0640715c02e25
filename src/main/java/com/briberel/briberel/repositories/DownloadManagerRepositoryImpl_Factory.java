/*
 * Dagger factory for DownloadManagerRepositoryImpl, which takes no dependencies. create hands out
 * a single lazily created factory, and get returns a new repository on each call.
 */
package com.briberel.briberel.repositories;

import dagger.internal.Factory;

public final class DownloadManagerRepositoryImpl_Factory implements Factory {
    @Override
    public DownloadManagerRepositoryImpl get() {
        return newInstance();
    }

    public static DownloadManagerRepositoryImpl_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static DownloadManagerRepositoryImpl newInstance() {
        return new DownloadManagerRepositoryImpl();
    }

    /**
     * Class-initialisation holder: INSTANCE is built the first time create reads it.
     */
    public static final class InstanceHolder {
        private static final DownloadManagerRepositoryImpl_Factory INSTANCE = new DownloadManagerRepositoryImpl_Factory();

        private InstanceHolder() {
        }
    }
}
