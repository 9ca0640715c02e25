package com.briberel.briberel.repositories;

import gn.a_2;

/**
 * Builds a FavouritesRepositoryImpl from its user, profile and country providers.
 */
public final class FavouritesRepositoryImpl_Factory implements a_2 {
    private final a_2 countryRepositoryProvider;
    private final a_2 profileRepositoryProvider;
    private final a_2 userRepositoryProvider;

    /**
     * The order is user, profile, country, matching get(); a mismatch shows up only as a cast
     * failure in get().
     */
    public FavouritesRepositoryImpl_Factory(a_2 userRepositoryProvider, a_2 profileRepositoryProvider, a_2 countryRepositoryProvider) {
        this.userRepositoryProvider = userRepositoryProvider;
        this.profileRepositoryProvider = profileRepositoryProvider;
        this.countryRepositoryProvider = countryRepositoryProvider;
    }

    @Override
    public FavouritesRepositoryImpl get() {
        // A new repository for each call, built from whatever the providers return at that moment.
        return newInstance((UserRepository) this.userRepositoryProvider.get(), (ProfileRepository) this.profileRepositoryProvider.get(), (CountryRepository) this.countryRepositoryProvider.get());
    }

    public static FavouritesRepositoryImpl_Factory create(a_2 userRepositoryProvider, a_2 profileRepositoryProvider, a_2 countryRepositoryProvider) {
        return new FavouritesRepositoryImpl_Factory(userRepositoryProvider, profileRepositoryProvider, countryRepositoryProvider);
    }

    public static FavouritesRepositoryImpl newInstance(UserRepository userRepository, ProfileRepository profileRepository, CountryRepository countryRepository) {
        return new FavouritesRepositoryImpl(userRepository, profileRepository, countryRepository);
    }
}
