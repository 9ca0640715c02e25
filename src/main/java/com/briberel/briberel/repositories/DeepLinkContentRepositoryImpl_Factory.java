/*
 * Dagger factory that builds a DeepLinkContentRepositoryImpl from a songs repository and an icon
 * repository, each held as an untyped Provider.
 */
package com.briberel.briberel.repositories;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class DeepLinkContentRepositoryImpl_Factory implements Factory {
    private final Provider iconRepositoryProvider;
    private final Provider songsRepositoryProvider;

    public DeepLinkContentRepositoryImpl_Factory(Provider songsRepositoryProvider, Provider iconRepositoryProvider) {
        this.songsRepositoryProvider = songsRepositoryProvider;
        this.iconRepositoryProvider = iconRepositoryProvider;
    }

    @Override
    public DeepLinkContentRepositoryImpl get() {
        // Both providers are resolved again on each get, so every repository built takes whatever
        // they supply at that moment. A provider that yields the wrong type fails at its cast with
        // ClassCastException.
        return newInstance((SongsRepository) this.songsRepositoryProvider.get(), (IconRepository) this.iconRepositoryProvider.get());
    }

    public static DeepLinkContentRepositoryImpl_Factory create(Provider songsRepositoryProvider, Provider iconRepositoryProvider) {
        return new DeepLinkContentRepositoryImpl_Factory(songsRepositoryProvider, iconRepositoryProvider);
    }

    public static DeepLinkContentRepositoryImpl newInstance(SongsRepository songsRepository, IconRepository iconRepository) {
        return new DeepLinkContentRepositoryImpl(songsRepository, iconRepository);
    }
}
