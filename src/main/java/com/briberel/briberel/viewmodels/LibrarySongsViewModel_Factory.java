/*
 * Builds LibrarySongsViewModel objects for Dagger from ten dependency providers. The constructor,
 * or the static create, stores the providers without resolving them. Each get call then pulls one
 * value from every provider in a fixed order and hands the ten values to newInstance, which calls
 * the view model's constructor. newInstance also accepts ready objects directly, skipping the
 * providers. The stored providers are the only state kept, so whether a dependency is shared or
 * new on each get is decided by the provider, not by this class.
 */
package com.briberel.briberel.viewmodels;

import com.briberel.briberel.commands.MenuFactory;
import com.briberel.briberel.managers.NetworkConnectionManager;
import com.briberel.briberel.repositories.AnalyticsRepository;
import com.briberel.briberel.repositories.BillingRepository;
import com.briberel.briberel.repositories.EventBus;
import com.briberel.briberel.repositories.FavouritesRepository;
import com.briberel.briberel.repositories.RemoteConfigRepository;
import com.briberel.briberel.repositories.SongDownloadManagerRepository;
import com.briberel.briberel.repositories.UserRepository;
import com.briberel.briberel.supporting.DownloadHelperProvider;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class LibrarySongsViewModel_Factory implements Factory<LibrarySongsViewModel> {
  /**
   * The ten fields match newInstance's parameter order and the constructor call it makes. A new
   * dependency must be added to the fields, both constructors, get and newInstance, all in the
   * same place in each.
   */
  private final Provider<FavouritesRepository> favouritesRepositoryProvider;

  private final Provider<MenuFactory> menuFactoryProvider;

  private final Provider<SongDownloadManagerRepository> songDownloadManagerRepositoryProvider;

  private final Provider<NetworkConnectionManager> networkConnectionManagerProvider;

  private final Provider<EventBus> eventBusProvider;

  /**
   * Wraps the DownloadHelperProvider type in a javax Provider. get calls this field's get once to
   * obtain the DownloadHelperProvider object, which newInstance then receives as downloadHelper.
   */
  private final Provider<DownloadHelperProvider> downloadHelperProvider;

  private final Provider<BillingRepository> billingRepositoryProvider;

  private final Provider<AnalyticsRepository> analyticsRepositoryProvider;

  private final Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * Only stores the providers; none is called and none is null-checked here. A null provider fails
   * when get reaches it.
   */
  public LibrarySongsViewModel_Factory(Provider<FavouritesRepository> favouritesRepositoryProvider,
      Provider<MenuFactory> menuFactoryProvider,
      Provider<SongDownloadManagerRepository> songDownloadManagerRepositoryProvider,
      Provider<NetworkConnectionManager> networkConnectionManagerProvider,
      Provider<EventBus> eventBusProvider,
      Provider<DownloadHelperProvider> downloadHelperProvider,
      Provider<BillingRepository> billingRepositoryProvider,
      Provider<AnalyticsRepository> analyticsRepositoryProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.favouritesRepositoryProvider = favouritesRepositoryProvider;
    this.menuFactoryProvider = menuFactoryProvider;
    this.songDownloadManagerRepositoryProvider = songDownloadManagerRepositoryProvider;
    this.networkConnectionManagerProvider = networkConnectionManagerProvider;
    this.eventBusProvider = eventBusProvider;
    this.downloadHelperProvider = downloadHelperProvider;
    this.billingRepositoryProvider = billingRepositoryProvider;
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public LibrarySongsViewModel get() {
    // Arguments are evaluated left to right, so the favourites repository is resolved first and
    // the user repository last. An exception from any provider stops the build, and values already
    // obtained in that call are discarded without being passed on.
    return newInstance(favouritesRepositoryProvider.get(), menuFactoryProvider.get(), songDownloadManagerRepositoryProvider.get(), networkConnectionManagerProvider.get(), eventBusProvider.get(), downloadHelperProvider.get(), billingRepositoryProvider.get(), analyticsRepositoryProvider.get(), remoteConfigRepositoryProvider.get(), userRepositoryProvider.get());
  }

  /**
   * Same as the constructor, exposed as a static method so wiring code need not use new.
   */
  public static LibrarySongsViewModel_Factory create(
      Provider<FavouritesRepository> favouritesRepositoryProvider,
      Provider<MenuFactory> menuFactoryProvider,
      Provider<SongDownloadManagerRepository> songDownloadManagerRepositoryProvider,
      Provider<NetworkConnectionManager> networkConnectionManagerProvider,
      Provider<EventBus> eventBusProvider,
      Provider<DownloadHelperProvider> downloadHelperProvider,
      Provider<BillingRepository> billingRepositoryProvider,
      Provider<AnalyticsRepository> analyticsRepositoryProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new LibrarySongsViewModel_Factory(favouritesRepositoryProvider, menuFactoryProvider, songDownloadManagerRepositoryProvider, networkConnectionManagerProvider, eventBusProvider, downloadHelperProvider, billingRepositoryProvider, analyticsRepositoryProvider, remoteConfigRepositoryProvider, userRepositoryProvider);
  }

  /**
   * Forwards its arguments positionally to the LibrarySongsViewModel constructor. A change to that
   * constructor's signature must be mirrored here and in get.
   */
  public static LibrarySongsViewModel newInstance(FavouritesRepository favouritesRepository,
      MenuFactory menuFactory, SongDownloadManagerRepository songDownloadManagerRepository,
      NetworkConnectionManager networkConnectionManager, EventBus eventBus,
      DownloadHelperProvider downloadHelper, BillingRepository billingRepository,
      AnalyticsRepository analyticsRepository, RemoteConfigRepository remoteConfigRepository,
      UserRepository userRepository) {
    return new LibrarySongsViewModel(favouritesRepository, menuFactory, songDownloadManagerRepository, networkConnectionManager, eventBus, downloadHelper, billingRepository, analyticsRepository, remoteConfigRepository, userRepository);
  }
}
