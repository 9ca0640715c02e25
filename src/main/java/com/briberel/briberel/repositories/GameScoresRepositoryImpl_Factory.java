package com.briberel.briberel.repositories;

import gn.a_2;

/**
 * Builds a GameScoresRepositoryImpl from its profile and high-score providers.
 */
public final class GameScoresRepositoryImpl_Factory implements a_2 {
    private final a_2 highScoresRepositoryProvider;
    private final a_2 profileRepositoryProvider;

    /**
     * The order is profile, then high scores, matching newInstance.
     */
    public GameScoresRepositoryImpl_Factory(a_2 profileRepositoryProvider, a_2 highScoresRepositoryProvider) {
        this.profileRepositoryProvider = profileRepositoryProvider;
        this.highScoresRepositoryProvider = highScoresRepositoryProvider;
    }

    @Override
    public GameScoresRepositoryImpl get() {
        // Both providers are read on every get().
        return newInstance((ProfileRepository) this.profileRepositoryProvider.get(), (HighScoresRepository) this.highScoresRepositoryProvider.get());
    }

    public static GameScoresRepositoryImpl_Factory create(a_2 profileRepositoryProvider, a_2 highScoresRepositoryProvider) {
        return new GameScoresRepositoryImpl_Factory(profileRepositoryProvider, highScoresRepositoryProvider);
    }

    public static GameScoresRepositoryImpl newInstance(ProfileRepository profileRepository, HighScoresRepository highScoresRepository) {
        return new GameScoresRepositoryImpl(profileRepository, highScoresRepository);
    }
}
