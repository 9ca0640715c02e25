/*
 * Builds BlindKaraokeViewModel instances from four repositories. The constructor stores one
 * Provider per repository. get reads all four, casts each value to its repository type and hands
 * them to newInstance. create mirrors the constructor, and newInstance builds the view model
 * directly from objects the caller already holds.
 */
package com.briberel.briberel.viewmodels.blindkaraoke;

import com.briberel.briberel.repositories.AnalyticsRepository;
import com.briberel.briberel.repositories.IconRepository;
import com.briberel.briberel.repositories.MediaRepository;
import com.briberel.briberel.repositories.SubscriptionRepository;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class BlindKaraokeViewModel_Factory implements Factory {
  private final Provider mediaRepositoryProvider;

  private final Provider subscriptionRepositoryProvider;

  private final Provider iconRepositoryProvider;

  private final Provider analyticsRepositoryProvider;

  public BlindKaraokeViewModel_Factory(Provider mediaRepositoryProvider,
      Provider subscriptionRepositoryProvider,
      Provider iconRepositoryProvider,
      Provider analyticsRepositoryProvider) {
    this.mediaRepositoryProvider = mediaRepositoryProvider;
    this.subscriptionRepositoryProvider = subscriptionRepositoryProvider;
    this.iconRepositoryProvider = iconRepositoryProvider;
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
  }

  @Override
  public BlindKaraokeViewModel get() {
    // Providers are read in field order (media, subscription, icon, analytics). If a provider
    // yields an object of another type, the matching cast throws ClassCastException.
    return newInstance((MediaRepository) mediaRepositoryProvider.get(), (SubscriptionRepository) subscriptionRepositoryProvider.get(), (IconRepository) iconRepositoryProvider.get(), (AnalyticsRepository) analyticsRepositoryProvider.get());
  }

  /**
   * The argument order must match the constructor's. Every parameter is a raw Provider, so a
   * swapped pair compiles and only fails at the casts in get.
   */
  public static BlindKaraokeViewModel_Factory create(
      Provider mediaRepositoryProvider,
      Provider subscriptionRepositoryProvider,
      Provider iconRepositoryProvider,
      Provider analyticsRepositoryProvider) {
    return new BlindKaraokeViewModel_Factory(mediaRepositoryProvider, subscriptionRepositoryProvider, iconRepositoryProvider, analyticsRepositoryProvider);
  }

  /**
   * Passes the four repositories straight through in the same order, with no providers involved.
   */
  public static BlindKaraokeViewModel newInstance(MediaRepository mediaRepository,
      SubscriptionRepository subscriptionRepository, IconRepository iconRepository,
      AnalyticsRepository analyticsRepository) {
    return new BlindKaraokeViewModel(mediaRepository, subscriptionRepository, iconRepository, analyticsRepository);
  }
}
