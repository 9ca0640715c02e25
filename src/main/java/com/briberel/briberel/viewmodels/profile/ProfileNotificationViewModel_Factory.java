/*
 * Builds ProfileNotificationViewModel instances from five providers, one for each constructor
 * dependency. get asks every provider on each call and returns a new view model. create wraps the
 * providers in a factory, and newInstance calls the constructor directly.
 */
package com.briberel.briberel.viewmodels.profile;

import com.briberel.briberel.repositories.AnalyticsRepository;
import com.briberel.briberel.repositories.DeepLinkRepository;
import com.briberel.briberel.repositories.IconRepository;
import com.briberel.briberel.repositories.NotificationRepository;
import com.briberel.briberel.repositories.ViewModelFactory;

import javax.inject.Provider;

public final class ProfileNotificationViewModel_Factory implements Provider<ProfileNotificationViewModel> {
  /**
   * Each provider field maps to one constructor parameter. Their order here, in get and in
   * newInstance must match the constructor order: notification repository, deep link repository,
   * view model factory, analytics repository, and icon repository.
   */
  private final Provider<NotificationRepository> notificationRepositoryProvider;

  private final Provider<DeepLinkRepository> deepLinkRepositoryProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<AnalyticsRepository> analyticsRepositoryProvider;

  private final Provider<IconRepository> iconRepositoryProvider;

  public ProfileNotificationViewModel_Factory(
      Provider<NotificationRepository> notificationRepositoryProvider,
      Provider<DeepLinkRepository> deepLinkRepositoryProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<AnalyticsRepository> analyticsRepositoryProvider,
      Provider<IconRepository> iconRepositoryProvider) {
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.deepLinkRepositoryProvider = deepLinkRepositoryProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
    this.iconRepositoryProvider = iconRepositoryProvider;
  }

  @Override
  public ProfileNotificationViewModel get() {
    // Providers are read in constructor order, so a provider that throws stops construction before
    // the providers after it are asked.
    return newInstance(notificationRepositoryProvider.get(), deepLinkRepositoryProvider.get(), viewModelFactoryProvider.get(), analyticsRepositoryProvider.get(), iconRepositoryProvider.get());
  }

  /**
   * Wraps the five providers without calling them, so no dependency is created until get runs.
   */
  public static ProfileNotificationViewModel_Factory create(
      Provider<NotificationRepository> notificationRepositoryProvider,
      Provider<DeepLinkRepository> deepLinkRepositoryProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<AnalyticsRepository> analyticsRepositoryProvider,
      Provider<IconRepository> iconRepositoryProvider) {
    return new ProfileNotificationViewModel_Factory(notificationRepositoryProvider, deepLinkRepositoryProvider, viewModelFactoryProvider, analyticsRepositoryProvider, iconRepositoryProvider);
  }

  /**
   * Takes ready-made dependencies and skips the providers entirely.
   */
  public static ProfileNotificationViewModel newInstance(
      NotificationRepository notificationRepository, DeepLinkRepository deepLinkRepository,
      ViewModelFactory viewModelFactory, AnalyticsRepository analyticsRepository,
      IconRepository iconRepository) {
    return new ProfileNotificationViewModel(notificationRepository, deepLinkRepository, viewModelFactory, analyticsRepository, iconRepository);
  }
}
