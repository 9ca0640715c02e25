/*
 * Builds PlaylistDetailViewModel instances for Dagger from eighteen providers, one per constructor
 * argument. They cover media, configuration, favourites, downloads, menus, search history,
 * subscriptions, events, icons, network state, recently played items, playlist commands, users,
 * billing, analytics and remote configuration. The constructor and the static create method only
 * record the providers, and nothing is resolved until get is called. get then asks each provider
 * for a value in declaration order and passes the results to newInstance. newInstance is the
 * single place that invokes the view model constructor, so its argument order must match that
 * constructor exactly.
 */
package com.briberel.briberel.viewmodels;

import com.briberel.briberel.commands.AddToPlaylistCommand;
import com.briberel.briberel.commands.MenuFactory;
import com.briberel.briberel.managers.NetworkConnectionManager;
import com.briberel.briberel.repositories.AnalyticsRepository;
import com.briberel.briberel.repositories.BillingRepository;
import com.briberel.briberel.repositories.ConfigRepository;
import com.briberel.briberel.repositories.DownloadMediaRepository;
import com.briberel.briberel.repositories.EventBus;
import com.briberel.briberel.repositories.FavouritesRepository;
import com.briberel.briberel.repositories.IconRepository;
import com.briberel.briberel.repositories.MediaRepository;
import com.briberel.briberel.repositories.RecentSearchHistoryRepository;
import com.briberel.briberel.repositories.RecentlyPlayedRepository;
import com.briberel.briberel.repositories.RemoteConfigRepository;
import com.briberel.briberel.repositories.SongDownloadManagerRepository;
import com.briberel.briberel.repositories.SubscriptionRepository;
import com.briberel.briberel.repositories.UserRepository;
import com.briberel.briberel.supporting.DownloadHelperProvider;

import javax.inject.Provider;
import dagger.internal.Factory;

/**
 * As a dagger.internal.Factory, this acts as a Provider of PlaylistDetailViewModel. It keeps no
 * reference to the instances it builds, so each get yields a separate view model.
 */
public final class PlaylistDetailViewModel_Factory implements Factory<PlaylistDetailViewModel> {
  /**
   * All provider fields are final and assigned once in the constructor, so a factory's set of
   * dependency sources cannot change after construction.
   */
  private final Provider<MediaRepository> mediaRepositoryProvider;

  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<FavouritesRepository> favouritesRepositoryProvider;

  private final Provider<DownloadMediaRepository> downloadMediaRepositoryProvider;

  private final Provider<MenuFactory> menuFactoryProvider;

  private final Provider<RecentSearchHistoryRepository> recentSearchHistoryRepositoryProvider;

  private final Provider<SongDownloadManagerRepository> songDownloadManagerRepositoryProvider;

  private final Provider<SubscriptionRepository> subscriptionRepositoryProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<IconRepository> iconRepositoryProvider;

  private final Provider<NetworkConnectionManager> networkConnectionManagerProvider;

  private final Provider<RecentlyPlayedRepository> recentlyPlayedRepositoryProvider;

  /**
   * Unlike the other fields, this one is named after the type it supplies, DownloadHelperProvider,
   * rather than with a Provider suffix. newInstance receives its value under the name
   * downloadHelper.
   */
  private final Provider<DownloadHelperProvider> downloadHelperProvider;

  private final Provider<AddToPlaylistCommand> addToPlaylistCommandProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<BillingRepository> billingRepositoryProvider;

  private final Provider<AnalyticsRepository> analyticsRepositoryProvider;

  private final Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;

  /**
   * Accepts the eighteen providers in the same order in which newInstance expects their values.
   * There are no null checks, so a null provider only fails with a NullPointerException once get
   * dereferences it.
   */
  public PlaylistDetailViewModel_Factory(Provider<MediaRepository> mediaRepositoryProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<FavouritesRepository> favouritesRepositoryProvider,
      Provider<DownloadMediaRepository> downloadMediaRepositoryProvider,
      Provider<MenuFactory> menuFactoryProvider,
      Provider<RecentSearchHistoryRepository> recentSearchHistoryRepositoryProvider,
      Provider<SongDownloadManagerRepository> songDownloadManagerRepositoryProvider,
      Provider<SubscriptionRepository> subscriptionRepositoryProvider,
      Provider<EventBus> eventBusProvider, Provider<IconRepository> iconRepositoryProvider,
      Provider<NetworkConnectionManager> networkConnectionManagerProvider,
      Provider<RecentlyPlayedRepository> recentlyPlayedRepositoryProvider,
      Provider<DownloadHelperProvider> downloadHelperProvider,
      Provider<AddToPlaylistCommand> addToPlaylistCommandProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<BillingRepository> billingRepositoryProvider,
      Provider<AnalyticsRepository> analyticsRepositoryProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider) {
    // These assignments only copy references and call no provider, so building the factory has no
    // effect on the dependencies.
    this.mediaRepositoryProvider = mediaRepositoryProvider;
    this.configRepositoryProvider = configRepositoryProvider;
    this.favouritesRepositoryProvider = favouritesRepositoryProvider;
    this.downloadMediaRepositoryProvider = downloadMediaRepositoryProvider;
    this.menuFactoryProvider = menuFactoryProvider;
    this.recentSearchHistoryRepositoryProvider = recentSearchHistoryRepositoryProvider;
    this.songDownloadManagerRepositoryProvider = songDownloadManagerRepositoryProvider;
    this.subscriptionRepositoryProvider = subscriptionRepositoryProvider;
    this.eventBusProvider = eventBusProvider;
    this.iconRepositoryProvider = iconRepositoryProvider;
    this.networkConnectionManagerProvider = networkConnectionManagerProvider;
    this.recentlyPlayedRepositoryProvider = recentlyPlayedRepositoryProvider;
    this.downloadHelperProvider = downloadHelperProvider;
    this.addToPlaylistCommandProvider = addToPlaylistCommandProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.billingRepositoryProvider = billingRepositoryProvider;
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
  }

