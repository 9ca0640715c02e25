package com.briberel.briberel.repositories;

import gn.a_2;

/**
 * Builds a DeepLinkRepositoryImpl from its songs, extra analytics and analytics providers.
 */
public final class DeepLinkRepositoryImpl_Factory implements a_2 {
    private final a_2 analyticsRepositoryProvider;
    private final a_2 extraAnalyticsRepositoryProvider;
    private final a_2 songsRepositoryProvider;

    /**
     * The order is songs, extra analytics, analytics, matching get() and newInstance; swapping the
     * last two would fail in the casts at runtime.
     */
    public DeepLinkRepositoryImpl_Factory(a_2 songsRepositoryProvider, a_2 extraAnalyticsRepositoryProvider, a_2 analyticsRepositoryProvider) {
        this.songsRepositoryProvider = songsRepositoryProvider;
        this.extraAnalyticsRepositoryProvider = extraAnalyticsRepositoryProvider;
        this.analyticsRepositoryProvider = analyticsRepositoryProvider;
    }

    @Override
    public DeepLinkRepositoryImpl get() {
        // The providers are cast here, so a provider returning the wrong type fails only when
        // get() is called.
        return newInstance((SongsRepository) this.songsRepositoryProvider.get(), (AppCenterExtraAnalyticsRepository) this.extraAnalyticsRepositoryProvider.get(), (AnalyticsRepository) this.analyticsRepositoryProvider.get());
    }

    public static DeepLinkRepositoryImpl_Factory create(a_2 songsRepositoryProvider, a_2 extraAnalyticsRepositoryProvider, a_2 analyticsRepositoryProvider) {
        return new DeepLinkRepositoryImpl_Factory(songsRepositoryProvider, extraAnalyticsRepositoryProvider, analyticsRepositoryProvider);
    }

    public static DeepLinkRepositoryImpl newInstance(SongsRepository songsRepository, AppCenterExtraAnalyticsRepository appCenterExtraAnalyticsRepository, AnalyticsRepository analyticsRepository) {
        return new DeepLinkRepositoryImpl(songsRepository, appCenterExtraAnalyticsRepository, analyticsRepository);
    }
}
