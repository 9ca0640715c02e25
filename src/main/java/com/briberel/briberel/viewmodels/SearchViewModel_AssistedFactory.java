/*
 * Builds SearchViewModel instances for Hilt's view model support. Five injected providers are held
 * unresolved and are only read when create is called, then passed directly into the view model
 * constructor.
 */
package com.briberel.briberel.viewmodels;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.briberel.briberel.commands.MenuFactory;
import com.briberel.briberel.repositories.AnalyticsRepository;
import com.briberel.briberel.repositories.ConfigRepository;
import com.briberel.briberel.repositories.RecentSearchHistoryRepository;
import com.briberel.briberel.repositories.SearchRepository;

import javax.inject.Inject;
import javax.inject.Provider;

public final class SearchViewModel_AssistedFactory implements ViewModelAssistedFactory<SearchViewModel> {
  private final Provider<SearchRepository> searchRepository;

  private final Provider<ConfigRepository> configRepository;

  private final Provider<RecentSearchHistoryRepository> recentSearchHistoryRepository;

  private final Provider<MenuFactory> menuFactory;

  private final Provider<AnalyticsRepository> analyticsRepository;

  @Inject
  SearchViewModel_AssistedFactory(Provider<SearchRepository> searchRepository,
      Provider<ConfigRepository> configRepository,
      Provider<RecentSearchHistoryRepository> recentSearchHistoryRepository,
      Provider<MenuFactory> menuFactory, Provider<AnalyticsRepository> analyticsRepository) {
    this.searchRepository = searchRepository;
    this.configRepository = configRepository;
    this.recentSearchHistoryRepository = recentSearchHistoryRepository;
    this.menuFactory = menuFactory;
    this.analyticsRepository = analyticsRepository;
  }

  /**
   * Calls get() on all five providers on every invocation, so whether view models share a
   * repository depends on how it is scoped in the graph. The arguments must stay in the order of
   * the SearchViewModel constructor.
   */
  @Override
  public SearchViewModel create(SavedStateHandle handle) {
    return new SearchViewModel(searchRepository.get(), configRepository.get(), recentSearchHistoryRepository.get(), menuFactory.get(), analyticsRepository.get());
  }
}
