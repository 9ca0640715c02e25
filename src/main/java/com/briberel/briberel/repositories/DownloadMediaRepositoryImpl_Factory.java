package com.briberel.briberel.repositories;

import gn.a_2;

/**
 * Builds a DownloadMediaRepositoryImpl from the user repository provider.
 */
public final class DownloadMediaRepositoryImpl_Factory implements a_2 {
    private final a_2 userRepositoryProvider;

    public DownloadMediaRepositoryImpl_Factory(a_2 userRepositoryProvider) {
        this.userRepositoryProvider = userRepositoryProvider;
    }

    @Override
    public DownloadMediaRepositoryImpl get() {
        // The provider is read on every get(), so the user repository passed in depends on how
        // that provider is scoped.
        return newInstance((UserRepository) this.userRepositoryProvider.get());
    }

    public static DownloadMediaRepositoryImpl_Factory create(a_2 userRepositoryProvider) {
        return new DownloadMediaRepositoryImpl_Factory(userRepositoryProvider);
    }

    public static DownloadMediaRepositoryImpl newInstance(UserRepository userRepository) {
        return new DownloadMediaRepositoryImpl(userRepository);
    }
}
