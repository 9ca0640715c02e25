/*
 * Builds PreferencesRepositoryImpl objects from an AppCenterExtraAnalyticsRepository provider.
 * get() resolves that provider and forwards the value to newInstance(), which calls the
 * constructor.
 */
package com.briberel.briberel.repositories;

import javax.inject.Provider;

public final class PreferencesRepositoryImpl_Factory implements Provider<PreferencesRepositoryImpl> {
  private final Provider<AppCenterExtraAnalyticsRepository> extraAnalyticsRepositoryProvider;

  @Override
  @SuppressWarnings("unchecked")
  public PreferencesRepositoryImpl get() {
    // Each call builds a fresh repository.
    return newInstance(extraAnalyticsRepositoryProvider.get());
  }

  public PreferencesRepositoryImpl_Factory(
      Provider<AppCenterExtraAnalyticsRepository> extraAnalyticsRepositoryProvider) {
    this.extraAnalyticsRepositoryProvider = extraAnalyticsRepositoryProvider;
  }

  /**
   * Does the same as the public constructor and allocates a new factory on every call.
   */
  public static PreferencesRepositoryImpl_Factory create(
      Provider<AppCenterExtraAnalyticsRepository> extraAnalyticsRepositoryProvider) {
    return new PreferencesRepositoryImpl_Factory(extraAnalyticsRepositoryProvider);
  }

  public static PreferencesRepositoryImpl newInstance(
      AppCenterExtraAnalyticsRepository extraAnalyticsRepository) {
    return new PreferencesRepositoryImpl(extraAnalyticsRepository);
  }
}
