/*
 * Builds ArtistDetailViewModel instances for the dependency graph from fourteen providers. They
 * cover search, image loading, media, downloads, favourites, subscriptions, events, network state,
 * analytics, billing, remote config, users and menus. The constructor only stores the providers.
 * get asks each provider for a value and passes them all, in a fixed order, to newInstance, which
 * calls the view model constructor. create is the static route the graph uses to make a factory,
 * and newInstance can be called directly with ready values.
 */
package com.briberel.briberel.viewmodels;

import com.briberel.briberel.commands.MenuFactory;
import com.briberel.briberel.managers.NetworkConnectionManager;
import com.briberel.briberel.repositories.AnalyticsRepository;
import com.briberel.briberel.repositories.BillingRepository;
import com.briberel.briberel.repositories.DownloadMediaRepository;
import com.briberel.briberel.repositories.EventBus;
import com.briberel.briberel.repositories.FavouritesRepository;
import com.briberel.briberel.repositories.MediaRepository;
import com.briberel.briberel.repositories.RemoteConfigRepository;
import com.briberel.briberel.repositories.SearchRepository;
import com.briberel.briberel.repositories.SongDownloadManagerRepository;
import com.briberel.briberel.repositories.SubscriptionRepository;
import com.briberel.briberel.repositories.UserRepository;
import com.briberel.briberel.supporting.ComposeLoadImageHelper;

