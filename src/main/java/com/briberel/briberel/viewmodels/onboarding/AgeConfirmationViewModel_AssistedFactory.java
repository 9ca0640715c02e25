/*
 * Builds an AgeConfirmationViewModel from injected providers of the profile and analytics
 * repositories. The factory stores only the providers and resolves each repository when create is
 * called, not when the factory itself is built.
 */
package com.briberel.briberel.viewmodels.onboarding;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.briberel.briberel.repositories.AnalyticsRepository;
import com.briberel.briberel.repositories.ProfileRepository;

import javax.inject.Inject;
import javax.inject.Provider;

public final class AgeConfirmationViewModel_AssistedFactory implements ViewModelAssistedFactory<AgeConfirmationViewModel> {
  private final Provider<ProfileRepository> profileRepository;

  private final Provider<AnalyticsRepository> analyticsRepository;

  @Inject
  AgeConfirmationViewModel_AssistedFactory(Provider<ProfileRepository> profileRepository,
      Provider<AnalyticsRepository> analyticsRepository) {
    this.profileRepository = profileRepository;
    this.analyticsRepository = analyticsRepository;
  }

  @Override
  public AgeConfirmationViewModel create(SavedStateHandle handle) {
    // The saved-state handle is ignored, and both repositories are passed by position in profile,
    // analytics order.
    return new AgeConfirmationViewModel(profileRepository.get(), analyticsRepository.get());
  }
}
