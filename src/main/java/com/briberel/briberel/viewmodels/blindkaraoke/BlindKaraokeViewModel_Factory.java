package com.briberel.briberel.viewmodels.blindkaraoke;

import com.briberel.briberel.repositories.AnalyticsRepository;
import com.briberel.briberel.repositories.IconRepository;
import com.briberel.briberel.repositories.MediaRepository;
import com.briberel.briberel.repositories.SubscriptionRepository;

import gn.a_2;

/**
 * Builds one BlindKaraokeViewModel per get() call from four injected sources, each resolved only
 * when get() runs.
 */
public final class BlindKaraokeViewModel_Factory implements a_2 {
  private final a_2 mediaRepositoryProvider;

  private final a_2 subscriptionRepositoryProvider;

  private final a_2 iconRepositoryProvider;

  private final a_2 analyticsRepositoryProvider;

  public BlindKaraokeViewModel_Factory(a_2 mediaRepositoryProvider,
      a_2 subscriptionRepositoryProvider,
      a_2 iconRepositoryProvider,
      a_2 analyticsRepositoryProvider) {
    this.mediaRepositoryProvider = mediaRepositoryProvider;
    this.subscriptionRepositoryProvider = subscriptionRepositoryProvider;
    this.iconRepositoryProvider = iconRepositoryProvider;
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
  }

  @Override
  public BlindKaraokeViewModel get() {
    // Casts fix each source's value type; a mismatched source throws ClassCastException here.
    // Argument order must match newInstance and the constructor.
    return newInstance((MediaRepository) mediaRepositoryProvider.get(), (SubscriptionRepository) subscriptionRepositoryProvider.get(), (IconRepository) iconRepositoryProvider.get(), (AnalyticsRepository) analyticsRepositoryProvider.get());
  }

  public static BlindKaraokeViewModel_Factory create(
      a_2 mediaRepositoryProvider,
      a_2 subscriptionRepositoryProvider,
      a_2 iconRepositoryProvider,
      a_2 analyticsRepositoryProvider) {
    return new BlindKaraokeViewModel_Factory(mediaRepositoryProvider, subscriptionRepositoryProvider, iconRepositoryProvider, analyticsRepositoryProvider);
  }

  /**
   * Direct construction from resolved values; get() routes through here so both paths stay
   * identical.
   */
  public static BlindKaraokeViewModel newInstance(MediaRepository mediaRepository,
      SubscriptionRepository subscriptionRepository, IconRepository iconRepository,
      AnalyticsRepository analyticsRepository) {
    return new BlindKaraokeViewModel(mediaRepository, subscriptionRepository, iconRepository, analyticsRepository);
  }
}