import javax.inject.Provider;
import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ArtistDetailViewModel_Factory implements Factory<ArtistDetailViewModel> {
  // Providers are kept rather than their values, so dependencies are resolved only when get runs.
  // Each get sees whatever the providers return at that moment.
  private final Provider<SearchRepository> searchRepositoryProvider;

  private final Provider<ComposeLoadImageHelper> loadImageHelperProvider;

  private final Provider<MediaRepository> mediaRepositoryProvider;

  private final Provider<SongDownloadManagerRepository> songDownloadManagerRepositoryProvider;

  private final Provider<FavouritesRepository> favouritesRepositoryProvider;

  private final Provider<DownloadMediaRepository> downloadMediaRepositoryProvider;

  private final Provider<SubscriptionRepository> subscriptionRepositoryProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<NetworkConnectionManager> networkConnectionManagerProvider;

  private final Provider<AnalyticsRepository> analyticsRepositoryProvider;

  private final Provider<BillingRepository> billingRepositoryProvider;

  private final Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  // Last of the fourteen providers. The field order mirrors the constructor's parameter order, and
  // newInstance and the view model constructor share that order.
  private final Provider<MenuFactory> menuFactoryProvider;

  public ArtistDetailViewModel_Factory(Provider<SearchRepository> searchRepositoryProvider,
      Provider<ComposeLoadImageHelper> loadImageHelperProvider,
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<SongDownloadManagerRepository> songDownloadManagerRepositoryProvider,
      Provider<FavouritesRepository> favouritesRepositoryProvider,
      Provider<DownloadMediaRepository> downloadMediaRepositoryProvider,
      Provider<SubscriptionRepository> subscriptionRepositoryProvider,
      Provider<EventBus> eventBusProvider,
      Provider<NetworkConnectionManager> networkConnectionManagerProvider,
      Provider<AnalyticsRepository> analyticsRepositoryProvider,
      Provider<BillingRepository> billingRepositoryProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<MenuFactory> menuFactoryProvider) {
    // Stores each provider without calling it, so building the factory creates no repository. A
    // null provider is only noticed when get calls it.
    this.searchRepositoryProvider = searchRepositoryProvider;
    this.loadImageHelperProvider = loadImageHelperProvider;
    this.mediaRepositoryProvider = mediaRepositoryProvider;
    this.songDownloadManagerRepositoryProvider = songDownloadManagerRepositoryProvider;
    this.favouritesRepositoryProvider = favouritesRepositoryProvider;
    this.downloadMediaRepositoryProvider = downloadMediaRepositoryProvider;
    this.subscriptionRepositoryProvider = subscriptionRepositoryProvider;
    this.eventBusProvider = eventBusProvider;
    this.networkConnectionManagerProvider = networkConnectionManagerProvider;
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
    this.billingRepositoryProvider = billingRepositoryProvider;
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.menuFactoryProvider = menuFactoryProvider;
  }

  @Override
  public ArtistDetailViewModel get() {
    // Each call resolves all fourteen dependencies, left to right in argument order, and returns a
    // new view model. Whether the repositories behind them are shared depends on their providers'
    // scopes. If any provider's get throws, no view model is built.
    return newInstance(searchRepositoryProvider.get(), loadImageHelperProvider.get(), mediaRepositoryProvider.get(), songDownloadManagerRepositoryProvider.get(), favouritesRepositoryProvider.get(), downloadMediaRepositoryProvider.get(), subscriptionRepositoryProvider.get(), eventBusProvider.get(), networkConnectionManagerProvider.get(), analyticsRepositoryProvider.get(), billingRepositoryProvider.get(), remoteConfigRepositoryProvider.get(), userRepositoryProvider.get(), menuFactoryProvider.get());
  }

  // Takes the same fourteen providers as the constructor, in the same order, and returns a new
  // factory on each call.
  public static ArtistDetailViewModel_Factory create(
      Provider<SearchRepository> searchRepositoryProvider,
      Provider<ComposeLoadImageHelper> loadImageHelperProvider,
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<SongDownloadManagerRepository> songDownloadManagerRepositoryProvider,
      Provider<FavouritesRepository> favouritesRepositoryProvider,
      Provider<DownloadMediaRepository> downloadMediaRepositoryProvider,
      Provider<SubscriptionRepository> subscriptionRepositoryProvider,
      Provider<EventBus> eventBusProvider,
      Provider<NetworkConnectionManager> networkConnectionManagerProvider,
      Provider<AnalyticsRepository> analyticsRepositoryProvider,
      Provider<BillingRepository> billingRepositoryProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<MenuFactory> menuFactoryProvider) {
    // Static counterpart of the constructor with identical parameter order. All fourteen provider
    // types differ, so swapping two arguments fails to compile instead of wiring the wrong
    // dependency.
    return new ArtistDetailViewModel_Factory(searchRepositoryProvider, loadImageHelperProvider, mediaRepositoryProvider, songDownloadManagerRepositoryProvider, favouritesRepositoryProvider, downloadMediaRepositoryProvider, subscriptionRepositoryProvider, eventBusProvider, networkConnectionManagerProvider, analyticsRepositoryProvider, billingRepositoryProvider, remoteConfigRepositoryProvider, userRepositoryProvider, menuFactoryProvider);
  }

  public static ArtistDetailViewModel newInstance(SearchRepository searchRepository,
      ComposeLoadImageHelper loadImageHelper, MediaRepository mediaRepository,
      SongDownloadManagerRepository songDownloadManagerRepository,
      FavouritesRepository favouritesRepository, DownloadMediaRepository downloadMediaRepository,
      SubscriptionRepository subscriptionRepository, EventBus eventBus,
      NetworkConnectionManager networkConnectionManager, AnalyticsRepository analyticsRepository,
      BillingRepository billingRepository, RemoteConfigRepository remoteConfigRepository,
      UserRepository userRepository, MenuFactory menuFactory) {
    // Passes its arguments straight through in its own parameter order. Any change to the view
    // model constructor's signature must be mirrored here, in get and in create.
    return new ArtistDetailViewModel(searchRepository, loadImageHelper, mediaRepository, songDownloadManagerRepository, favouritesRepository, downloadMediaRepository, subscriptionRepository, eventBus, networkConnectionManager, analyticsRepository, billingRepository, remoteConfigRepository, userRepository, menuFactory);
  }
}
