/*
 * Supplies the GameSongPackViewModel key string as an injectable factory. Both get() and the
 * static provide() fetch the key from the key module and check that it is not null before
 * returning it.
 */
package com.briberel.briberel.viewmodels.game;

import dagger.internal.Factory;

public final class GameSongPackViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public String get() {
    return provide();
  }

  public static GameSongPackViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.instance();
  }

  public static String provide() {
    String key = GameSongPackViewModel_HiltModules.KeyModule.provide();
    // The key goes through Preconditions.checkNotNullFromProvides before being returned.
    dagger.internal.Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  /**
   * The holder class creates the single shared factory when instance() is first called, through
   * Java class initialisation, so create() always returns the same object.
   */
  public static final class InstanceHolder {
    private static final GameSongPackViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GameSongPackViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static GameSongPackViewModel_HiltModules_KeyModule_ProvideFactory instance() {
      return INSTANCE;
    }
  }
}
