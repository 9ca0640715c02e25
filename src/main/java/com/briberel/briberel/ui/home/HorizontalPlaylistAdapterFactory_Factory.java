/*
 * Dagger factory for HorizontalPlaylistAdapterFactory. create stores providers for the icon,
 * favourites and download repositories. get reads one value from each and passes them to
 * newInstance, which calls the constructor. Each get builds a new factory object, so repeated
 * calls share repositories only if the providers hand back the same instances.
 */
package com.briberel.briberel.ui.home;

import com.briberel.briberel.repositories.DownloadMediaRepository;
import com.briberel.briberel.repositories.FavouritesRepository;
import com.briberel.briberel.repositories.IconRepository;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class HorizontalPlaylistAdapterFactory_Factory implements Factory<HorizontalPlaylistAdapterFactory> {
    private final Provider<DownloadMediaRepository> downloadMediaRepositoryProvider;
    private final Provider<FavouritesRepository> favouritesRepositoryProvider;
    private final Provider<IconRepository> iconRepositoryProvider;

    /**
     * Argument order (icon, favourites, download) matches the target constructor, not the order of
     * the field declarations.
     */
    public HorizontalPlaylistAdapterFactory_Factory(Provider<IconRepository> iconRepositoryProvider, Provider<FavouritesRepository> favouritesRepositoryProvider, Provider<DownloadMediaRepository> downloadMediaRepositoryProvider) {
        this.iconRepositoryProvider = iconRepositoryProvider;
        this.favouritesRepositoryProvider = favouritesRepositoryProvider;
        this.downloadMediaRepositoryProvider = downloadMediaRepositoryProvider;
    }

    @Override
    public HorizontalPlaylistAdapterFactory get() {
        // Providers are read on every call, not cached here.
        return newInstance(this.iconRepositoryProvider.get(), this.favouritesRepositoryProvider.get(), this.downloadMediaRepositoryProvider.get());
    }

    public static HorizontalPlaylistAdapterFactory_Factory create(Provider<IconRepository> iconRepositoryProvider, Provider<FavouritesRepository> favouritesRepositoryProvider, Provider<DownloadMediaRepository> downloadMediaRepositoryProvider) {
        return new HorizontalPlaylistAdapterFactory_Factory(iconRepositoryProvider, favouritesRepositoryProvider, downloadMediaRepositoryProvider);
    }

    /**
     * Builds the factory straight from ready instances, skipping the providers.
     */
    public static HorizontalPlaylistAdapterFactory newInstance(IconRepository iconRepository, FavouritesRepository favouritesRepository, DownloadMediaRepository downloadMediaRepository) {
        return new HorizontalPlaylistAdapterFactory(iconRepository, favouritesRepository, downloadMediaRepository);
    }
}
