/*
 * Creates HomeViewModel_AssistedFactory objects from three repository providers captured at
 * construction. get and the static newInstance pass those providers through unresolved. No
 * repository lookup happens until a view model is actually created. Each get yields a separate
 * assisted factory, but all of them share the same providers.
 */
package com.briberel.briberel.viewmodels;

import com.briberel.briberel.repositories.ConfigRepository;
import com.briberel.briberel.repositories.MediaRepository;
import com.briberel.briberel.repositories.ProfileRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeViewModel_AssistedFactory_Factory implements Factory<HomeViewModel_AssistedFactory> {
  /**
   * These three providers stay fixed after construction and are reused by every assisted factory
   * this object produces.
   */
  private final Provider<MediaRepository> mediaRepositoryProvider;

  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<ProfileRepository> profileRepositoryProvider;

  public HomeViewModel_AssistedFactory_Factory(
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<ProfileRepository> profileRepositoryProvider) {
    this.mediaRepositoryProvider = mediaRepositoryProvider;
    this.configRepositoryProvider = configRepositoryProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
  }

  @Override
  public HomeViewModel_AssistedFactory get() {
    // Providers are forwarded, not their values, so lookups stay lazy.
    return newInstance(mediaRepositoryProvider, configRepositoryProvider, profileRepositoryProvider);
  }

  public static HomeViewModel_AssistedFactory_Factory create(
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<ProfileRepository> profileRepositoryProvider) {
    return new HomeViewModel_AssistedFactory_Factory(mediaRepositoryProvider, configRepositoryProvider, profileRepositoryProvider);
  }

  public static HomeViewModel_AssistedFactory newInstance(
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<ProfileRepository> profileRepositoryProvider) {
    // Parameter order must match the assisted factory's constructor: media, config, profile.
    return new HomeViewModel_AssistedFactory(mediaRepositoryProvider, configRepositoryProvider, profileRepositoryProvider);
  }
}
