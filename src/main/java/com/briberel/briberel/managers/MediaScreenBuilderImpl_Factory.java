/*
 * Builds MediaScreenBuilderImpl objects from two providers. create wraps the providers in a
 * factory. Each get call then takes one value from each provider and passes both to newInstance,
 * which calls the constructor.
 */
package com.briberel.briberel.managers;

import com.briberel.briberel.repositories.FavouritesRepository;
import com.briberel.briberel.repositories.MediaRepository;

public final class MediaScreenBuilderImpl_Factory implements dagger.internal.Factory<MediaScreenBuilderImpl> {
    private final javax.inject.Provider<MediaRepository> mediaServiceProvider;

    private final javax.inject.Provider<FavouritesRepository> favouritesRepositoryProvider;

    public MediaScreenBuilderImpl_Factory(javax.inject.Provider<MediaRepository> mediaServiceProvider,
                                          javax.inject.Provider<FavouritesRepository> favouritesRepositoryProvider) {
        this.mediaServiceProvider = mediaServiceProvider;
        this.favouritesRepositoryProvider = favouritesRepositoryProvider;
    }

    @Override
    public MediaScreenBuilderImpl get() {
        // Both providers are asked again on every call, so whether repeated builders share
        // repositories depends on the providers, not on this factory.
        return newInstance(mediaServiceProvider.get(), favouritesRepositoryProvider.get());
    }

    public static MediaScreenBuilderImpl_Factory create(
            javax.inject.Provider<MediaRepository> mediaServiceProvider,
            javax.inject.Provider<FavouritesRepository> favouritesRepositoryProvider) {
        return new MediaScreenBuilderImpl_Factory(mediaServiceProvider, favouritesRepositoryProvider);
    }

    /**
     * Static, so an instance can be built from ready-made repositories without any provider. The
     * argument order is the media repository first and the favourites repository second, matching
     * the constructor.
     */
    public static MediaScreenBuilderImpl newInstance(MediaRepository mediaService,
                                                     FavouritesRepository favouritesRepository) {
        return new MediaScreenBuilderImpl(mediaService, favouritesRepository);
    }
}
