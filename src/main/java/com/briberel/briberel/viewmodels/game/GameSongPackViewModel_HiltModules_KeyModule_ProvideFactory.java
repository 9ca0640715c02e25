package com.briberel.briberel.viewmodels.game;

import gn.a_2;

/**
 * Stateless key provider shared through one lazily created instance.
 */
public final class GameSongPackViewModel_HiltModules_KeyModule_ProvideFactory implements a_2 {
  @Override
  public String get() {
    return provide();
  }

  public static GameSongPackViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.instance();
  }

  public static String provide() {
    String key = GameSongPackViewModel_HiltModules.KeyModule.provide();
    // The key goes through q7.a_2.l before being returned.
    q7.a_2.l(key);
    return key;
  }

  public static final class InstanceHolder {
    private static final GameSongPackViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GameSongPackViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static GameSongPackViewModel_HiltModules_KeyModule_ProvideFactory instance() {
      return INSTANCE;
    }
  }
}
