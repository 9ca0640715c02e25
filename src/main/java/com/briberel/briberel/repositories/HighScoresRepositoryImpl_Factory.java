/*
 * Dagger factory that builds a HighScoresRepositoryImpl from a profile repository.
 */
package com.briberel.briberel.repositories;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class HighScoresRepositoryImpl_Factory implements Factory {
    private final Provider profileRepositoryProvider;

    public HighScoresRepositoryImpl_Factory(Provider profileRepositoryProvider) {
        this.profileRepositoryProvider = profileRepositoryProvider;
    }

    @Override
    public HighScoresRepositoryImpl get() {
        // The untyped Provider is read on every get, so each repository built takes the
        // ProfileRepository supplied at that moment. Any other type fails at this cast.
        return newInstance((ProfileRepository) this.profileRepositoryProvider.get());
    }

    public static HighScoresRepositoryImpl_Factory create(Provider profileRepositoryProvider) {
        return new HighScoresRepositoryImpl_Factory(profileRepositoryProvider);
    }

    public static HighScoresRepositoryImpl newInstance(ProfileRepository profileRepository) {
        return new HighScoresRepositoryImpl(profileRepository);
    }
}
