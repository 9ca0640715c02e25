/*
 * Creates an OnboardingPickPlaylistsViewModel from four injected repository providers: media,
 * profile, analytics and icon. The factory keeps only the providers and resolves each one on every
 * create call. As a result, the view model receives whatever each provider returns at that time.
 */
package com.briberel.briberel.viewmodels.onboarding;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.briberel.briberel.repositories.AnalyticsRepository;
import com.briberel.briberel.repositories.IconRepository;
import com.briberel.briberel.repositories.MediaRepository;
import com.briberel.briberel.repositories.ProfileRepository;

import javax.inject.Inject;
import javax.inject.Provider;

public final class OnboardingPickPlaylistsViewModel_AssistedFactory implements ViewModelAssistedFactory<OnboardingPickPlaylistsViewModel> {
  private final Provider<MediaRepository> mediaRepository;

  private final Provider<ProfileRepository> profileRepository;

  private final Provider<AnalyticsRepository> analyticsRepository;

  private final Provider<IconRepository> iconRepository;

  /**
   * This constructor is package-private, so code outside this package reaches it through the
   * companion Dagger factory's newInstance.
   */
  @Inject
  OnboardingPickPlaylistsViewModel_AssistedFactory(Provider<MediaRepository> mediaRepository,
      Provider<ProfileRepository> profileRepository,
      Provider<AnalyticsRepository> analyticsRepository,
      Provider<IconRepository> iconRepository) {
    this.mediaRepository = mediaRepository;
    this.profileRepository = profileRepository;
    this.analyticsRepository = analyticsRepository;
    this.iconRepository = iconRepository;
  }

  @Override
  public OnboardingPickPlaylistsViewModel create(SavedStateHandle handle) {
    // All four repositories are passed in media, profile, analytics, icon order, the same order as
    // the fields, and the saved-state handle is not used.
    return new OnboardingPickPlaylistsViewModel(mediaRepository.get(), profileRepository.get(), analyticsRepository.get(), iconRepository.get());
  }
}
