/*
 * Supplies the library view model's string key as a Dagger factory. get, provide and the shared
 * instance all lead to KeyModule.provide.
 */
package com.briberel.briberel.viewmodels;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class LibraryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LibraryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.instance();
  }

  public static String provide() {
    String key = LibraryViewModel_HiltModules.KeyModule.provide();
    // Dagger's check throws if the module returned null, so a missing key fails at injection.
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  /**
   * Keeps one stateless factory, so create returns the same object on every call. INSTANCE is
   * built the first time instance() runs, when this nested class is first used.
   */
  public static final class InstanceHolder {
    private static final LibraryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LibraryViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}

    public static LibraryViewModel_HiltModules_KeyModule_ProvideFactory instance() {
      return INSTANCE;
    }
  }
}
