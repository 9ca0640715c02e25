/*
 * Supplies the download view model's string key as a Dagger factory. get, provide and the shared
 * instance all lead to KeyModule.provide.
 */
package com.briberel.briberel.viewmodels;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class LibraryDownloadViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LibraryDownloadViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.instance();
  }

  public static String provide() {
    String key = LibraryDownloadViewModel_HiltModules.KeyModule.provide();
    // Dagger's check throws if the module returned null, so a missing key fails here at injection
    // instead of later.
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  /**
   * Keeps one stateless factory, so create hands back the same object on every call. A nested
   * class is initialized on first use, so INSTANCE is built the first time instance() runs.
   */
  public static final class InstanceHolder {
    private static final LibraryDownloadViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LibraryDownloadViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}

    public static LibraryDownloadViewModel_HiltModules_KeyModule_ProvideFactory instance() {
      return INSTANCE;
    }
  }
}
