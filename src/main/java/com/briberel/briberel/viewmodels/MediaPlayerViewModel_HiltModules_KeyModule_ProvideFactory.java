/*
 * Serves the MediaPlayerViewModel key string as a Dagger Factory. get and the static provide both
 * read KeyModule.provide and reject a null result.
 */
package com.briberel.briberel.viewmodels;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class MediaPlayerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MediaPlayerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    String key = MediaPlayerViewModel_HiltModules.KeyModule.provide();
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  /**
   * Creates the single shared INSTANCE when this holder class is first initialised. create always
   * returns that instance, which works because the factory has no fields.
   */
  public static final class InstanceHolder {
    private static final MediaPlayerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MediaPlayerViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static MediaPlayerViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
