/*
 * Dagger factory that builds a GameScoresRepositoryImpl from a profile repository and a
 * high-scores repository.
 */
package com.briberel.briberel.repositories;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class GameScoresRepositoryImpl_Factory implements Factory {
    private final Provider highScoresRepositoryProvider;
    private final Provider profileRepositoryProvider;

    /**
     * Arguments come profile first, then high scores. create and newInstance keep the same order,
     * which matters because the providers are untyped.
     */
    public GameScoresRepositoryImpl_Factory(Provider profileRepositoryProvider, Provider highScoresRepositoryProvider) {
        this.profileRepositoryProvider = profileRepositoryProvider;
        this.highScoresRepositoryProvider = highScoresRepositoryProvider;
    }

    @Override
    public GameScoresRepositoryImpl get() {
        // Both providers are resolved on each get, so each repository takes their current
        // instances. A provider of the wrong type fails at its cast.
        return newInstance((ProfileRepository) this.profileRepositoryProvider.get(), (HighScoresRepository) this.highScoresRepositoryProvider.get());
    }

    public static GameScoresRepositoryImpl_Factory create(Provider profileRepositoryProvider, Provider highScoresRepositoryProvider) {
        return new GameScoresRepositoryImpl_Factory(profileRepositoryProvider, highScoresRepositoryProvider);
    }

    public static GameScoresRepositoryImpl newInstance(ProfileRepository profileRepository, HighScoresRepository highScoresRepository) {
        return new GameScoresRepositoryImpl(profileRepository, highScoresRepository);
    }
}
