/*
 * Creates ProfileViewModel instances for Hilt from four injected providers for the support,
 * profile, icon and analytics repositories. Each create call resolves all four and passes them to
 * the view model constructor in that order, and the SavedStateHandle is unused.
 */
package com.briberel.briberel.viewmodels.profile;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.briberel.briberel.repositories.AppCenterExtraAnalyticsRepository;
import com.briberel.briberel.repositories.IconRepository;
import com.briberel.briberel.repositories.ProfileRepository;
import com.briberel.briberel.repositories.SupportRepository;

import javax.inject.Inject;
import javax.inject.Provider;

public final class ProfileViewModel_AssistedFactory implements ViewModelAssistedFactory<ProfileViewModel> {
  private final Provider<SupportRepository> supportRepository;

  private final Provider<ProfileRepository> profileRepository;

  private final Provider<IconRepository> iconRepository;

  private final Provider<AppCenterExtraAnalyticsRepository> extraAnalyticsRepository;

  @Inject
  ProfileViewModel_AssistedFactory(Provider<SupportRepository> supportRepository,
      Provider<ProfileRepository> profileRepository, Provider<IconRepository> iconRepository,
      Provider<AppCenterExtraAnalyticsRepository> extraAnalyticsRepository) {
    this.supportRepository = supportRepository;
    this.profileRepository = profileRepository;
    this.iconRepository = iconRepository;
    this.extraAnalyticsRepository = extraAnalyticsRepository;
  }

  @Override
  public ProfileViewModel create(SavedStateHandle handle) {
    // Because providers are resolved on every call, view models built here get separate instances
    // if a binding is unscoped, or the same instance if it is scoped.
    return new ProfileViewModel(supportRepository.get(), profileRepository.get(), iconRepository.get(), extraAnalyticsRepository.get());
  }
}
