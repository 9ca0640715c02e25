/*
 * Supplies the playlists view model's string key as a Dagger factory. get, provide and the shared
 * instance all lead to KeyModule.provide.
 */
package com.briberel.briberel.viewmodels;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class LibraryPlaylistsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LibraryPlaylistsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.instance();
  }

  public static String provide() {
    String key = LibraryPlaylistsViewModel_HiltModules.KeyModule.provide();
    // Dagger's check throws if the module returned null, so a missing key fails at injection
    // rather than at first use.
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  /**
   * Keeps one stateless factory, so create returns the same object on every call. A nested class
   * is initialized on first use, so INSTANCE is built the first time instance() runs.
   */
  public static final class InstanceHolder {
    private static final LibraryPlaylistsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LibraryPlaylistsViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}

    public static LibraryPlaylistsViewModel_HiltModules_KeyModule_ProvideFactory instance() {
      return INSTANCE;
    }
  }
}
