/*
 * Provides ProfileViewModel_AssistedFactory to Dagger as a Factory over four repository providers:
 * support, profile, icon and analytics. create builds this factory, and get delegates to
 * newInstance. newInstance wraps the unresolved providers in a new assisted factory, so every
 * repository lookup waits until a view model is made. All three paths keep the parameter order
 * that the assisted factory's constructor expects.
 */
package com.briberel.briberel.viewmodels.profile;

import com.briberel.briberel.repositories.AppCenterExtraAnalyticsRepository;
import com.briberel.briberel.repositories.IconRepository;
import com.briberel.briberel.repositories.ProfileRepository;
import com.briberel.briberel.repositories.SupportRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileViewModel_AssistedFactory_Factory implements Factory<ProfileViewModel_AssistedFactory> {
  private final Provider<SupportRepository> supportRepositoryProvider;

  private final Provider<ProfileRepository> profileRepositoryProvider;

  private final Provider<IconRepository> iconRepositoryProvider;

  private final Provider<AppCenterExtraAnalyticsRepository> extraAnalyticsRepositoryProvider;

  public ProfileViewModel_AssistedFactory_Factory(
      Provider<SupportRepository> supportRepositoryProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<IconRepository> iconRepositoryProvider,
      Provider<AppCenterExtraAnalyticsRepository> extraAnalyticsRepositoryProvider) {
    this.supportRepositoryProvider = supportRepositoryProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.iconRepositoryProvider = iconRepositoryProvider;
    this.extraAnalyticsRepositoryProvider = extraAnalyticsRepositoryProvider;
  }

  @Override
  public ProfileViewModel_AssistedFactory get() {
    // Dagger calls this each time it needs the assisted factory. Nothing is cached, so repeated
    // calls return distinct instances that share the same providers.
    return newInstance(supportRepositoryProvider, profileRepositoryProvider, iconRepositoryProvider, extraAnalyticsRepositoryProvider);
  }

  /**
   * This static counterpart to the constructor takes the providers in the same order.
   */
  public static ProfileViewModel_AssistedFactory_Factory create(
      Provider<SupportRepository> supportRepositoryProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<IconRepository> iconRepositoryProvider,
      Provider<AppCenterExtraAnalyticsRepository> extraAnalyticsRepositoryProvider) {
    return new ProfileViewModel_AssistedFactory_Factory(supportRepositoryProvider, profileRepositoryProvider, iconRepositoryProvider, extraAnalyticsRepositoryProvider);
  }

  /**
   * Callers can build the assisted factory here without a Factory instance. A misordered call
   * fails to compile, because the four provider types differ.
   */
  public static ProfileViewModel_AssistedFactory newInstance(
      Provider<SupportRepository> supportRepositoryProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<IconRepository> iconRepositoryProvider,
      Provider<AppCenterExtraAnalyticsRepository> extraAnalyticsRepositoryProvider) {
    return new ProfileViewModel_AssistedFactory(supportRepositoryProvider, profileRepositoryProvider, iconRepositoryProvider, extraAnalyticsRepositoryProvider);
  }
}
