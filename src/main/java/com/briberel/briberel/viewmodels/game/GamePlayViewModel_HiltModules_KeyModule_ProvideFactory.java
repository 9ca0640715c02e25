/*
 * Exposes the GamePlayViewModel key through the Dagger Factory interface. get and the static
 * provide both return KeyModule.provide's string. create returns the one shared instance kept in
 * InstanceHolder.
 */
package com.briberel.briberel.viewmodels.game;

import dagger.internal.Factory;

public final class GamePlayViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public String get() {
    // Delegates to the static provide, so both entry points share its null check.
    return provide();
  }

  public static GamePlayViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.instance();
  }

  public static String provide() {
    String key = GamePlayViewModel_HiltModules.KeyModule.provide();
    // The key passes through Preconditions.checkNotNullFromProvides before being returned.
    dagger.internal.Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  /**
   * By Java class-initialization rules, INSTANCE is built once, on the first call to instance.
   */
  public static final class InstanceHolder {
    private static final GamePlayViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GamePlayViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static GamePlayViewModel_HiltModules_KeyModule_ProvideFactory instance() {
      return INSTANCE;
    }
  }
}