  /**
   * Every call resolves all eighteen providers, so the cost of get includes whatever each binding
   * does to produce its value.
   */
  @Override
  public PlaylistDetailViewModel get() {
    // Arguments are evaluated left to right: mediaRepositoryProvider is asked first and
    // remoteConfigRepositoryProvider last. If a provider throws, the ones after it are never
    // called and no view model is created.
    return newInstance(mediaRepositoryProvider.get(), configRepositoryProvider.get(), favouritesRepositoryProvider.get(), downloadMediaRepositoryProvider.get(), menuFactoryProvider.get(), recentSearchHistoryRepositoryProvider.get(), songDownloadManagerRepositoryProvider.get(), subscriptionRepositoryProvider.get(), eventBusProvider.get(), iconRepositoryProvider.get(), networkConnectionManagerProvider.get(), recentlyPlayedRepositoryProvider.get(), downloadHelperProvider.get(), addToPlaylistCommandProvider.get(), userRepositoryProvider.get(), billingRepositoryProvider.get(), analyticsRepositoryProvider.get(), remoteConfigRepositoryProvider.get());
  }

  /**
   * Static equivalent of the constructor that returns a new factory on every call. It does no
   * caching, so two calls with the same providers give two independent factories.
   */
  public static PlaylistDetailViewModel_Factory create(
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<FavouritesRepository> favouritesRepositoryProvider,
      Provider<DownloadMediaRepository> downloadMediaRepositoryProvider,
      Provider<MenuFactory> menuFactoryProvider,
      Provider<RecentSearchHistoryRepository> recentSearchHistoryRepositoryProvider,
      Provider<SongDownloadManagerRepository> songDownloadManagerRepositoryProvider,
      Provider<SubscriptionRepository> subscriptionRepositoryProvider,
      Provider<EventBus> eventBusProvider, Provider<IconRepository> iconRepositoryProvider,
      Provider<NetworkConnectionManager> networkConnectionManagerProvider,
      Provider<RecentlyPlayedRepository> recentlyPlayedRepositoryProvider,
      Provider<DownloadHelperProvider> downloadHelperProvider,
      Provider<AddToPlaylistCommand> addToPlaylistCommandProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<BillingRepository> billingRepositoryProvider,
      Provider<AnalyticsRepository> analyticsRepositoryProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider) {
    return new PlaylistDetailViewModel_Factory(mediaRepositoryProvider, configRepositoryProvider, favouritesRepositoryProvider, downloadMediaRepositoryProvider, menuFactoryProvider, recentSearchHistoryRepositoryProvider, songDownloadManagerRepositoryProvider, subscriptionRepositoryProvider, eventBusProvider, iconRepositoryProvider, networkConnectionManagerProvider, recentlyPlayedRepositoryProvider, downloadHelperProvider, addToPlaylistCommandProvider, userRepositoryProvider, billingRepositoryProvider, analyticsRepositoryProvider, remoteConfigRepositoryProvider);
  }

  /**
   * Constructs the view model from dependencies that are already resolved, without touching any
   * provider, so callers that hold the instances can build one directly. Its parameter list
   * mirrors the PlaylistDetailViewModel constructor one to one.
   */
  public static PlaylistDetailViewModel newInstance(MediaRepository mediaRepository,
      ConfigRepository configRepository, FavouritesRepository favouritesRepository,
      DownloadMediaRepository downloadMediaRepository, MenuFactory menuFactory,
      RecentSearchHistoryRepository recentSearchHistoryRepository,
      SongDownloadManagerRepository songDownloadManagerRepository,
      SubscriptionRepository subscriptionRepository, EventBus eventBus,
      IconRepository iconRepository, NetworkConnectionManager networkConnectionManager,
      RecentlyPlayedRepository recentlyPlayedRepository, DownloadHelperProvider downloadHelper,
      AddToPlaylistCommand addToPlaylistCommand, UserRepository userRepository,
      BillingRepository billingRepository, AnalyticsRepository analyticsRepository,
      RemoteConfigRepository remoteConfigRepository) {
    // A new PlaylistDetailViewModel is created on each call, and the eighteen values are handed
    // over as received, with no checks or wrapping. downloadHelper goes into the thirteenth
    // position, between recentlyPlayedRepository and addToPlaylistCommand.
    return new PlaylistDetailViewModel(mediaRepository, configRepository, favouritesRepository, downloadMediaRepository, menuFactory, recentSearchHistoryRepository, songDownloadManagerRepository, subscriptionRepository, eventBus, iconRepository, networkConnectionManager, recentlyPlayedRepository, downloadHelper, addToPlaylistCommand, userRepository, billingRepository, analyticsRepository, remoteConfigRepository);
  }
}
