/*
 * Serves LibraryArtistsViewModel's key through a Dagger Factory. get() calls provide(), which
 * null-checks KeyModule.provide(), and create() returns the shared singleton.
 */
package com.briberel.briberel.viewmodels;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class LibraryArtistsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LibraryArtistsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(LibraryArtistsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The nested holder delays creating INSTANCE until getInstance runs, and JVM class
   * initialisation makes that creation happen only once, even across threads.
   */
  public static final class InstanceHolder {
    private static final LibraryArtistsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LibraryArtistsViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static LibraryArtistsViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
