/*
 * Constructs LibraryArtistsViewModel from six dependencies: favourites, an event bus, a network
 * connection manager, downloaded media, icons and a menu factory. The constructor and create()
 * keep one provider per dependency. get() resolves all six and hands them to newInstance, which
 * calls the view model constructor. Because that work happens in get(), every call produces a
 * separate view model with arguments resolved at that moment.
 */
package com.briberel.briberel.viewmodels;

import com.briberel.briberel.commands.MenuFactory;
import com.briberel.briberel.managers.NetworkConnectionManager;
import com.briberel.briberel.repositories.DownloadMediaRepository;
import com.briberel.briberel.repositories.EventBus;
import com.briberel.briberel.repositories.FavouritesRepository;
import com.briberel.briberel.repositories.IconRepository;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class LibraryArtistsViewModel_Factory implements Factory<LibraryArtistsViewModel> {
  private final Provider<FavouritesRepository> favouritesRepositoryProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<NetworkConnectionManager> networkConnectionManagerProvider;

  private final Provider<DownloadMediaRepository> downloadMediaRepositoryProvider;

  private final Provider<IconRepository> iconRepositoryProvider;

  private final Provider<MenuFactory> menuFactoryProvider;

  public LibraryArtistsViewModel_Factory(Provider<FavouritesRepository> favouritesRepositoryProvider,
      Provider<EventBus> eventBusProvider,
      Provider<NetworkConnectionManager> networkConnectionManagerProvider,
      Provider<DownloadMediaRepository> downloadMediaRepositoryProvider,
      Provider<IconRepository> iconRepositoryProvider, Provider<MenuFactory> menuFactoryProvider) {
    // The fields are final and set once, and the factory holds no other state, so one factory can
    // serve repeated get() calls.
    this.favouritesRepositoryProvider = favouritesRepositoryProvider;
    this.eventBusProvider = eventBusProvider;
    this.networkConnectionManagerProvider = networkConnectionManagerProvider;
    this.downloadMediaRepositoryProvider = downloadMediaRepositoryProvider;
    this.iconRepositoryProvider = iconRepositoryProvider;
    this.menuFactoryProvider = menuFactoryProvider;
  }

  @Override
  public LibraryArtistsViewModel get() {
    // Resolution follows the argument list, favourites first and menu factory last. An exception
    // from any provider aborts before the constructor runs.
    return newInstance(favouritesRepositoryProvider.get(), eventBusProvider.get(), networkConnectionManagerProvider.get(), downloadMediaRepositoryProvider.get(), iconRepositoryProvider.get(), menuFactoryProvider.get());
  }

  /**
   * A static alias of the constructor that adds no checks.
   */
  public static LibraryArtistsViewModel_Factory create(
      Provider<FavouritesRepository> favouritesRepositoryProvider, Provider<EventBus> eventBusProvider,
      Provider<NetworkConnectionManager> networkConnectionManagerProvider,
      Provider<DownloadMediaRepository> downloadMediaRepositoryProvider,
      Provider<IconRepository> iconRepositoryProvider, Provider<MenuFactory> menuFactoryProvider) {
    return new LibraryArtistsViewModel_Factory(favouritesRepositoryProvider, eventBusProvider, networkConnectionManagerProvider, downloadMediaRepositoryProvider, iconRepositoryProvider, menuFactoryProvider);
  }

  /**
   * All six parameter types differ, so reordered arguments fail to compile. Null values are passed
   * through unchecked here.
   */
  public static LibraryArtistsViewModel newInstance(FavouritesRepository favouritesRepository,
      EventBus eventBus, NetworkConnectionManager networkConnectionManager,
      DownloadMediaRepository downloadMediaRepository, IconRepository iconRepository,
      MenuFactory menuFactory) {
    return new LibraryArtistsViewModel(favouritesRepository, eventBus, networkConnectionManager, downloadMediaRepository, iconRepository, menuFactory);
  }
}
