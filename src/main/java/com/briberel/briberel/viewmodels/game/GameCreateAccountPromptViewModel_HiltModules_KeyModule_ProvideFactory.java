/*
 * Supplies the GameCreateAccountPromptViewModel key through the Dagger Factory interface. get and
 * the static provide return the same string from KeyModule.provide. create hands back the one
 * instance kept in InstanceHolder.
 */
package com.briberel.briberel.viewmodels.game;

import dagger.internal.Factory;

public final class GameCreateAccountPromptViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public String get() {
    // Delegates to the static provide, so both paths share its null check.
    return provide();
  }

  public static GameCreateAccountPromptViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.instance();
  }

  public static String provide() {
    String key = GameCreateAccountPromptViewModel_HiltModules.KeyModule.provide();
    // The key passes through Preconditions.checkNotNullFromProvides before it is returned.
    dagger.internal.Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  /**
   * Keeps the single shared factory. It is created lazily, on the first instance call, through
   * Java's one-time class initialization.
   */
  public static final class InstanceHolder {
    private static final GameCreateAccountPromptViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GameCreateAccountPromptViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static GameCreateAccountPromptViewModel_HiltModules_KeyModule_ProvideFactory instance() {
      return INSTANCE;
    }
  }
}
