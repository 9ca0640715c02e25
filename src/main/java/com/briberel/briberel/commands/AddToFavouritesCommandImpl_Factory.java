/*
 * Supplies AddToFavouritesCommandImpl instances from three javax.inject Providers. On every get it
 * resolves the favourites, subscription and analytics repositories in that order and passes them
 * by position to the constructor through newInstance.
 */
package com.briberel.briberel.commands;

import com.briberel.briberel.repositories.AnalyticsRepository;
import com.briberel.briberel.repositories.FavouritesRepository;
import com.briberel.briberel.repositories.SubscriptionRepository;

import javax.inject.Provider;

public final class AddToFavouritesCommandImpl_Factory implements Provider<AddToFavouritesCommandImpl> {
  private final Provider<FavouritesRepository> favouritesRepositoryProvider;

  private final Provider<SubscriptionRepository> subscriptionRepositoryProvider;

  private final Provider<AnalyticsRepository> analyticsRepositoryProvider;

  /**
   * Providers are stored unchecked; a null one surfaces as a NullPointerException on get, not
   * here.
   */
  public AddToFavouritesCommandImpl_Factory(
      Provider<FavouritesRepository> favouritesRepositoryProvider,
      Provider<SubscriptionRepository> subscriptionRepositoryProvider,
      Provider<AnalyticsRepository> analyticsRepositoryProvider) {
    this.favouritesRepositoryProvider = favouritesRepositoryProvider;
    this.subscriptionRepositoryProvider = subscriptionRepositoryProvider;
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
  }

  @Override
  public AddToFavouritesCommandImpl get() {
    // Every call constructs a fresh command and asks all three providers again, so this factory
    // caches nothing.
    return newInstance(favouritesRepositoryProvider.get(), subscriptionRepositoryProvider.get(), analyticsRepositoryProvider.get());
  }

  public static AddToFavouritesCommandImpl_Factory create(
      Provider<FavouritesRepository> favouritesRepositoryProvider,
      Provider<SubscriptionRepository> subscriptionRepositoryProvider,
      Provider<AnalyticsRepository> analyticsRepositoryProvider) {
    return new AddToFavouritesCommandImpl_Factory(favouritesRepositoryProvider, subscriptionRepositoryProvider, analyticsRepositoryProvider);
  }

  /**
   * Static entry point for callers that already hold the three repositories, skipping providers
   * entirely.
   */
  public static AddToFavouritesCommandImpl newInstance(FavouritesRepository favouritesRepository,
      SubscriptionRepository subscriptionRepository, AnalyticsRepository analyticsRepository) {
    return new AddToFavouritesCommandImpl(favouritesRepository, subscriptionRepository, analyticsRepository);
  }
}
