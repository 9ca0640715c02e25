package com.briberel.briberel.repositories;

import gn.a_2;

/**
 * Builds ViewModelFactoryImpl; every get() call yields a new instance made from freshly resolved
 * providers.
 */
public final class ViewModelFactoryImpl_Factory implements a_2<ViewModelFactoryImpl> {
  private final a_2<AnalyticsRepository> analyticsRepositoryProvider;

  private final a_2<DeepLinkRepository> deepLinkRepositoryProvider;

  private final a_2<DeepLinkContentRepository> deepLinkContentRepositoryProvider;

  public ViewModelFactoryImpl_Factory(a_2<AnalyticsRepository> analyticsRepositoryProvider,
      a_2<DeepLinkRepository> deepLinkRepositoryProvider,
      a_2<DeepLinkContentRepository> deepLinkContentRepositoryProvider) {
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
    this.deepLinkRepositoryProvider = deepLinkRepositoryProvider;
    this.deepLinkContentRepositoryProvider = deepLinkContentRepositoryProvider;
  }

  @Override
  public ViewModelFactoryImpl get() {
    // Argument order must match the constructor: analytics, deep link, deep link content.
    return newInstance(analyticsRepositoryProvider.get(), deepLinkRepositoryProvider.get(), deepLinkContentRepositoryProvider.get());
  }

  /**
   * Each call returns a new factory wrapping the given providers.
   */
  public static ViewModelFactoryImpl_Factory create(
      a_2<AnalyticsRepository> analyticsRepositoryProvider,
      a_2<DeepLinkRepository> deepLinkRepositoryProvider,
      a_2<DeepLinkContentRepository> deepLinkContentRepositoryProvider) {
    return new ViewModelFactoryImpl_Factory(analyticsRepositoryProvider, deepLinkRepositoryProvider, deepLinkContentRepositoryProvider);
  }

  public static ViewModelFactoryImpl newInstance(AnalyticsRepository analyticsRepository,
      DeepLinkRepository deepLinkRepository,
      DeepLinkContentRepository deepLinkContentRepository) {
    return new ViewModelFactoryImpl(analyticsRepository, deepLinkRepository, deepLinkContentRepository);
  }
}
