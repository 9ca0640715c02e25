package com.briberel.briberel.ui.mediaplayers;

import com.briberel.briberel.repositories.AnalyticsRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the MediaPlayerFragment's analytics repository from the provider.
 */
public final class MediaPlayerFragment_MembersInjector implements MembersInjector<MediaPlayerFragment> {
  private final Provider<AnalyticsRepository> analyticsRepositoryProvider;

  public MediaPlayerFragment_MembersInjector(Provider<AnalyticsRepository> analyticsRepositoryProvider) {
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
  }

  public static MembersInjector<MediaPlayerFragment> create(
      Provider<AnalyticsRepository> analyticsRepositoryProvider) {
    return new MediaPlayerFragment_MembersInjector(analyticsRepositoryProvider);
  }

  @Override
  public void injectMembers(MediaPlayerFragment instance) {
    injectAnalyticsRepository(instance, analyticsRepositoryProvider.get());
  }

  public static void injectAnalyticsRepository(MediaPlayerFragment instance,
      AnalyticsRepository analyticsRepository) {
    instance.analyticsRepository = analyticsRepository;
  }
}
