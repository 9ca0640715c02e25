/*
 * Dagger factory that builds a DeepLinkRepositoryImpl from songs, extra analytics and analytics
 * repositories, each taken from an untyped Provider when get is called.
 */
package com.briberel.briberel.repositories;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class DeepLinkRepositoryImpl_Factory implements Factory {
    private final Provider analyticsRepositoryProvider;
    private final Provider extraAnalyticsRepositoryProvider;
    private final Provider songsRepositoryProvider;

    /**
     * Arguments arrive in the order songs, extra analytics, analytics, and this order must match
     * both create and the constructor call in newInstance. Because the providers are untyped, a
     * swapped pair would only surface as a failed cast at runtime.
     */
    public DeepLinkRepositoryImpl_Factory(Provider songsRepositoryProvider, Provider extraAnalyticsRepositoryProvider, Provider analyticsRepositoryProvider) {
        this.songsRepositoryProvider = songsRepositoryProvider;
        this.extraAnalyticsRepositoryProvider = extraAnalyticsRepositoryProvider;
        this.analyticsRepositoryProvider = analyticsRepositoryProvider;
    }

    @Override
    public DeepLinkRepositoryImpl get() {
        // Each provider is read anew on every get. Any provider that yields an object of another
        // type throws ClassCastException here.
        return newInstance((SongsRepository) this.songsRepositoryProvider.get(), (AppCenterExtraAnalyticsRepository) this.extraAnalyticsRepositoryProvider.get(), (AnalyticsRepository) this.analyticsRepositoryProvider.get());
    }

    public static DeepLinkRepositoryImpl_Factory create(Provider songsRepositoryProvider, Provider extraAnalyticsRepositoryProvider, Provider analyticsRepositoryProvider) {
        return new DeepLinkRepositoryImpl_Factory(songsRepositoryProvider, extraAnalyticsRepositoryProvider, analyticsRepositoryProvider);
    }

    public static DeepLinkRepositoryImpl newInstance(SongsRepository songsRepository, AppCenterExtraAnalyticsRepository appCenterExtraAnalyticsRepository, AnalyticsRepository analyticsRepository) {
        return new DeepLinkRepositoryImpl(songsRepository, appCenterExtraAnalyticsRepository, analyticsRepository);
    }
}
