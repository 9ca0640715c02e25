package com.briberel.briberel.viewmodels.game;

import gn.a_2;

/**
 * Stateless key provider; one shared instance suffices because the key never changes.
 */
public final class GameCreateAccountPromptViewModel_HiltModules_KeyModule_ProvideFactory implements a_2 {
  @Override
  public String get() {
    return provide();
  }

  public static GameCreateAccountPromptViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.instance();
  }

  public static String provide() {
    String key = GameCreateAccountPromptViewModel_HiltModules.KeyModule.provide();
    // The key passes through q7.a_2.l before it is returned.
    q7.a_2.l(key);
    return key;
  }

  public static final class InstanceHolder {
    /**
     * Lazily created on first holder access; class loading makes creation thread safe.
     */
    private static final GameCreateAccountPromptViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GameCreateAccountPromptViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static GameCreateAccountPromptViewModel_HiltModules_KeyModule_ProvideFactory instance() {
      return INSTANCE;
    }
  }
}
