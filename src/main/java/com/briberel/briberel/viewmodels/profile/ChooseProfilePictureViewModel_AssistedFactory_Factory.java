/*
 * Supplies ChooseProfilePictureViewModel_AssistedFactory instances to Dagger as a Factory that
 * holds three repository providers. create wraps the providers in this factory, and get forwards
 * them to newInstance. newInstance builds the assisted factory from the providers themselves
 * rather than resolved values, so no repository is obtained until the assisted factory later
 * creates a view model.
 */
package com.briberel.briberel.viewmodels.profile;

import com.briberel.briberel.repositories.AppCenterExtraAnalyticsRepository;
import com.briberel.briberel.repositories.IconRepository;
import com.briberel.briberel.repositories.ProfileRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChooseProfilePictureViewModel_AssistedFactory_Factory implements Factory<ChooseProfilePictureViewModel_AssistedFactory> {
  private final Provider<ProfileRepository> profileRepositoryProvider;

  private final Provider<IconRepository> iconRepositoryProvider;

  private final Provider<AppCenterExtraAnalyticsRepository> extraAnalyticsRepositoryProvider;

  public ChooseProfilePictureViewModel_AssistedFactory_Factory(
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<IconRepository> iconRepositoryProvider,
      Provider<AppCenterExtraAnalyticsRepository> extraAnalyticsRepositoryProvider) {
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.iconRepositoryProvider = iconRepositoryProvider;
    this.extraAnalyticsRepositoryProvider = extraAnalyticsRepositoryProvider;
  }

  @Override
  public ChooseProfilePictureViewModel_AssistedFactory get() {
    // Each call returns a new assisted factory, since nothing is cached here.
    return newInstance(profileRepositoryProvider, iconRepositoryProvider, extraAnalyticsRepositoryProvider);
  }

  /**
   * This static entry point is equivalent to the constructor, and its argument order (profile,
   * icon, analytics) matches the assisted factory's constructor.
   */
  public static ChooseProfilePictureViewModel_AssistedFactory_Factory create(
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<IconRepository> iconRepositoryProvider,
      Provider<AppCenterExtraAnalyticsRepository> extraAnalyticsRepositoryProvider) {
    return new ChooseProfilePictureViewModel_AssistedFactory_Factory(profileRepositoryProvider, iconRepositoryProvider, extraAnalyticsRepositoryProvider);
  }

  /**
   * Callers that already hold the providers can use this without a Factory instance.
   */
  public static ChooseProfilePictureViewModel_AssistedFactory newInstance(
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<IconRepository> iconRepositoryProvider,
      Provider<AppCenterExtraAnalyticsRepository> extraAnalyticsRepositoryProvider) {
    return new ChooseProfilePictureViewModel_AssistedFactory(profileRepositoryProvider, iconRepositoryProvider, extraAnalyticsRepositoryProvider);
  }
}
