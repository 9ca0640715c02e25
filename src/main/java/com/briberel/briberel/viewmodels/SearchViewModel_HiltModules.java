/*
 * Holds the Hilt module pair for SearchViewModel: BindsModule exposes it as a ViewModel, and
 * KeyModule returns its fully qualified class name as the key.
 */
package com.briberel.briberel.viewmodels;

import androidx.lifecycle.ViewModel;

public final class SearchViewModel_HiltModules {
  private SearchViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(SearchViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.briberel.briberel.viewmodels.SearchViewModel";
    }
  }
}
