/*
 * Dagger factory for UsernamePopupViewModel that combines icon, analytics and profile repository
 * providers. The constructor only stores the three providers. get resolves them and builds a new
 * view model through newInstance on every call. create and newInstance let callers build the
 * factory or the view model without going through injection.
 */
package com.briberel.briberel.viewmodels;

import com.briberel.briberel.repositories.AnalyticsRepository;
import com.briberel.briberel.repositories.IconRepository;
import com.briberel.briberel.repositories.ProfileRepository;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class UsernamePopupViewModel_Factory implements Factory<UsernamePopupViewModel> {
  private final Provider<IconRepository> iconRepositoryProvider;

  private final Provider<AnalyticsRepository> analyticsRepositoryProvider;

  private final Provider<ProfileRepository> profileRepositoryProvider;

  public UsernamePopupViewModel_Factory(Provider<IconRepository> iconRepositoryProvider,
      Provider<AnalyticsRepository> analyticsRepositoryProvider,
      Provider<ProfileRepository> profileRepositoryProvider) {
    this.iconRepositoryProvider = iconRepositoryProvider;
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
  }

  @Override
  public UsernamePopupViewModel get() {
    // Resolved in the order icon, analytics, profile, which must match the newInstance parameters.
    // How often each provider is resolved decides whether repeated view models share a repository
    // instance.
    return newInstance(iconRepositoryProvider.get(), analyticsRepositoryProvider.get(), profileRepositoryProvider.get());
  }

  public static UsernamePopupViewModel_Factory create(
      Provider<IconRepository> iconRepositoryProvider,
      Provider<AnalyticsRepository> analyticsRepositoryProvider,
      Provider<ProfileRepository> profileRepositoryProvider) {
    return new UsernamePopupViewModel_Factory(iconRepositoryProvider, analyticsRepositoryProvider, profileRepositoryProvider);
  }

  /**
   * Takes resolved dependencies, so code that already holds all three can build the view model
   * directly. get also calls it, so both routes build the view model the same way.
   */
  public static UsernamePopupViewModel newInstance(IconRepository iconRepository,
      AnalyticsRepository analyticsRepository, ProfileRepository profileRepository) {
    return new UsernamePopupViewModel(iconRepository, analyticsRepository, profileRepository);
  }
}
