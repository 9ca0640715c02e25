/*
 * Exposes the BlindKaraokePlayGameViewModel key string through the Dagger Factory interface. Both
 * get and the static provide read KeyModule.provide. create always returns the one shared instance
 * kept in InstanceHolder, so no factory instance carries its own state.
 */
package com.briberel.briberel.viewmodels.blindkaraoke;

import dagger.internal.Factory;

public final class BlindKaraokePlayGameViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public String get() {
    // Delegates to the static method so that instance and static callers get the same checked
    // value.
    return provide();
  }

  public static BlindKaraokePlayGameViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.instance();
  }

  public static String provide() {
    String key = BlindKaraokePlayGameViewModel_HiltModules.KeyModule.provide();
    // The returned key passes through Preconditions.checkNotNullFromProvides before it is handed out; the same string is always
    // returned.
    dagger.internal.Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  /**
   * Keeps the single factory instance. By Java class-initialization rules, INSTANCE is built the
   * first time instance is called, and that happens exactly once even with several threads.
   */
  public static final class InstanceHolder {
    private static final BlindKaraokePlayGameViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BlindKaraokePlayGameViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static BlindKaraokePlayGameViewModel_HiltModules_KeyModule_ProvideFactory instance() {
      return INSTANCE;
    }
  }
}
