/*
 * Builds RemoteConfigRepositoryImpl objects from an AppCenterExtraAnalyticsRepository provider,
 * the same dependency that PreferencesRepositoryImpl_Factory takes. get() resolves the provider
 * and forwards the value to newInstance(), which calls the constructor.
 */
package com.briberel.briberel.repositories;

import javax.inject.Provider;

public final class RemoteConfigRepositoryImpl_Factory implements Provider<RemoteConfigRepositoryImpl> {
  private final Provider<AppCenterExtraAnalyticsRepository> extraAnalyticsRepositoryProvider;

  @Override
  @SuppressWarnings("unchecked")
  public RemoteConfigRepositoryImpl get() {
    // Each call builds a new repository. Whether the analytics repository is shared depends on the
    // provider.
    return newInstance(extraAnalyticsRepositoryProvider.get());
  }

  public RemoteConfigRepositoryImpl_Factory(
      Provider<AppCenterExtraAnalyticsRepository> extraAnalyticsRepositoryProvider) {
    this.extraAnalyticsRepositoryProvider = extraAnalyticsRepositoryProvider;
  }

  public static RemoteConfigRepositoryImpl_Factory create(
      Provider<AppCenterExtraAnalyticsRepository> extraAnalyticsRepositoryProvider) {
    return new RemoteConfigRepositoryImpl_Factory(extraAnalyticsRepositoryProvider);
  }

  public static RemoteConfigRepositoryImpl newInstance(
      AppCenterExtraAnalyticsRepository extraAnalyticsRepository) {
    return new RemoteConfigRepositoryImpl(extraAnalyticsRepository);
  }
}
