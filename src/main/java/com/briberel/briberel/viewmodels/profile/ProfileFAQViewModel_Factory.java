/*
 * Builds a new ProfileFAQViewModel on each get call, taking the config repository from its
 * provider. create wraps a provider in a factory, and newInstance calls the constructor directly.
 */
package com.briberel.briberel.viewmodels.profile;

import com.briberel.briberel.repositories.ConfigRepository;

import javax.inject.Provider;

public final class ProfileFAQViewModel_Factory implements Provider<ProfileFAQViewModel> {
  private final Provider<ConfigRepository> configRepositoryProvider;

  public ProfileFAQViewModel_Factory(Provider<ConfigRepository> configRepositoryProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
  }

  @Override
  public ProfileFAQViewModel get() {
    return newInstance(configRepositoryProvider.get());
  }

  public static ProfileFAQViewModel_Factory create(
      Provider<ConfigRepository> configRepositoryProvider) {
    return new ProfileFAQViewModel_Factory(configRepositoryProvider);
  }

  public static ProfileFAQViewModel newInstance(ConfigRepository configRepository) {
    return new ProfileFAQViewModel(configRepository);
  }
}
