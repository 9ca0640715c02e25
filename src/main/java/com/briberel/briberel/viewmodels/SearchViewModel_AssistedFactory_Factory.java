/*
 * Supplies SearchViewModel_AssistedFactory objects to a Dagger graph through the Factory
 * interface. The five providers arrive once, through the constructor or the static create, and are
 * kept as shared final state. Each get call passes them, unopened, to newInstance, which builds a
 * fresh assisted factory around them. No repository is obtained in this class, so resolving them
 * is left to the assisted factory.
 */
package com.briberel.briberel.viewmodels;

import com.briberel.briberel.commands.MenuFactory;
import com.briberel.briberel.repositories.AnalyticsRepository;
import com.briberel.briberel.repositories.ConfigRepository;
import com.briberel.briberel.repositories.RecentSearchHistoryRepository;
import com.briberel.briberel.repositories.SearchRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchViewModel_AssistedFactory_Factory implements Factory<SearchViewModel_AssistedFactory> {
  /**
   * Providers are stored here, not their values, and none of them is called in this class.
   */
  private final Provider<SearchRepository> searchRepositoryProvider;

  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<RecentSearchHistoryRepository> recentSearchHistoryRepositoryProvider;

  private final Provider<MenuFactory> menuFactoryProvider;

  private final Provider<AnalyticsRepository> analyticsRepositoryProvider;

  public SearchViewModel_AssistedFactory_Factory(
      Provider<SearchRepository> searchRepositoryProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<RecentSearchHistoryRepository> recentSearchHistoryRepositoryProvider,
      Provider<MenuFactory> menuFactoryProvider,
      Provider<AnalyticsRepository> analyticsRepositoryProvider) {
    this.searchRepositoryProvider = searchRepositoryProvider;
    this.configRepositoryProvider = configRepositoryProvider;
    this.recentSearchHistoryRepositoryProvider = recentSearchHistoryRepositoryProvider;
    this.menuFactoryProvider = menuFactoryProvider;
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
  }

  /**
   * Nothing is cached, so each call returns a new assisted factory, and two calls give two
   * distinct objects that share the same five providers.
   */
  @Override
  public SearchViewModel_AssistedFactory get() {
    return newInstance(searchRepositoryProvider, configRepositoryProvider, recentSearchHistoryRepositoryProvider, menuFactoryProvider, analyticsRepositoryProvider);
  }

  /**
   * Static entry point that does the same as calling the constructor with the same five providers
   * in the same order.
   */
  public static SearchViewModel_AssistedFactory_Factory create(
      Provider<SearchRepository> searchRepositoryProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<RecentSearchHistoryRepository> recentSearchHistoryRepositoryProvider,
      Provider<MenuFactory> menuFactoryProvider,
      Provider<AnalyticsRepository> analyticsRepositoryProvider) {
    return new SearchViewModel_AssistedFactory_Factory(searchRepositoryProvider, configRepositoryProvider, recentSearchHistoryRepositoryProvider, menuFactoryProvider, analyticsRepositoryProvider);
  }

  /**
   * Builds the assisted factory directly with positional arguments. Each provider type differs, so
   * passing them in another order would fail to compile rather than wire one repository in place
   * of another.
   */
  public static SearchViewModel_AssistedFactory newInstance(
      Provider<SearchRepository> searchRepositoryProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<RecentSearchHistoryRepository> recentSearchHistoryRepositoryProvider,
      Provider<MenuFactory> menuFactoryProvider,
      Provider<AnalyticsRepository> analyticsRepositoryProvider) {
    return new SearchViewModel_AssistedFactory(searchRepositoryProvider, configRepositoryProvider, recentSearchHistoryRepositoryProvider, menuFactoryProvider, analyticsRepositoryProvider);
  }
}
