/*
 * Declares a search history of SearchResultViewModel items. addSearch and clearSearchHistory
 * change the history, getGetHistory observes it as a StateFlow, and historySnapshot reads it
 * directly.
 */
package com.briberel.briberel.repositories;

import com.briberel.briberel.viewmodels.SearchResultViewModel;

import kotlinx.coroutines.flow.StateFlow;

import java.util.List;

public interface RecentSearchHistoryRepository {
    void addSearch(SearchResultViewModel searchResult);
    StateFlow<List<SearchResultViewModel>> getGetHistory();
    List<SearchResultViewModel> historySnapshot();
    void clearSearchHistory();
}
