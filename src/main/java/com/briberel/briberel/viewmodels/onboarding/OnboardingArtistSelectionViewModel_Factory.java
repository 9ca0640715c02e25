/*
 * Builds OnboardingArtistSelectionViewModel instances for dependency injection from four
 * providers: the preferences, media, favourites and analytics repositories. get() resolves all
 * four on each call and passes them to newInstance in that fixed order, so every call creates a
 * new view model. create() only stores the providers.
 */
package com.briberel.briberel.viewmodels.onboarding;

import com.briberel.briberel.repositories.AnalyticsRepository;
import com.briberel.briberel.repositories.FavouritesRepository;
import com.briberel.briberel.repositories.MediaRepository;
import com.briberel.briberel.repositories.PreferencesRepository;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class OnboardingArtistSelectionViewModel_Factory implements Factory {
  private final Provider preferencesRepositoryProvider;

  private final Provider mediaRepositoryProvider;

  private final Provider favouritesRepositoryProvider;

  private final Provider analyticsRepositoryProvider;

  @Override
  public OnboardingArtistSelectionViewModel get() {
    // Argument order must match the view model constructor: preferences, media, favourites, then
    // analytics. Each cast expects its provider to yield that repository type.
    return newInstance((PreferencesRepository) preferencesRepositoryProvider.get(), (MediaRepository) mediaRepositoryProvider.get(), (FavouritesRepository) favouritesRepositoryProvider.get(), (AnalyticsRepository) analyticsRepositoryProvider.get());
  }

  /**
   * The providers are kept without being resolved, so repository lookup waits until get().
   */
  public OnboardingArtistSelectionViewModel_Factory(Provider preferencesRepositoryProvider,
      Provider mediaRepositoryProvider, Provider favouritesRepositoryProvider,
      Provider analyticsRepositoryProvider) {this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.mediaRepositoryProvider = mediaRepositoryProvider;
    this.favouritesRepositoryProvider = favouritesRepositoryProvider;
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
  }

  public static OnboardingArtistSelectionViewModel_Factory create(
      Provider preferencesRepositoryProvider, Provider mediaRepositoryProvider,
      Provider favouritesRepositoryProvider, Provider analyticsRepositoryProvider) {
    return new OnboardingArtistSelectionViewModel_Factory(preferencesRepositoryProvider, mediaRepositoryProvider, favouritesRepositoryProvider, analyticsRepositoryProvider);
  }

  /**
   * Lets callers construct the view model from repositories that are already resolved, without any
   * providers.
   */
  public static OnboardingArtistSelectionViewModel newInstance(
      PreferencesRepository preferencesRepository, MediaRepository mediaRepository,
      FavouritesRepository favouritesRepository, AnalyticsRepository analyticsRepository) {
    return new OnboardingArtistSelectionViewModel(preferencesRepository, mediaRepository, favouritesRepository, analyticsRepository);
  }
}
