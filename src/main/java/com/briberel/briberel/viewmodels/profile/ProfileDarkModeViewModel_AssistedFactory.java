/*
 * Creates ProfileDarkModeViewModel instances for Hilt from three injected providers for the
 * preferences, profile and analytics repositories. Each create call resolves all three and passes
 * them to the view model constructor in that order, ignoring the SavedStateHandle.
 */
package com.briberel.briberel.viewmodels.profile;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.briberel.briberel.repositories.AnalyticsRepository;
import com.briberel.briberel.repositories.PreferencesRepository;
import com.briberel.briberel.repositories.ProfileRepository;

import javax.inject.Inject;
import javax.inject.Provider;

public final class ProfileDarkModeViewModel_AssistedFactory implements ViewModelAssistedFactory<ProfileDarkModeViewModel> {
  private final Provider<PreferencesRepository> preferencesRepository;

  private final Provider<ProfileRepository> profileRepository;

  private final Provider<AnalyticsRepository> analyticsRepository;

  @Inject
  ProfileDarkModeViewModel_AssistedFactory(
      Provider<PreferencesRepository> preferencesRepository,
      Provider<ProfileRepository> profileRepository,
      Provider<AnalyticsRepository> analyticsRepository) {
    this.preferencesRepository = preferencesRepository;
    this.profileRepository = profileRepository;
    this.analyticsRepository = analyticsRepository;
  }

  @Override
  public ProfileDarkModeViewModel create(SavedStateHandle handle) {
    // Providers are resolved at each call rather than at injection, so every view model gets
    // whatever its bindings yield when it is built.
    return new ProfileDarkModeViewModel(preferencesRepository.get(), profileRepository.get(), analyticsRepository.get());
  }
}
