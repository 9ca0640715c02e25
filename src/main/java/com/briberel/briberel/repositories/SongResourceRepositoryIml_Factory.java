package com.briberel.briberel.repositories;

import com.briberel.briberel.managers.NetworkConnectionManager;

import gn.a_2;

/**
 * Builds SongResourceRepositoryIml from seven providers; every get() call resolves each provider
 * again and constructs a new instance.
 */
public final class SongResourceRepositoryIml_Factory implements a_2<SongResourceRepositoryIml> {
    private final a_2<PreferencesRepository> preferencesRepositoryProvider;

    private final a_2<AnalyticsRepository> analyticsRepositoryProvider;

    private final a_2<DownloadManagerRepository> downloadManagerRepositoryProvider;

    private final a_2<NetworkConnectionManager> networkConnectionManagerProvider;

    private final a_2<AppCenterExtraAnalyticsRepository> extraAnalyticsRepositoryProvider;

    private final a_2<ApiRepository> apiRepositoryProvider;

    private final a_2<SongsRepository> songsRepositoryProvider;

    public SongResourceRepositoryIml_Factory(a_2<PreferencesRepository> preferencesRepositoryProvider,
      a_2<AnalyticsRepository> analyticsRepositoryProvider,
      a_2<DownloadManagerRepository> downloadManagerRepositoryProvider,
      a_2<NetworkConnectionManager> networkConnectionManagerProvider,
      a_2<AppCenterExtraAnalyticsRepository> extraAnalyticsRepositoryProvider,
      a_2<ApiRepository> apiRepositoryProvider, a_2<SongsRepository> songsRepositoryProvider) {
        this.preferencesRepositoryProvider = preferencesRepositoryProvider;
        this.analyticsRepositoryProvider = analyticsRepositoryProvider;
        this.downloadManagerRepositoryProvider = downloadManagerRepositoryProvider;
        this.networkConnectionManagerProvider = networkConnectionManagerProvider;
        this.extraAnalyticsRepositoryProvider = extraAnalyticsRepositoryProvider;
        this.apiRepositoryProvider = apiRepositoryProvider;
        this.songsRepositoryProvider = songsRepositoryProvider;
    }

    @Override
    public SongResourceRepositoryIml get() {
        // Providers are resolved in constructor-argument order; reordering them here must match
        // the SongResourceRepositoryIml constructor exactly.
        return newInstance(preferencesRepositoryProvider.get(), analyticsRepositoryProvider.get(), downloadManagerRepositoryProvider.get(), networkConnectionManagerProvider.get(), extraAnalyticsRepositoryProvider.get(), apiRepositoryProvider.get(), songsRepositoryProvider.get());
    }

    /**
     * Returns a fresh factory per call, unlike the no-argument factories that share a single
     * holder instance.
     */
    public static SongResourceRepositoryIml_Factory create(a_2<PreferencesRepository> preferencesRepositoryProvider, a_2<AnalyticsRepository> analyticsRepositoryProvider, a_2<DownloadManagerRepository> downloadManagerRepositoryProvider, a_2<NetworkConnectionManager> networkConnectionManagerProvider, a_2<AppCenterExtraAnalyticsRepository> extraAnalyticsRepositoryProvider, a_2<ApiRepository> apiRepositoryProvider, a_2<SongsRepository> songsRepositoryProvider) {
        return new SongResourceRepositoryIml_Factory(preferencesRepositoryProvider, analyticsRepositoryProvider, downloadManagerRepositoryProvider, networkConnectionManagerProvider, extraAnalyticsRepositoryProvider, apiRepositoryProvider, songsRepositoryProvider);
    }

    /**
     * Bypasses the providers so callers that already hold the dependencies can build the
     * repository directly.
     */
    public static SongResourceRepositoryIml newInstance(PreferencesRepository preferencesRepository,
      AnalyticsRepository analyticsRepository, DownloadManagerRepository downloadManagerRepository,
      NetworkConnectionManager networkConnectionManager,
      AppCenterExtraAnalyticsRepository extraAnalyticsRepository, ApiRepository apiRepository,
      SongsRepository songsRepository) {
        return new SongResourceRepositoryIml(preferencesRepository, analyticsRepository, downloadManagerRepository, networkConnectionManager, extraAnalyticsRepository, apiRepository, songsRepository);
    }
}
