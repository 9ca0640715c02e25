package com.briberel.briberel.repositories;

import gn.a_2;

/**
 * Builds a HighScoresRepositoryImpl from the profile repository provider.
 */
public final class HighScoresRepositoryImpl_Factory implements a_2 {
    private final a_2 profileRepositoryProvider;

    public HighScoresRepositoryImpl_Factory(a_2 profileRepositoryProvider) {
        this.profileRepositoryProvider = profileRepositoryProvider;
    }

    @Override
    public HighScoresRepositoryImpl get() {
        // A new repository for each call, with whatever profile repository the provider returns.
        return newInstance((ProfileRepository) this.profileRepositoryProvider.get());
    }

    public static HighScoresRepositoryImpl_Factory create(a_2 profileRepositoryProvider) {
        return new HighScoresRepositoryImpl_Factory(profileRepositoryProvider);
    }

    public static HighScoresRepositoryImpl newInstance(ProfileRepository profileRepository) {
        return new HighScoresRepositoryImpl(profileRepository);
    }
}
