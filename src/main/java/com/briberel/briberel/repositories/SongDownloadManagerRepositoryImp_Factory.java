/*
 * Builds SongDownloadManagerRepositoryImp objects from eight providers. The constructor or
 * create() stores the providers, and each get() resolves all eight and passes the values to
 * newInstance(), which calls the repository constructor. The argument order is the same in all
 * four places. The eight declared types are all distinct, so swapping two arguments fails to
 * compile rather than wiring the wrong dependency.
 */
package com.briberel.briberel.repositories;

import com.briberel.briberel.managers.NetworkConnectionManager;
import com.briberel.briberel.supporting.DownloadHelperProvider;

import javax.inject.Provider;

public final class SongDownloadManagerRepositoryImp_Factory implements Provider<SongDownloadManagerRepositoryImp> {
  private final Provider<DownloadMediaRepository> downloadMediaRepositoryProvider;

  private final Provider<FavouritesRepository> favouritesRepositoryProvider;

  /**
   * NetworkConnectionManager is the one dependency imported from the managers package; every other
   * dependency except DownloadHelperProvider lives in this package.
   */
  private final Provider<NetworkConnectionManager> networkConnectionManagerProvider;

  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  private final Provider<ApiRepository> apiRepositoryProvider;

  private final Provider<SubscriptionRepository> subscriptionRepositoryProvider;

  private final Provider<EventBus> eventBusProvider;

  /**
   * Despite its name, this field is a Provider of DownloadHelperProvider; calling get() on it
   * yields the DownloadHelperProvider itself.
   */
  private final Provider<DownloadHelperProvider> downloadHelperProvider;

  @Override
  @SuppressWarnings("unchecked")
  public SongDownloadManagerRepositoryImp get() {
    // Java evaluates the arguments left to right, so the providers are resolved in this order on
    // every call and a new repository is built each time. If any provider throws, construction
    // stops before newInstance runs.
    return newInstance(downloadMediaRepositoryProvider.get(), favouritesRepositoryProvider.get(), networkConnectionManagerProvider.get(), preferencesRepositoryProvider.get(), apiRepositoryProvider.get(), subscriptionRepositoryProvider.get(), eventBusProvider.get(), downloadHelperProvider.get());
  }

  /**
   * Only stores the providers and calls none of them, so no dependency is created until get()
   * runs.
   */
  public SongDownloadManagerRepositoryImp_Factory(
      Provider<DownloadMediaRepository> downloadMediaRepositoryProvider,
      Provider<FavouritesRepository> favouritesRepositoryProvider,
      Provider<NetworkConnectionManager> networkConnectionManagerProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<ApiRepository> apiRepositoryProvider,
      Provider<SubscriptionRepository> subscriptionRepositoryProvider,
      Provider<EventBus> eventBusProvider,
      Provider<DownloadHelperProvider> downloadHelperProvider) {
    this.downloadMediaRepositoryProvider = downloadMediaRepositoryProvider;
    this.favouritesRepositoryProvider = favouritesRepositoryProvider;
    this.networkConnectionManagerProvider = networkConnectionManagerProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.apiRepositoryProvider = apiRepositoryProvider;
    this.subscriptionRepositoryProvider = subscriptionRepositoryProvider;
    this.eventBusProvider = eventBusProvider;
    this.downloadHelperProvider = downloadHelperProvider;
  }

  /**
   * Same effect as the constructor; a new factory is allocated on each call.
   */
  public static SongDownloadManagerRepositoryImp_Factory create(
      Provider<DownloadMediaRepository> downloadMediaRepositoryProvider,
      Provider<FavouritesRepository> favouritesRepositoryProvider,
      Provider<NetworkConnectionManager> networkConnectionManagerProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<ApiRepository> apiRepositoryProvider,
      Provider<SubscriptionRepository> subscriptionRepositoryProvider,
      Provider<EventBus> eventBusProvider,
      Provider<DownloadHelperProvider> downloadHelperProvider) {
    return new SongDownloadManagerRepositoryImp_Factory(downloadMediaRepositoryProvider, favouritesRepositoryProvider, networkConnectionManagerProvider, preferencesRepositoryProvider, apiRepositoryProvider, subscriptionRepositoryProvider, eventBusProvider, downloadHelperProvider);
  }

  /**
   * Static entry point for callers that already hold all eight dependencies; it bypasses the
   * providers entirely.
   */
  public static SongDownloadManagerRepositoryImp newInstance(
      DownloadMediaRepository downloadMediaRepository,
      FavouritesRepository favouritesRepository,
      NetworkConnectionManager networkConnectionManager,
      PreferencesRepository preferencesRepository, ApiRepository apiRepository,
      SubscriptionRepository subscriptionRepository, EventBus eventBus,
      DownloadHelperProvider downloadHelperProvider) {
    return new SongDownloadManagerRepositoryImp(downloadMediaRepository, favouritesRepository, networkConnectionManager, preferencesRepository, apiRepository, subscriptionRepository, eventBus, downloadHelperProvider);
  }
}
