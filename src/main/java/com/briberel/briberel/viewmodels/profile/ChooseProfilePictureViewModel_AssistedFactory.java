/*
 * Builds a ChooseProfilePictureViewModel on request from the Hilt view model factory map, using
 * three repository providers injected once at construction. Each create call resolves every
 * provider and passes the results to the view model constructor in the order profile, icon,
 * analytics. The SavedStateHandle argument is accepted but not passed on.
 */
package com.briberel.briberel.viewmodels.profile;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.briberel.briberel.repositories.AppCenterExtraAnalyticsRepository;
import com.briberel.briberel.repositories.IconRepository;
import com.briberel.briberel.repositories.ProfileRepository;

import javax.inject.Inject;
import javax.inject.Provider;

public final class ChooseProfilePictureViewModel_AssistedFactory implements ViewModelAssistedFactory<ChooseProfilePictureViewModel> {
  private final Provider<ProfileRepository> profileRepository;

  private final Provider<IconRepository> iconRepository;

  private final Provider<AppCenterExtraAnalyticsRepository> extraAnalyticsRepository;

  @Inject
  ChooseProfilePictureViewModel_AssistedFactory(
      Provider<ProfileRepository> profileRepository,
      Provider<IconRepository> iconRepository,
      Provider<AppCenterExtraAnalyticsRepository> extraAnalyticsRepository) {
    this.profileRepository = profileRepository;
    this.iconRepository = iconRepository;
    this.extraAnalyticsRepository = extraAnalyticsRepository;
  }

  @Override
  public ChooseProfilePictureViewModel create(SavedStateHandle handle) {
    // Providers are resolved here, not in the constructor, so each new view model gets whatever
    // its bindings yield at creation time.
    return new ChooseProfilePictureViewModel(profileRepository.get(), iconRepository.get(), extraAnalyticsRepository.get());
  }
}
