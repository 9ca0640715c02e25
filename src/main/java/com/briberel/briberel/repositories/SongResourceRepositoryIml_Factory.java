/*
 * A Dagger factory that builds SongResourceRepositoryIml from seven dependencies: preferences,
 * analytics, download manager, network connection manager, extra analytics, API and songs. The
 * constructor and create() only store the seven Providers, and none is resolved when the factory
 * is built. get() asks each Provider for a value in the repository constructor's parameter order
 * and passes the results to newInstance. newInstance is the single place the repository is
 * constructed, so every get() returns a new SongResourceRepositoryIml.
 */
package com.briberel.briberel.repositories;

import com.briberel.briberel.managers.NetworkConnectionManager;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class SongResourceRepositoryIml_Factory implements Factory<SongResourceRepositoryIml> {
    /**
     * Each dependency is held as a Provider, not an instance, so it is fetched again on every
     * get() call instead of once when the factory is created.
     */
    private final Provider<PreferencesRepository> preferencesRepositoryProvider;

    private final Provider<AnalyticsRepository> analyticsRepositoryProvider;

    private final Provider<DownloadManagerRepository> downloadManagerRepositoryProvider;

    private final Provider<NetworkConnectionManager> networkConnectionManagerProvider;

    private final Provider<AppCenterExtraAnalyticsRepository> extraAnalyticsRepositoryProvider;

    private final Provider<ApiRepository> apiRepositoryProvider;

    private final Provider<SongsRepository> songsRepositoryProvider;

    /**
     * The constructor only assigns the Providers, so creating the factory never builds any of the
     * seven dependencies.
     */
    public SongResourceRepositoryIml_Factory(Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<AnalyticsRepository> analyticsRepositoryProvider,
      Provider<DownloadManagerRepository> downloadManagerRepositoryProvider,
      Provider<NetworkConnectionManager> networkConnectionManagerProvider,
      Provider<AppCenterExtraAnalyticsRepository> extraAnalyticsRepositoryProvider,
      Provider<ApiRepository> apiRepositoryProvider, Provider<SongsRepository> songsRepositoryProvider) {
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
        // Resolves the Providers left to right in the order the repository constructor expects.
        // Whether two get() calls share a dependency depends on how that Provider is scoped.
        return newInstance(preferencesRepositoryProvider.get(), analyticsRepositoryProvider.get(), downloadManagerRepositoryProvider.get(), networkConnectionManagerProvider.get(), extraAnalyticsRepositoryProvider.get(), apiRepositoryProvider.get(), songsRepositoryProvider.get());
    }

    /**
     * A static equivalent of the constructor that returns a new factory on every call, unlike the
     * no-argument factories in this package, which share one instance.
     */
    public static SongResourceRepositoryIml_Factory create(Provider<PreferencesRepository> preferencesRepositoryProvider, Provider<AnalyticsRepository> analyticsRepositoryProvider, Provider<DownloadManagerRepository> downloadManagerRepositoryProvider, Provider<NetworkConnectionManager> networkConnectionManagerProvider, Provider<AppCenterExtraAnalyticsRepository> extraAnalyticsRepositoryProvider, Provider<ApiRepository> apiRepositoryProvider, Provider<SongsRepository> songsRepositoryProvider) {
        return new SongResourceRepositoryIml_Factory(preferencesRepositoryProvider, analyticsRepositoryProvider, downloadManagerRepositoryProvider, networkConnectionManagerProvider, extraAnalyticsRepositoryProvider, apiRepositoryProvider, songsRepositoryProvider);
    }

    /**
     * Lets callers that already hold the seven dependencies build the repository without
     * Providers. get() also goes through here.
     */
    public static SongResourceRepositoryIml newInstance(PreferencesRepository preferencesRepository,
      AnalyticsRepository analyticsRepository, DownloadManagerRepository downloadManagerRepository,
      NetworkConnectionManager networkConnectionManager,
      AppCenterExtraAnalyticsRepository extraAnalyticsRepository, ApiRepository apiRepository,
      SongsRepository songsRepository) {
        return new SongResourceRepositoryIml(preferencesRepository, analyticsRepository, downloadManagerRepository, networkConnectionManager, extraAnalyticsRepository, apiRepository, songsRepository);
    }
}
