/*
 * Builds ProfileUrlViewModel instances from three providers: a profile repository, an icon
 * repository and an extra analytics repository. The constructor and create only store these
 * providers. get fetches one value from each provider, in that order, and passes them to
 * newInstance, which is the single call site of the view model constructor.
 */
package com.briberel.briberel.viewmodels;

import com.briberel.briberel.repositories.AppCenterExtraAnalyticsRepository;
import com.briberel.briberel.repositories.IconRepository;
import com.briberel.briberel.repositories.ProfileRepository;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class ProfileUrlViewModel_Factory implements Factory<ProfileUrlViewModel> {
  private final Provider<ProfileRepository> profileRepositoryProvider;

  private final Provider<IconRepository> iconRepositoryProvider;

  private final Provider<AppCenterExtraAnalyticsRepository> extraAnalyticsRepositoryProvider;

  public ProfileUrlViewModel_Factory(Provider<ProfileRepository> profileRepositoryProvider,
      Provider<IconRepository> iconRepositoryProvider,
      Provider<AppCenterExtraAnalyticsRepository> extraAnalyticsRepositoryProvider) {
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.iconRepositoryProvider = iconRepositoryProvider;
    this.extraAnalyticsRepositoryProvider = extraAnalyticsRepositoryProvider;
  }

  /**
   * Each call produces a new view model. Whether the repositories it receives are shared depends
   * on how their providers are bound.
   */
  @Override
  public ProfileUrlViewModel get() {
    return newInstance(profileRepositoryProvider.get(), iconRepositoryProvider.get(), extraAnalyticsRepositoryProvider.get());
  }

  public static ProfileUrlViewModel_Factory create(
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<IconRepository> iconRepositoryProvider,
      Provider<AppCenterExtraAnalyticsRepository> extraAnalyticsRepositoryProvider) {
    return new ProfileUrlViewModel_Factory(profileRepositoryProvider, iconRepositoryProvider, extraAnalyticsRepositoryProvider);
  }

  /**
   * Lets a caller that already holds the three repositories build the view model without going
   * through providers.
   */
  public static ProfileUrlViewModel newInstance(ProfileRepository profileRepository,
      IconRepository iconRepository, AppCenterExtraAnalyticsRepository extraAnalyticsRepository) {
    return new ProfileUrlViewModel(profileRepository, iconRepository, extraAnalyticsRepository);
  }
}
