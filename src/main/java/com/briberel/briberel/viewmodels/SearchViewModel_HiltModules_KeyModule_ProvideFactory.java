/*
 * Exposes the SearchViewModel key as a Dagger Factory of String. get and the static provide both
 * read KeyModule.provide, and checkNotNullFromProvides would throw if it returned null. create
 * always returns the single instance held by InstanceHolder, which is built when the holder class
 * is first used.
 */
package com.briberel.briberel.viewmodels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SearchViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String key = SearchViewModel_HiltModules.KeyModule.provide();
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  public static final class InstanceHolder {
    private static final SearchViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SearchViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
