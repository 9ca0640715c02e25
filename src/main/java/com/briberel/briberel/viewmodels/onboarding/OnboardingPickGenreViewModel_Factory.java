package com.briberel.briberel.viewmodels.onboarding;

import com.briberel.briberel.repositories.AnalyticsRepository;
import com.briberel.briberel.repositories.MediaRepository;
import com.briberel.briberel.repositories.ProfileRepository;

import gn.a_2;

/**
 * Builds a new OnboardingPickGenreViewModel on every get() call, resolving the media, profile and
 * analytics repositories in that order.
 */
public final class OnboardingPickGenreViewModel_Factory implements a_2 {
  private final a_2 mediaRepositoryProvider;

  private final a_2 profileRepositoryProvider;

  private final a_2 analyticsRepositoryProvider;

  @Override
  public OnboardingPickGenreViewModel get() {
    // The cast order must match the constructor. A provider of the wrong type fails at run time.
    return newInstance((MediaRepository) mediaRepositoryProvider.get(), (ProfileRepository) profileRepositoryProvider.get(), (AnalyticsRepository) analyticsRepositoryProvider.get());
  }

  public OnboardingPickGenreViewModel_Factory(a_2 mediaRepositoryProvider,
      a_2 profileRepositoryProvider, a_2 analyticsRepositoryProvider) {this.mediaRepositoryProvider = mediaRepositoryProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
  }

  public static OnboardingPickGenreViewModel_Factory create(a_2 mediaRepositoryProvider,
      a_2 profileRepositoryProvider, a_2 analyticsRepositoryProvider) {
    return new OnboardingPickGenreViewModel_Factory(mediaRepositoryProvider, profileRepositoryProvider, analyticsRepositoryProvider);
  }

  public static OnboardingPickGenreViewModel newInstance(MediaRepository mediaRepository,
      ProfileRepository profileRepository, AnalyticsRepository analyticsRepository) {
    return new OnboardingPickGenreViewModel(mediaRepository, profileRepository, analyticsRepository);
  }
}
