/*
 * Builds OnboardingPickGenreViewModel instances for dependency injection from three providers: the
 * media, profile and analytics repositories. get() resolves all three on each call and passes them
 * to newInstance, so every call creates a new view model.
 */
package com.briberel.briberel.viewmodels.onboarding;

import com.briberel.briberel.repositories.AnalyticsRepository;
import com.briberel.briberel.repositories.MediaRepository;
import com.briberel.briberel.repositories.ProfileRepository;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class OnboardingPickGenreViewModel_Factory implements Factory {
  private final Provider mediaRepositoryProvider;

  private final Provider profileRepositoryProvider;

  private final Provider analyticsRepositoryProvider;

  @Override
  public OnboardingPickGenreViewModel get() {
    // Argument order must match the constructor: media, profile, then analytics. Each cast expects
    // its provider to yield that repository type.
    return newInstance((MediaRepository) mediaRepositoryProvider.get(), (ProfileRepository) profileRepositoryProvider.get(), (AnalyticsRepository) analyticsRepositoryProvider.get());
  }

  public OnboardingPickGenreViewModel_Factory(Provider mediaRepositoryProvider,
      Provider profileRepositoryProvider, Provider analyticsRepositoryProvider) {this.mediaRepositoryProvider = mediaRepositoryProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
  }

  public static OnboardingPickGenreViewModel_Factory create(Provider mediaRepositoryProvider,
      Provider profileRepositoryProvider, Provider analyticsRepositoryProvider) {
    return new OnboardingPickGenreViewModel_Factory(mediaRepositoryProvider, profileRepositoryProvider, analyticsRepositoryProvider);
  }

  /**
   * Constructs the view model from repositories that are already resolved, skipping the providers.
   */
  public static OnboardingPickGenreViewModel newInstance(MediaRepository mediaRepository,
      ProfileRepository profileRepository, AnalyticsRepository analyticsRepository) {
    return new OnboardingPickGenreViewModel(mediaRepository, profileRepository, analyticsRepository);
  }
}
