/*
 * Supplies ProfileUrlViewModel_AssistedFactory objects to the Dagger graph. It holds three
 * providers and forwards them, unresolved, to a new assisted factory on each get(); create builds
 * this supplier and newInstance builds the assisted factory.
 */
package com.briberel.briberel.viewmodels;

import com.briberel.briberel.repositories.AppCenterExtraAnalyticsRepository;
import com.briberel.briberel.repositories.IconRepository;
import com.briberel.briberel.repositories.ProfileRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileUrlViewModel_AssistedFactory_Factory implements Factory<ProfileUrlViewModel_AssistedFactory> {
  private final Provider<ProfileRepository> profileRepositoryProvider;

  private final Provider<IconRepository> iconRepositoryProvider;

  private final Provider<AppCenterExtraAnalyticsRepository> extraAnalyticsRepositoryProvider;

  public ProfileUrlViewModel_AssistedFactory_Factory(
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<IconRepository> iconRepositoryProvider,
      Provider<AppCenterExtraAnalyticsRepository> extraAnalyticsRepositoryProvider) {
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.iconRepositoryProvider = iconRepositoryProvider;
    this.extraAnalyticsRepositoryProvider = extraAnalyticsRepositoryProvider;
  }

  /**
   * Nothing is cached, so every call returns a distinct assisted factory that wraps the same three
   * providers.
   */
  @Override
  public ProfileUrlViewModel_AssistedFactory get() {
    return newInstance(profileRepositoryProvider, iconRepositoryProvider, extraAnalyticsRepositoryProvider);
  }

  public static ProfileUrlViewModel_AssistedFactory_Factory create(
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<IconRepository> iconRepositoryProvider,
      Provider<AppCenterExtraAnalyticsRepository> extraAnalyticsRepositoryProvider) {
    return new ProfileUrlViewModel_AssistedFactory_Factory(profileRepositoryProvider, iconRepositoryProvider, extraAnalyticsRepositoryProvider);
  }

  public static ProfileUrlViewModel_AssistedFactory newInstance(
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<IconRepository> iconRepositoryProvider,
      Provider<AppCenterExtraAnalyticsRepository> extraAnalyticsRepositoryProvider) {
    return new ProfileUrlViewModel_AssistedFactory(profileRepositoryProvider, iconRepositoryProvider, extraAnalyticsRepositoryProvider);
  }
}
