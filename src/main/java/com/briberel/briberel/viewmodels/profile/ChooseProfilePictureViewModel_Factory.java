/*
 * Builds ChooseProfilePictureViewModel instances for Dagger from three repository providers:
 * profile, icon and the extra analytics repository. The factory keeps the providers and resolves
 * them on each get(), then hands the results to newInstance, which calls the view model's
 * constructor. Whether the repositories are shared between view models depends on how each
 * provider is scoped elsewhere, not on this class.
 */
package com.briberel.briberel.viewmodels.profile;

import com.briberel.briberel.repositories.AppCenterExtraAnalyticsRepository;
import com.briberel.briberel.repositories.IconRepository;
import com.briberel.briberel.repositories.ProfileRepository;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class ChooseProfilePictureViewModel_Factory implements Factory<ChooseProfilePictureViewModel> {
  private final Provider<ProfileRepository> profileRepositoryProvider;

  private final Provider<IconRepository> iconRepositoryProvider;

  private final Provider<AppCenterExtraAnalyticsRepository> extraAnalyticsRepositoryProvider;

  public ChooseProfilePictureViewModel_Factory(
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<IconRepository> iconRepositoryProvider,
      Provider<AppCenterExtraAnalyticsRepository> extraAnalyticsRepositoryProvider) {
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.iconRepositoryProvider = iconRepositoryProvider;
    this.extraAnalyticsRepositoryProvider = extraAnalyticsRepositoryProvider;
  }

  @Override
  public ChooseProfilePictureViewModel get() {
    // Providers are queried in constructor-parameter order: profile, icon, extra analytics. If one
    // throws, no view model is created.
    return newInstance(profileRepositoryProvider.get(), iconRepositoryProvider.get(), extraAnalyticsRepositoryProvider.get());
  }

  public static ChooseProfilePictureViewModel_Factory create(
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<IconRepository> iconRepositoryProvider,
      Provider<AppCenterExtraAnalyticsRepository> extraAnalyticsRepositoryProvider) {
    // Has the same effect as the constructor and returns a new, uncached factory on each call.
    return new ChooseProfilePictureViewModel_Factory(profileRepositoryProvider, iconRepositoryProvider, extraAnalyticsRepositoryProvider);
  }

  public static ChooseProfilePictureViewModel newInstance(ProfileRepository profileRepository,
      IconRepository iconRepository, AppCenterExtraAnalyticsRepository extraAnalyticsRepository) {
    return new ChooseProfilePictureViewModel(profileRepository, iconRepository, extraAnalyticsRepository);
  }
}
