/*
 * A Dagger factory that builds ViewModelFactoryImpl from the analytics, deep link and deep link
 * content repositories. The three Providers are stored untouched and resolved only inside get().
 * get() passes their values in constructor order to newInstance.
 */
package com.briberel.briberel.repositories;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class ViewModelFactoryImpl_Factory implements Factory<ViewModelFactoryImpl> {
  /**
   * Each repository is held as a Provider so it is fetched on each get() call, not when the
   * factory is created.
   */
  private final Provider<AnalyticsRepository> analyticsRepositoryProvider;

  private final Provider<DeepLinkRepository> deepLinkRepositoryProvider;

  private final Provider<DeepLinkContentRepository> deepLinkContentRepositoryProvider;

  public ViewModelFactoryImpl_Factory(Provider<AnalyticsRepository> analyticsRepositoryProvider,
      Provider<DeepLinkRepository> deepLinkRepositoryProvider,
      Provider<DeepLinkContentRepository> deepLinkContentRepositoryProvider) {
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
    this.deepLinkRepositoryProvider = deepLinkRepositoryProvider;
    this.deepLinkContentRepositoryProvider = deepLinkContentRepositoryProvider;
  }

  @Override
  public ViewModelFactoryImpl get() {
    // Each call yields a new ViewModelFactoryImpl. That object then hands these resolved
    // repositories to every view model it creates.
    return newInstance(analyticsRepositoryProvider.get(), deepLinkRepositoryProvider.get(), deepLinkContentRepositoryProvider.get());
  }

  public static ViewModelFactoryImpl_Factory create(
      Provider<AnalyticsRepository> analyticsRepositoryProvider,
      Provider<DeepLinkRepository> deepLinkRepositoryProvider,
      Provider<DeepLinkContentRepository> deepLinkContentRepositoryProvider) {
    return new ViewModelFactoryImpl_Factory(analyticsRepositoryProvider, deepLinkRepositoryProvider, deepLinkContentRepositoryProvider);
  }

  /**
   * The direct construction path, used by get().
   */
  public static ViewModelFactoryImpl newInstance(AnalyticsRepository analyticsRepository,
      DeepLinkRepository deepLinkRepository,
      DeepLinkContentRepository deepLinkContentRepository) {
    return new ViewModelFactoryImpl(analyticsRepository, deepLinkRepository, deepLinkContentRepository);
  }
}
