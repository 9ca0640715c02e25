/*
 * Dagger factory that builds a DownloadMediaRepositoryImpl from a user repository.
 */
package com.briberel.briberel.repositories;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class DownloadMediaRepositoryImpl_Factory implements Factory {
    private final Provider userRepositoryProvider;

    public DownloadMediaRepositoryImpl_Factory(Provider userRepositoryProvider) {
        this.userRepositoryProvider = userRepositoryProvider;
    }

    @Override
    public DownloadMediaRepositoryImpl get() {
        // The Provider is untyped and read on each get, so every repository built receives the
        // UserRepository the provider yields at that moment. A provider of another type fails at
        // this cast.
        return newInstance((UserRepository) this.userRepositoryProvider.get());
    }

    public static DownloadMediaRepositoryImpl_Factory create(Provider userRepositoryProvider) {
        return new DownloadMediaRepositoryImpl_Factory(userRepositoryProvider);
    }

    public static DownloadMediaRepositoryImpl newInstance(UserRepository userRepository) {
        return new DownloadMediaRepositoryImpl(userRepository);
    }
}
