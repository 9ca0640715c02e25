/*
 * Creates HomeScreenLoadingViewModel from config and preferences repository providers. get()
 * resolves both providers on every call and delegates to newInstance, so each call yields a new
 * view model.
 */
package com.briberel.briberel.viewmodels;

import com.briberel.briberel.repositories.ConfigRepository;
import com.briberel.briberel.repositories.PreferencesRepository;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class HomeScreenLoadingViewModel_Factory implements Factory<HomeScreenLoadingViewModel> {
  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  public HomeScreenLoadingViewModel_Factory(Provider<ConfigRepository> configRepositoryProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
  }

  @Override
  public HomeScreenLoadingViewModel get() {
    // The config provider is resolved before the preferences provider, matching the constructor's
    // parameter order. Swapping the two arguments would not compile because their types differ.
    return newInstance(configRepositoryProvider.get(), preferencesRepositoryProvider.get());
  }

  public static HomeScreenLoadingViewModel_Factory create(
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    return new HomeScreenLoadingViewModel_Factory(configRepositoryProvider, preferencesRepositoryProvider);
  }

  /**
   * Bypasses the providers entirely; the caller supplies both repositories.
   */
  public static HomeScreenLoadingViewModel newInstance(ConfigRepository configRepository,
      PreferencesRepository preferencesRepository) {
    return new HomeScreenLoadingViewModel(configRepository, preferencesRepository);
  }
}
