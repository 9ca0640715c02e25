/*
 * Exposes ProfileDarkModeViewModel_AssistedFactory to Dagger as a Factory over the preferences,
 * profile and analytics repository providers. create constructs this factory, and get delegates to
 * newInstance. newInstance hands the providers themselves to the assisted factory, so no
 * repository is resolved until a view model is created.
 */
package com.briberel.briberel.viewmodels.profile;

import com.briberel.briberel.repositories.AnalyticsRepository;
import com.briberel.briberel.repositories.PreferencesRepository;
import com.briberel.briberel.repositories.ProfileRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileDarkModeViewModel_AssistedFactory_Factory implements Factory<ProfileDarkModeViewModel_AssistedFactory> {
  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  private final Provider<ProfileRepository> profileRepositoryProvider;

  private final Provider<AnalyticsRepository> analyticsRepositoryProvider;

  public ProfileDarkModeViewModel_AssistedFactory_Factory(
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<AnalyticsRepository> analyticsRepositoryProvider) {
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
  }

  @Override
  public ProfileDarkModeViewModel_AssistedFactory get() {
    // Each call returns a fresh assisted factory, and all of them share the stored providers.
    return newInstance(preferencesRepositoryProvider, profileRepositoryProvider, analyticsRepositoryProvider);
  }

  /**
   * This static equivalent of the constructor takes its arguments in the order preferences,
   * profile, analytics.
   */
  public static ProfileDarkModeViewModel_AssistedFactory_Factory create(
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<AnalyticsRepository> analyticsRepositoryProvider) {
    return new ProfileDarkModeViewModel_AssistedFactory_Factory(preferencesRepositoryProvider, profileRepositoryProvider, analyticsRepositoryProvider);
  }

  /**
   * Callers holding the providers can build the assisted factory directly here. Swapping the
   * argument order would not compile, because the three provider types differ.
   */
  public static ProfileDarkModeViewModel_AssistedFactory newInstance(
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<AnalyticsRepository> analyticsRepositoryProvider) {
    return new ProfileDarkModeViewModel_AssistedFactory(preferencesRepositoryProvider, profileRepositoryProvider, analyticsRepositoryProvider);
  }
}
