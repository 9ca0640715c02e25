/*
 * Dagger factory that builds a SearchViewModel from nine injected providers. The constructor only
 * stores them. get resolves each one and hands the instances to newInstance. The static create and
 * newInstance let callers build the factory or the view model directly. Each get call asks every
 * provider again and returns a new view model, so whether repositories are shared depends on how
 * those providers are scoped.
 */
package com.briberel.briberel.viewmodels;

import com.briberel.briberel.commands.MenuFactory;
import com.briberel.briberel.managers.NetworkConnectionManager;
import com.briberel.briberel.repositories.AnalyticsRepository;
import com.briberel.briberel.repositories.ConfigRepository;
import com.briberel.briberel.repositories.EventBus;
import com.briberel.briberel.repositories.RecentSearchHistoryRepository;
import com.briberel.briberel.repositories.RemoteConfigRepository;
import com.briberel.briberel.repositories.SearchRepository;
import com.briberel.briberel.repositories.SubscriptionRepository;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class SearchViewModel_Factory implements Factory<SearchViewModel> {
  /**
   * Providers are kept unresolved, so no dependency is created until get runs.
   */
  private final Provider<EventBus> eventBusProvider;

  private final Provider<SearchRepository> searchRepositoryProvider;

  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<RecentSearchHistoryRepository> recentSearchHistoryRepositoryProvider;

  private final Provider<MenuFactory> menuFactoryProvider;

  private final Provider<NetworkConnectionManager> networkConnectionManagerProvider;

  private final Provider<AnalyticsRepository> analyticsRepositoryProvider;

  private final Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;

  private final Provider<SubscriptionRepository> subscriptionRepositoryProvider;

  /**
   * Only stores the providers and calls none of them, so building the factory creates no
   * dependencies.
   */
  public SearchViewModel_Factory(Provider<EventBus> eventBusProvider,
      Provider<SearchRepository> searchRepositoryProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<RecentSearchHistoryRepository> recentSearchHistoryRepositoryProvider,
      Provider<MenuFactory> menuFactoryProvider,
      Provider<NetworkConnectionManager> networkConnectionManagerProvider,
      Provider<AnalyticsRepository> analyticsRepositoryProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<SubscriptionRepository> subscriptionRepositoryProvider) {
    this.eventBusProvider = eventBusProvider;
    this.searchRepositoryProvider = searchRepositoryProvider;
    this.configRepositoryProvider = configRepositoryProvider;
    this.recentSearchHistoryRepositoryProvider = recentSearchHistoryRepositoryProvider;
    this.menuFactoryProvider = menuFactoryProvider;
    this.networkConnectionManagerProvider = networkConnectionManagerProvider;
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
    this.subscriptionRepositoryProvider = subscriptionRepositoryProvider;
  }

  @Override
  public SearchViewModel get() {
    // Java evaluates these arguments left to right, so the event bus is resolved first and the
    // subscription repository last. Their order must match the newInstance parameters one for one,
    // because that method passes them to the SearchViewModel constructor in the same positions.
    return newInstance(eventBusProvider.get(), searchRepositoryProvider.get(), configRepositoryProvider.get(), recentSearchHistoryRepositoryProvider.get(), menuFactoryProvider.get(), networkConnectionManagerProvider.get(), analyticsRepositoryProvider.get(), remoteConfigRepositoryProvider.get(), subscriptionRepositoryProvider.get());
  }

  /**
   * Static counterpart of the constructor. It builds a new factory on every call rather than
   * reusing one.
   */
  public static SearchViewModel_Factory create(Provider<EventBus> eventBusProvider,
      Provider<SearchRepository> searchRepositoryProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<RecentSearchHistoryRepository> recentSearchHistoryRepositoryProvider,
      Provider<MenuFactory> menuFactoryProvider,
      Provider<NetworkConnectionManager> networkConnectionManagerProvider,
      Provider<AnalyticsRepository> analyticsRepositoryProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<SubscriptionRepository> subscriptionRepositoryProvider) {
    return new SearchViewModel_Factory(eventBusProvider, searchRepositoryProvider, configRepositoryProvider, recentSearchHistoryRepositoryProvider, menuFactoryProvider, networkConnectionManagerProvider, analyticsRepositoryProvider, remoteConfigRepositoryProvider, subscriptionRepositoryProvider);
  }

  /**
   * Lets code that already holds all nine dependencies build the view model without providers. get
   * also goes through this method, so both paths build the view model the same way.
   */
  public static SearchViewModel newInstance(EventBus eventBus, SearchRepository searchRepository,
      ConfigRepository configRepository, RecentSearchHistoryRepository recentSearchHistoryRepository,
      MenuFactory menuFactory, NetworkConnectionManager networkConnectionManager,
      AnalyticsRepository analyticsRepository, RemoteConfigRepository remoteConfigRepository,
      SubscriptionRepository subscriptionRepository) {
    return new SearchViewModel(eventBus, searchRepository, configRepository, recentSearchHistoryRepository, menuFactory, networkConnectionManager, analyticsRepository, remoteConfigRepository, subscriptionRepository);
  }
}
