/*
 * Builds LibraryPlaylistsViewModel objects for Dagger from ten dependency providers. The
 * constructor, or the static create, only stores the providers. Each get call then asks every
 * provider for a value and passes the ten results to newInstance, which calls the view model's
 * constructor. newInstance can also be called directly with objects already in hand, skipping the
 * providers. The only state kept between calls is the stored providers, so whether get reuses or
 * renews a dependency is decided by each provider, not by this factory.
 */
package com.briberel.briberel.viewmodels;

import com.briberel.briberel.commands.AddToPlaylistCommand;
import com.briberel.briberel.commands.MenuFactory;
import com.briberel.briberel.managers.NetworkConnectionManager;
import com.briberel.briberel.repositories.AnalyticsRepository;
import com.briberel.briberel.repositories.DownloadMediaRepository;
import com.briberel.briberel.repositories.EventBus;
import com.briberel.briberel.repositories.FavouritesRepository;
import com.briberel.briberel.repositories.IconRepository;
import com.briberel.briberel.repositories.MediaRepository;
import com.briberel.briberel.repositories.SubscriptionRepository;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class LibraryPlaylistsViewModel_Factory implements Factory<LibraryPlaylistsViewModel> {
  /**
   * The ten provider fields follow the same order as newInstance's parameters and the constructor
   * call it makes. get reads them in that order, so adding or moving a dependency means updating
   * the field, both constructors, get and newInstance together.
   */
  private final Provider<MediaRepository> mediaRepositoryProvider;

  private final Provider<SubscriptionRepository> subscriptionRepositoryProvider;

  private final Provider<AddToPlaylistCommand> addToPlaylistCommandProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<MenuFactory> menuFactoryProvider;

  private final Provider<NetworkConnectionManager> networkConnectionManagerProvider;

  private final Provider<AnalyticsRepository> analyticsRepositoryProvider;

  private final Provider<FavouritesRepository> favouritesRepositoryProvider;

  private final Provider<DownloadMediaRepository> downloadMediaRepositoryProvider;

  private final Provider<IconRepository> iconRepositoryProvider;

  /**
   * Stores the providers without calling any of them and without null checks. A null provider only
   * shows up as a NullPointerException when get runs.
   */
  public LibraryPlaylistsViewModel_Factory(Provider<MediaRepository> mediaRepositoryProvider,
      Provider<SubscriptionRepository> subscriptionRepositoryProvider,
      Provider<AddToPlaylistCommand> addToPlaylistCommandProvider,
      Provider<EventBus> eventBusProvider, Provider<MenuFactory> menuFactoryProvider,
      Provider<NetworkConnectionManager> networkConnectionManagerProvider,
      Provider<AnalyticsRepository> analyticsRepositoryProvider,
      Provider<FavouritesRepository> favouritesRepositoryProvider,
      Provider<DownloadMediaRepository> downloadMediaRepositoryProvider,
      Provider<IconRepository> iconRepositoryProvider) {
    this.mediaRepositoryProvider = mediaRepositoryProvider;
    this.subscriptionRepositoryProvider = subscriptionRepositoryProvider;
    this.addToPlaylistCommandProvider = addToPlaylistCommandProvider;
    this.eventBusProvider = eventBusProvider;
    this.menuFactoryProvider = menuFactoryProvider;
    this.networkConnectionManagerProvider = networkConnectionManagerProvider;
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
    this.favouritesRepositoryProvider = favouritesRepositoryProvider;
    this.downloadMediaRepositoryProvider = downloadMediaRepositoryProvider;
    this.iconRepositoryProvider = iconRepositoryProvider;
  }

  @Override
  public LibraryPlaylistsViewModel get() {
    // Java evaluates these arguments left to right, so the media repository is resolved first and
    // the icon repository last. Each provider is called once per get. If any provider throws, no
    // view model is built, and values already obtained from earlier providers in the same call are
    // simply dropped.
    return newInstance(mediaRepositoryProvider.get(), subscriptionRepositoryProvider.get(), addToPlaylistCommandProvider.get(), eventBusProvider.get(), menuFactoryProvider.get(), networkConnectionManagerProvider.get(), analyticsRepositoryProvider.get(), favouritesRepositoryProvider.get(), downloadMediaRepositoryProvider.get(), iconRepositoryProvider.get());
  }

  /**
   * Does the same as the constructor, offered as a static entry point for callers that wire
   * factories by method.
   */
  public static LibraryPlaylistsViewModel_Factory create(
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<SubscriptionRepository> subscriptionRepositoryProvider,
      Provider<AddToPlaylistCommand> addToPlaylistCommandProvider,
      Provider<EventBus> eventBusProvider, Provider<MenuFactory> menuFactoryProvider,
      Provider<NetworkConnectionManager> networkConnectionManagerProvider,
      Provider<AnalyticsRepository> analyticsRepositoryProvider,
      Provider<FavouritesRepository> favouritesRepositoryProvider,
      Provider<DownloadMediaRepository> downloadMediaRepositoryProvider,
      Provider<IconRepository> iconRepositoryProvider) {
    return new LibraryPlaylistsViewModel_Factory(mediaRepositoryProvider, subscriptionRepositoryProvider, addToPlaylistCommandProvider, eventBusProvider, menuFactoryProvider, networkConnectionManagerProvider, analyticsRepositoryProvider, favouritesRepositoryProvider, downloadMediaRepositoryProvider, iconRepositoryProvider);
  }

  /**
   * Passes its arguments positionally to the LibraryPlaylistsViewModel constructor. This is the
   * single place where objects become a view model, so constructor changes only need matching here
   * and in get.
   */
  public static LibraryPlaylistsViewModel newInstance(MediaRepository mediaRepository,
      SubscriptionRepository subscriptionRepository, AddToPlaylistCommand addToPlaylistCommand,
      EventBus eventBus, MenuFactory menuFactory, NetworkConnectionManager networkConnectionManager,
      AnalyticsRepository analyticsRepository, FavouritesRepository favouritesRepository,
      DownloadMediaRepository downloadMediaRepository, IconRepository iconRepository) {
    return new LibraryPlaylistsViewModel(mediaRepository, subscriptionRepository, addToPlaylistCommand, eventBus, menuFactory, networkConnectionManager, analyticsRepository, favouritesRepository, downloadMediaRepository, iconRepository);
  }
}
