/*
 * Dagger factory that holds one provider for each ComposeHelper dependency and builds a helper
 * from them. Each get asks all five providers for a value, in the constructor's parameter order,
 * and passes them to newInstance. Whether two helpers share a dependency therefore depends only on
 * what the providers return. create wraps the providers in a new factory, and newInstance calls
 * the constructor directly with ready-made dependencies.
 */
package com.briberel.briberel.supporting;

import com.briberel.briberel.repositories.AnalyticsRepository;
import com.briberel.briberel.repositories.DownloadMediaRepository;
import com.briberel.briberel.repositories.FavouritesRepository;
import com.briberel.briberel.repositories.RemoteConfigRepository;
import com.briberel.briberel.ui.home.CarouselCollectionAdapter;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class ComposeHelper_Factory implements Factory<ComposeHelper> {
  private final Provider<FavouritesRepository> favouritesRepositoryProvider;

  private final Provider<DownloadMediaRepository> downloadMediaRepositoryProvider;

  private final Provider<CarouselCollectionAdapter> carouselCollectionAdapterProvider;

  private final Provider<AnalyticsRepository> analyticsRepositoryProvider;

  private final Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;

  /**
   * Providers are stored, not invoked, so no dependency is created until get runs.
   */
  public ComposeHelper_Factory(Provider<FavouritesRepository> favouritesRepositoryProvider,
      Provider<DownloadMediaRepository> downloadMediaRepositoryProvider,
      Provider<CarouselCollectionAdapter> carouselCollectionAdapterProvider,
      Provider<AnalyticsRepository> analyticsRepositoryProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider) {
    this.favouritesRepositoryProvider = favouritesRepositoryProvider;
    this.downloadMediaRepositoryProvider = downloadMediaRepositoryProvider;
    this.carouselCollectionAdapterProvider = carouselCollectionAdapterProvider;
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
  }

  @Override
  public ComposeHelper get() {
    // The carousel adapter comes from its provider on every call, so two helpers built here share
    // an adapter only if that provider returns the same instance.
    return newInstance(favouritesRepositoryProvider.get(), downloadMediaRepositoryProvider.get(), carouselCollectionAdapterProvider.get(), analyticsRepositoryProvider.get(), remoteConfigRepositoryProvider.get());
  }

  public static ComposeHelper_Factory create(
      Provider<FavouritesRepository> favouritesRepositoryProvider,
      Provider<DownloadMediaRepository> downloadMediaRepositoryProvider,
      Provider<CarouselCollectionAdapter> carouselCollectionAdapterProvider,
      Provider<AnalyticsRepository> analyticsRepositoryProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider) {
    return new ComposeHelper_Factory(favouritesRepositoryProvider, downloadMediaRepositoryProvider, carouselCollectionAdapterProvider, analyticsRepositoryProvider, remoteConfigRepositoryProvider);
  }

  /**
   * Skips the providers entirely, so callers must supply every dependency themselves.
   */
  public static ComposeHelper newInstance(FavouritesRepository favouritesRepository,
      DownloadMediaRepository downloadMediaRepository,
      CarouselCollectionAdapter carouselCollectionAdapter, AnalyticsRepository analyticsRepository,
      RemoteConfigRepository remoteConfigRepository) {
    return new ComposeHelper(favouritesRepository, downloadMediaRepository, carouselCollectionAdapter, analyticsRepository, remoteConfigRepository);
  }
}
