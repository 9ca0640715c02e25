/*
 * Serves the PlaylistDetailViewModel key string as a Dagger Factory. get delegates to the static
 * provide, which reads KeyModule.provide and rejects a null before returning it.
 */
package com.briberel.briberel.viewmodels;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class PlaylistDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PlaylistDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    String key = PlaylistDetailViewModel_HiltModules.KeyModule.provide();
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  /**
   * Holds the one shared factory, which is created when this holder class is first initialised.
   * create always returns it, and sharing it works because the factory has no fields.
   */
  public static final class InstanceHolder {
    private static final PlaylistDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PlaylistDetailViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static PlaylistDetailViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
