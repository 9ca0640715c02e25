/*
 * Declares one method that takes a SearchResultsFragment to inject.
 */
package com.briberel.briberel.ui.search;

public interface SearchResultsFragment_GeneratedInjector {
  void injectSearchResultsFragment(SearchResultsFragment fragment);
}
