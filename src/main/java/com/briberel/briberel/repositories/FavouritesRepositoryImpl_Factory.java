/*
 * Dagger factory that builds a FavouritesRepositoryImpl from user, profile and country
 * repositories, each read from an untyped Provider on every get.
 */
package com.briberel.briberel.repositories;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class FavouritesRepositoryImpl_Factory implements Factory {
    private final Provider countryRepositoryProvider;
    private final Provider profileRepositoryProvider;
    private final Provider userRepositoryProvider;

    /**
     * Parameter order is user, profile, country. It must match both create and the constructor
     * call in newInstance, because with untyped providers a swap would only show up as a failed
     * cast.
     */
    public FavouritesRepositoryImpl_Factory(Provider userRepositoryProvider, Provider profileRepositoryProvider, Provider countryRepositoryProvider) {
        this.userRepositoryProvider = userRepositoryProvider;
        this.profileRepositoryProvider = profileRepositoryProvider;
        this.countryRepositoryProvider = countryRepositoryProvider;
    }

    @Override
    public FavouritesRepositoryImpl get() {
        // Providers are resolved while the repository is built, so each new repository takes
        // whatever instances they supply then. A wrong type throws ClassCastException.
        return newInstance((UserRepository) this.userRepositoryProvider.get(), (ProfileRepository) this.profileRepositoryProvider.get(), (CountryRepository) this.countryRepositoryProvider.get());
    }

    public static FavouritesRepositoryImpl_Factory create(Provider userRepositoryProvider, Provider profileRepositoryProvider, Provider countryRepositoryProvider) {
        return new FavouritesRepositoryImpl_Factory(userRepositoryProvider, profileRepositoryProvider, countryRepositoryProvider);
    }

    public static FavouritesRepositoryImpl newInstance(UserRepository userRepository, ProfileRepository profileRepository, CountryRepository countryRepository) {
        return new FavouritesRepositoryImpl(userRepository, profileRepository, countryRepository);
    }
}
