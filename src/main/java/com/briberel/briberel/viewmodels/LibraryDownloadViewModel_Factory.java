/*
 * Builds LibraryDownloadViewModel from seven dependencies: downloaded media, media, favourites, a
 * download helper provider, a menu factory, a network connection manager and an event bus. Each
 * one is held as a javax.inject Provider and resolved only in get(). get() passes the results to
 * newInstance, which calls the constructor directly. create() and the public constructor are
 * interchangeable ways to build the factory.
 */
package com.briberel.briberel.viewmodels;

import com.briberel.briberel.commands.MenuFactory;
import com.briberel.briberel.managers.NetworkConnectionManager;
import com.briberel.briberel.repositories.DownloadMediaRepository;
import com.briberel.briberel.repositories.EventBus;
import com.briberel.briberel.repositories.FavouritesRepository;
import com.briberel.briberel.repositories.MediaRepository;
import com.briberel.briberel.supporting.DownloadHelperProvider;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class LibraryDownloadViewModel_Factory implements Factory<LibraryDownloadViewModel> {
  private final Provider<DownloadMediaRepository> downloadMediaRepositoryProvider;

  private final Provider<MediaRepository> mediaRepositoryProvider;

  private final Provider<FavouritesRepository> favouritesRepositoryProvider;

  /**
   * Unlike the other fields, this name lacks a second Provider suffix. It still wraps
   * DownloadHelperProvider in a javax.inject Provider, and calling get() on it returns a
   * DownloadHelperProvider.
   */
  private final Provider<DownloadHelperProvider> downloadHelperProvider;

  private final Provider<MenuFactory> menuFactoryProvider;

  private final Provider<NetworkConnectionManager> networkConnectionManagerProvider;

  private final Provider<EventBus> eventBusProvider;

  public LibraryDownloadViewModel_Factory(Provider<DownloadMediaRepository> downloadMediaRepositoryProvider,
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<FavouritesRepository> favouritesRepositoryProvider,
      Provider<DownloadHelperProvider> downloadHelperProvider, Provider<MenuFactory> menuFactoryProvider,
      Provider<NetworkConnectionManager> networkConnectionManagerProvider,
      Provider<EventBus> eventBusProvider) {
    // These lines only assign fields and call no provider, so a provider that fails throws only
    // once get() runs.
    this.downloadMediaRepositoryProvider = downloadMediaRepositoryProvider;
    this.mediaRepositoryProvider = mediaRepositoryProvider;
    this.favouritesRepositoryProvider = favouritesRepositoryProvider;
    this.downloadHelperProvider = downloadHelperProvider;
    this.menuFactoryProvider = menuFactoryProvider;
    this.networkConnectionManagerProvider = networkConnectionManagerProvider;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public LibraryDownloadViewModel get() {
    // The seven provider calls run left to right in constructor order, downloaded media first and
    // event bus last. Each get() yields a new view model.
    return newInstance(downloadMediaRepositoryProvider.get(), mediaRepositoryProvider.get(), favouritesRepositoryProvider.get(), downloadHelperProvider.get(), menuFactoryProvider.get(), networkConnectionManagerProvider.get(), eventBusProvider.get());
  }

  /**
   * Takes the same parameter order as the constructor and only forwards the values.
   */
  public static LibraryDownloadViewModel_Factory create(
      Provider<DownloadMediaRepository> downloadMediaRepositoryProvider,
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<FavouritesRepository> favouritesRepositoryProvider,
      Provider<DownloadHelperProvider> downloadHelperProvider, Provider<MenuFactory> menuFactoryProvider,
      Provider<NetworkConnectionManager> networkConnectionManagerProvider,
      Provider<EventBus> eventBusProvider) {
    return new LibraryDownloadViewModel_Factory(downloadMediaRepositoryProvider, mediaRepositoryProvider, favouritesRepositoryProvider, downloadHelperProvider, menuFactoryProvider, networkConnectionManagerProvider, eventBusProvider);
  }

  /**
   * All seven parameter types are distinct, so a misplaced argument fails to compile. Nulls are
   * forwarded unchecked.
   */
  public static LibraryDownloadViewModel newInstance(
      DownloadMediaRepository downloadMediaRepository, MediaRepository mediaRepository,
      FavouritesRepository favouritesRepository, DownloadHelperProvider downloadHelperProvider,
      MenuFactory menuFactory, NetworkConnectionManager networkConnectionManager,
      EventBus eventBus) {
    return new LibraryDownloadViewModel(downloadMediaRepository, mediaRepository, favouritesRepository, downloadHelperProvider, menuFactory, networkConnectionManager, eventBus);
  }
}
