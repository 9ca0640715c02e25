/*
 * Supplies the GameResultsViewModel key string as an injectable factory. Both get() and the static
 * provide() fetch the key from the key module and check that it is not null before returning it.
 */
package com.briberel.briberel.viewmodels.game;

import dagger.internal.Factory;

public final class GameResultsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public String get() {
    return provide();
  }

  public static GameResultsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.instance();
  }

  public static String provide() {
    String key = GameResultsViewModel_HiltModules.KeyModule.provide();
    // The key goes through Preconditions.checkNotNullFromProvides before being returned.
    dagger.internal.Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  /**
   * The holder class creates the single shared factory when instance() is first called, through
   * Java class initialisation, so create() always returns the same object.
   */
  public static final class InstanceHolder {
    private static final GameResultsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GameResultsViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static GameResultsViewModel_HiltModules_KeyModule_ProvideFactory instance() {
      return INSTANCE;
    }
  }
}
