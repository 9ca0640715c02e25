/*
 * Supplies the songs view model's string key as a Dagger factory. get, provide and the shared
 * instance all lead to KeyModule.provide.
 */
package com.briberel.briberel.viewmodels;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class LibrarySongsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LibrarySongsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.instance();
  }

  public static String provide() {
    String key = LibrarySongsViewModel_HiltModules.KeyModule.provide();
    // Dagger's check throws if the module returned null, so a missing key fails at injection time.
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  /**
   * Keeps one stateless factory, so create returns the same object every time. A nested class is
   * initialized on first use, so INSTANCE is built the first time instance() runs.
   */
  public static final class InstanceHolder {
    private static final LibrarySongsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LibrarySongsViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}

    public static LibrarySongsViewModel_HiltModules_KeyModule_ProvideFactory instance() {
      return INSTANCE;
    }
  }
}
