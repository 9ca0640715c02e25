/*
 * Supplies MediaPlayerViewModel_AssistedFactory objects to the Dagger graph. It stores eight
 * providers and passes them, unresolved, to a new assisted factory on each get(). The static
 * create builds this supplier, and newInstance builds the assisted factory; get() delegates to
 * newInstance so both paths construct it the same way.
 */
package com.briberel.briberel.viewmodels;

import com.briberel.briberel.commands.AddToFavouritesCommand;
import com.briberel.briberel.commands.MenuFactory;
import com.briberel.briberel.repositories.AppCenterExtraAnalyticsRepository;
import com.briberel.briberel.repositories.ConfigRepository;
import com.briberel.briberel.repositories.MediaContentRepository;
import com.briberel.briberel.repositories.MediaRepository;
import com.briberel.briberel.repositories.ProfileRepository;
import com.briberel.briberel.repositories.SubscriptionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MediaPlayerViewModel_AssistedFactory_Factory implements Factory<MediaPlayerViewModel_AssistedFactory> {
  /**
   * These providers are forwarded without calling get(), so no dependency is resolved until
   * MediaPlayerViewModel_AssistedFactory.create runs.
   */
  private final Provider<MediaRepository> mediaRepositoryProvider;

  private final Provider<MenuFactory> menuFactoryProvider;

  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<AddToFavouritesCommand> addToFavouritesCommandProvider;

  private final Provider<SubscriptionRepository> subscriptionRepositoryProvider;

  private final Provider<MediaContentRepository> mediaContentRepositoryProvider;

  private final Provider<ProfileRepository> profileRepositoryProvider;

  private final Provider<AppCenterExtraAnalyticsRepository> extraAnalyticsRepositoryProvider;

  /**
   * The constructor only stores the providers and performs no null checks; create offers the same
   * construction as a static call.
   */
  public MediaPlayerViewModel_AssistedFactory_Factory(
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<MenuFactory> menuFactoryProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<AddToFavouritesCommand> addToFavouritesCommandProvider,
      Provider<SubscriptionRepository> subscriptionRepositoryProvider,
      Provider<MediaContentRepository> mediaContentRepositoryProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<AppCenterExtraAnalyticsRepository> extraAnalyticsRepositoryProvider) {
    this.mediaRepositoryProvider = mediaRepositoryProvider;
    this.menuFactoryProvider = menuFactoryProvider;
    this.configRepositoryProvider = configRepositoryProvider;
    this.addToFavouritesCommandProvider = addToFavouritesCommandProvider;
    this.subscriptionRepositoryProvider = subscriptionRepositoryProvider;
    this.mediaContentRepositoryProvider = mediaContentRepositoryProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.extraAnalyticsRepositoryProvider = extraAnalyticsRepositoryProvider;
  }

  /**
   * Returns a new assisted factory on every call, since nothing is cached here; the eight
   * providers are shared by every factory it returns.
   */
  @Override
  public MediaPlayerViewModel_AssistedFactory get() {
    return newInstance(mediaRepositoryProvider, menuFactoryProvider, configRepositoryProvider, addToFavouritesCommandProvider, subscriptionRepositoryProvider, mediaContentRepositoryProvider, profileRepositoryProvider, extraAnalyticsRepositoryProvider);
  }

  /**
   * Static counterpart of the constructor that builds the supplier from the eight providers, with
   * nothing resolved or validated.
   */
  public static MediaPlayerViewModel_AssistedFactory_Factory create(
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<MenuFactory> menuFactoryProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<AddToFavouritesCommand> addToFavouritesCommandProvider,
      Provider<SubscriptionRepository> subscriptionRepositoryProvider,
      Provider<MediaContentRepository> mediaContentRepositoryProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<AppCenterExtraAnalyticsRepository> extraAnalyticsRepositoryProvider) {
    return new MediaPlayerViewModel_AssistedFactory_Factory(mediaRepositoryProvider, menuFactoryProvider, configRepositoryProvider, addToFavouritesCommandProvider, subscriptionRepositoryProvider, mediaContentRepositoryProvider, profileRepositoryProvider, extraAnalyticsRepositoryProvider);
  }

  public static MediaPlayerViewModel_AssistedFactory newInstance(
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<MenuFactory> menuFactoryProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<AddToFavouritesCommand> addToFavouritesCommandProvider,
      Provider<SubscriptionRepository> subscriptionRepositoryProvider,
      Provider<MediaContentRepository> mediaContentRepositoryProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<AppCenterExtraAnalyticsRepository> extraAnalyticsRepositoryProvider) {
    return new MediaPlayerViewModel_AssistedFactory(mediaRepositoryProvider, menuFactoryProvider, configRepositoryProvider, addToFavouritesCommandProvider, subscriptionRepositoryProvider, mediaContentRepositoryProvider, profileRepositoryProvider, extraAnalyticsRepositoryProvider);
  }
}
