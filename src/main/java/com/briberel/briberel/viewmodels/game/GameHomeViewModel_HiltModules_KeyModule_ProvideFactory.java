/*
 * Exposes the GameHomeViewModel key through the Dagger Factory interface. Both get and the static
 * provide use KeyModule.provide. create always returns the single instance held in InstanceHolder.
 */
package com.briberel.briberel.viewmodels.game;

import dagger.internal.Factory;

public final class GameHomeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public String get() {
    // Calls the static provide so that both routes return the same checked key.
    return provide();
  }

  public static GameHomeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.instance();
  }

  public static String provide() {
    String key = GameHomeViewModel_HiltModules.KeyModule.provide();
    // The key passes through Preconditions.checkNotNullFromProvides before it is returned.
    dagger.internal.Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  /**
   * INSTANCE is created once, on the first call to instance, by Java's class-initialization rules.
   */
  public static final class InstanceHolder {
    private static final GameHomeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GameHomeViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static GameHomeViewModel_HiltModules_KeyModule_ProvideFactory instance() {
      return INSTANCE;
    }
  }
}
