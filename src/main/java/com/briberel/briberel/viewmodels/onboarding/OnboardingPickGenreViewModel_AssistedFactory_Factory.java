/*
 * Hands Dagger OnboardingPickGenreViewModel_AssistedFactory objects built from four repository
 * providers: media, icon, profile and analytics. The providers are captured once by the
 * constructor or the static create. Each get passes them unchanged through the static newInstance
 * into a new assisted factory. Nothing here calls a provider, so repositories are resolved later,
 * inside the assisted factory's create.
 */
package com.briberel.briberel.viewmodels.onboarding;

import com.briberel.briberel.repositories.AnalyticsRepository;
import com.briberel.briberel.repositories.IconRepository;
import com.briberel.briberel.repositories.MediaRepository;
import com.briberel.briberel.repositories.ProfileRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnboardingPickGenreViewModel_AssistedFactory_Factory implements Factory<OnboardingPickGenreViewModel_AssistedFactory> {
  private final Provider<MediaRepository> mediaRepositoryProvider;

  private final Provider<IconRepository> iconRepositoryProvider;

  private final Provider<ProfileRepository> profileRepositoryProvider;

  private final Provider<AnalyticsRepository> analyticsRepositoryProvider;

  public OnboardingPickGenreViewModel_AssistedFactory_Factory(
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<IconRepository> iconRepositoryProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<AnalyticsRepository> analyticsRepositoryProvider) {
    this.mediaRepositoryProvider = mediaRepositoryProvider;
    this.iconRepositoryProvider = iconRepositoryProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
  }

  @Override
  public OnboardingPickGenreViewModel_AssistedFactory get() {
    // Builds a new assisted factory on every call, with arguments in media, icon, profile,
    // analytics order. That order differs from the playlists factory's, so code copied between the
    // two needs its arguments checked.
    return newInstance(mediaRepositoryProvider, iconRepositoryProvider, profileRepositoryProvider, analyticsRepositoryProvider);
  }

  public static OnboardingPickGenreViewModel_AssistedFactory_Factory create(
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<IconRepository> iconRepositoryProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<AnalyticsRepository> analyticsRepositoryProvider) {
    return new OnboardingPickGenreViewModel_AssistedFactory_Factory(mediaRepositoryProvider, iconRepositoryProvider, profileRepositoryProvider, analyticsRepositoryProvider);
  }

  /**
   * The static entry used by get is also open to callers that already hold the providers. Its
   * parameters are all distinct Provider types, so passing them out of order fails to compile.
   */
  public static OnboardingPickGenreViewModel_AssistedFactory newInstance(
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<IconRepository> iconRepositoryProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<AnalyticsRepository> analyticsRepositoryProvider) {
    return new OnboardingPickGenreViewModel_AssistedFactory(mediaRepositoryProvider, iconRepositoryProvider, profileRepositoryProvider, analyticsRepositoryProvider);
  }
}
