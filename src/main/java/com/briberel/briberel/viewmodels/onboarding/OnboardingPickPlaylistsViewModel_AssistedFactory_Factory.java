/*
 * Hands Dagger OnboardingPickPlaylistsViewModel_AssistedFactory objects built from four repository
 * providers: media, profile, analytics and icon. The constructor or the static create stores the
 * providers once. Each get forwards them, unchanged and in that order, through the static
 * newInstance into a fresh assisted factory. No provider is called in this class, so every
 * repository is resolved later, when the assisted factory's create runs.
 */
package com.briberel.briberel.viewmodels.onboarding;

import com.briberel.briberel.repositories.AnalyticsRepository;
import com.briberel.briberel.repositories.IconRepository;
import com.briberel.briberel.repositories.MediaRepository;
import com.briberel.briberel.repositories.ProfileRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnboardingPickPlaylistsViewModel_AssistedFactory_Factory implements Factory<OnboardingPickPlaylistsViewModel_AssistedFactory> {
  private final Provider<MediaRepository> mediaRepositoryProvider;

  private final Provider<ProfileRepository> profileRepositoryProvider;

  private final Provider<AnalyticsRepository> analyticsRepositoryProvider;

  private final Provider<IconRepository> iconRepositoryProvider;

  public OnboardingPickPlaylistsViewModel_AssistedFactory_Factory(
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<AnalyticsRepository> analyticsRepositoryProvider,
      Provider<IconRepository> iconRepositoryProvider) {
    this.mediaRepositoryProvider = mediaRepositoryProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
    this.iconRepositoryProvider = iconRepositoryProvider;
  }

  @Override
  public OnboardingPickPlaylistsViewModel_AssistedFactory get() {
    // Returns a new assisted factory per call with no caching, and every instance shares the same
    // four providers.
    return newInstance(mediaRepositoryProvider, profileRepositoryProvider, analyticsRepositoryProvider, iconRepositoryProvider);
  }

  public static OnboardingPickPlaylistsViewModel_AssistedFactory_Factory create(
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<AnalyticsRepository> analyticsRepositoryProvider,
      Provider<IconRepository> iconRepositoryProvider) {
    return new OnboardingPickPlaylistsViewModel_AssistedFactory_Factory(mediaRepositoryProvider, profileRepositoryProvider, analyticsRepositoryProvider, iconRepositoryProvider);
  }

  /**
   * The static path used by get also serves callers holding the providers directly. The order is
   * media, profile, analytics, icon, and because each parameter is a distinct Provider type, a
   * swapped argument fails to compile.
   */
  public static OnboardingPickPlaylistsViewModel_AssistedFactory newInstance(
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<AnalyticsRepository> analyticsRepositoryProvider,
      Provider<IconRepository> iconRepositoryProvider) {
    return new OnboardingPickPlaylistsViewModel_AssistedFactory(mediaRepositoryProvider, profileRepositoryProvider, analyticsRepositoryProvider, iconRepositoryProvider);
  }
}
