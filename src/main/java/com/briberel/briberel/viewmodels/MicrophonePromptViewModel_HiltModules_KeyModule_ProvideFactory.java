/*
 * Supplies the MicrophonePromptViewModel key through Dagger's Factory interface. get delegates to
 * provide, which reads KeyModule.provide and rejects a null key before returning it.
 */
package com.briberel.briberel.viewmodels;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class MicrophonePromptViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  /**
   * Returns the same shared instance on every call, since the factory holds no state.
   */
  public static MicrophonePromptViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    String key = MicrophonePromptViewModel_HiltModules.KeyModule.provide();
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  /**
   * Creates the single instance lazily, when this holder class is first initialised.
   */
  public static final class InstanceHolder {
    private static final MicrophonePromptViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MicrophonePromptViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static MicrophonePromptViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
