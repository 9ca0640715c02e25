package com.briberel.briberel.viewmodels.profile;

import com.briberel.briberel.repositories.AppCenterExtraAnalyticsRepository;
import com.briberel.briberel.repositories.IconRepository;
import com.briberel.briberel.repositories.ProfileRepository;

import gn.a_2;

/**
 * Builds a ChooseProfilePictureViewModel from three providers: profile, icon and extra analytics
 * repositories.
 */
public final class ChooseProfilePictureViewModel_Factory implements a_2<ChooseProfilePictureViewModel> {
  private final a_2<ProfileRepository> profileRepositoryProvider;

  private final a_2<IconRepository> iconRepositoryProvider;

  private final a_2<AppCenterExtraAnalyticsRepository> extraAnalyticsRepositoryProvider;

  public ChooseProfilePictureViewModel_Factory(
      a_2<ProfileRepository> profileRepositoryProvider,
      a_2<IconRepository> iconRepositoryProvider,
      a_2<AppCenterExtraAnalyticsRepository> extraAnalyticsRepositoryProvider) {
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.iconRepositoryProvider = iconRepositoryProvider;
    this.extraAnalyticsRepositoryProvider = extraAnalyticsRepositoryProvider;
  }

  @Override
  public ChooseProfilePictureViewModel get() {
    // A new view model is built on every call; argument order must match the constructor's
    // profile, icon, analytics order.
    return newInstance(profileRepositoryProvider.get(), iconRepositoryProvider.get(), extraAnalyticsRepositoryProvider.get());
  }

  /**
   * Static entry point equal to the constructor with the same three providers.
   */
  public static ChooseProfilePictureViewModel_Factory create(
      a_2<ProfileRepository> profileRepositoryProvider,
      a_2<IconRepository> iconRepositoryProvider,
      a_2<AppCenterExtraAnalyticsRepository> extraAnalyticsRepositoryProvider) {
    return new ChooseProfilePictureViewModel_Factory(profileRepositoryProvider, iconRepositoryProvider, extraAnalyticsRepositoryProvider);
  }

  /**
   * Builds the view model from ready repositories without going through providers.
   */
  public static ChooseProfilePictureViewModel newInstance(ProfileRepository profileRepository,
      IconRepository iconRepository, AppCenterExtraAnalyticsRepository extraAnalyticsRepository) {
    return new ChooseProfilePictureViewModel(profileRepository, iconRepository, extraAnalyticsRepository);
  }
}
