/*
 * Exposes the GameGetReadyViewModel key as a Dagger Factory. get and the static provide both read
 * KeyModule.provide. create returns the one instance kept by InstanceHolder.
 */
package com.briberel.briberel.viewmodels.game;

import dagger.internal.Factory;

public final class GameGetReadyViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public String get() {
    // Routes through the static provide so that its null check covers this path as well.
    return provide();
  }

  public static GameGetReadyViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.instance();
  }

  public static String provide() {
    String key = GameGetReadyViewModel_HiltModules.KeyModule.provide();
    // The key passes through Preconditions.checkNotNullFromProvides before being handed out.
    dagger.internal.Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  /**
   * Java class initialization builds INSTANCE once, on the first call to instance.
   */
  public static final class InstanceHolder {
    private static final GameGetReadyViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GameGetReadyViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static GameGetReadyViewModel_HiltModules_KeyModule_ProvideFactory instance() {
      return INSTANCE;
    }
  }
}
