/*
 * Creates ProfileFAQViewModel instances for Hilt. Each create call resolves the injected config
 * repository provider and passes the result to the view model constructor, ignoring the
 * SavedStateHandle.
 */
package com.briberel.briberel.viewmodels.profile;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.briberel.briberel.repositories.ConfigRepository;

import javax.inject.Inject;
import javax.inject.Provider;

public final class ProfileFAQViewModel_AssistedFactory implements ViewModelAssistedFactory<ProfileFAQViewModel> {
  private final Provider<ConfigRepository> configRepository;

  @Inject
  ProfileFAQViewModel_AssistedFactory(Provider<ConfigRepository> configRepository) {
    this.configRepository = configRepository;
  }

  @Override
  public ProfileFAQViewModel create(SavedStateHandle handle) {
    return new ProfileFAQViewModel(configRepository.get());
  }
}
