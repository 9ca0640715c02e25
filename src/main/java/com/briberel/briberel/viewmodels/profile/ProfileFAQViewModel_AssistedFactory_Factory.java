/*
 * Supplies ProfileFAQViewModel_AssistedFactory to Dagger as a Factory around one config repository
 * provider. get delegates to newInstance, which passes the provider unresolved into a new assisted
 * factory. As a result each get returns a distinct instance, and the repository is fetched only
 * when a view model is created.
 */
package com.briberel.briberel.viewmodels.profile;

import com.briberel.briberel.repositories.ConfigRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileFAQViewModel_AssistedFactory_Factory implements Factory<ProfileFAQViewModel_AssistedFactory> {
  private final Provider<ConfigRepository> configRepositoryProvider;

  public ProfileFAQViewModel_AssistedFactory_Factory(
      Provider<ConfigRepository> configRepositoryProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
  }

  @Override
  public ProfileFAQViewModel_AssistedFactory get() {
    return newInstance(configRepositoryProvider);
  }

  public static ProfileFAQViewModel_AssistedFactory_Factory create(
      Provider<ConfigRepository> configRepositoryProvider) {
    return new ProfileFAQViewModel_AssistedFactory_Factory(configRepositoryProvider);
  }

  public static ProfileFAQViewModel_AssistedFactory newInstance(
      Provider<ConfigRepository> configRepositoryProvider) {
    return new ProfileFAQViewModel_AssistedFactory(configRepositoryProvider);
  }
}
