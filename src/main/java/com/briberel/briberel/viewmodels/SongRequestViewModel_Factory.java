/*
 * Dagger factory for SongRequestViewModel, built from a songs repository provider and an analytics
 * repository provider. Each get resolves both providers afresh and builds a new view model through
 * newInstance. create and newInstance are the static ways to build the factory or the view model
 * directly.
 */
package com.briberel.briberel.viewmodels;

import com.briberel.briberel.repositories.AnalyticsRepository;
import com.briberel.briberel.repositories.SongsRepository;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class SongRequestViewModel_Factory implements Factory<SongRequestViewModel> {
  private final Provider<SongsRepository> songsRepositoryProvider;

  private final Provider<AnalyticsRepository> analyticsRepositoryProvider;

  public SongRequestViewModel_Factory(Provider<SongsRepository> songsRepositoryProvider,
      Provider<AnalyticsRepository> analyticsRepositoryProvider) {
    this.songsRepositoryProvider = songsRepositoryProvider;
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
  }

  @Override
  public SongRequestViewModel get() {
    // The songs repository is resolved before the analytics one, in the same order as the
    // newInstance parameters.
    return newInstance(songsRepositoryProvider.get(), analyticsRepositoryProvider.get());
  }

  public static SongRequestViewModel_Factory create(
      Provider<SongsRepository> songsRepositoryProvider,
      Provider<AnalyticsRepository> analyticsRepositoryProvider) {
    return new SongRequestViewModel_Factory(songsRepositoryProvider, analyticsRepositoryProvider);
  }

  public static SongRequestViewModel newInstance(SongsRepository songsRepository,
      AnalyticsRepository analyticsRepository) {
    return new SongRequestViewModel(songsRepository, analyticsRepository);
  }
}
