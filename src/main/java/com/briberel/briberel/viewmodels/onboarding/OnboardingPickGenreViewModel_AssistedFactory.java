package com.briberel.briberel.viewmodels.onboarding;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.briberel.briberel.repositories.AnalyticsRepository;
import com.briberel.briberel.repositories.IconRepository;
import com.briberel.briberel.repositories.MediaRepository;
import com.briberel.briberel.repositories.ProfileRepository;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Keeps four repository providers and resolves the three the view model takes only when one is
 * created.
 */
public final class OnboardingPickGenreViewModel_AssistedFactory implements ViewModelAssistedFactory<OnboardingPickGenreViewModel> {
  private final Provider<MediaRepository> mediaRepository;

  private final Provider<IconRepository> iconRepository;

  private final Provider<ProfileRepository> profileRepository;

  private final Provider<AnalyticsRepository> analyticsRepository;

  @Inject
  OnboardingPickGenreViewModel_AssistedFactory(Provider<MediaRepository> mediaRepository,
      Provider<IconRepository> iconRepository, Provider<ProfileRepository> profileRepository,
      Provider<AnalyticsRepository> analyticsRepository) {
    this.mediaRepository = mediaRepository;
    this.iconRepository = iconRepository;
    this.profileRepository = profileRepository;
    this.analyticsRepository = analyticsRepository;
  }

  @Override
  public OnboardingPickGenreViewModel create(SavedStateHandle handle) {
    // Order here is media, profile, analytics, matching this view model's constructor; the
    // saved-state handle is not forwarded.
    return new OnboardingPickGenreViewModel(mediaRepository.get(), profileRepository.get(), analyticsRepository.get());
  }
}
