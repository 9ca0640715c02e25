/*
 * Exposes the BlindKaraokeViewModel key string as a Dagger Factory. get and the static provide
 * both delegate to KeyModule.provide. create returns the single instance kept in InstanceHolder
 * rather than building a new factory each time.
 */
package com.briberel.briberel.viewmodels.blindkaraoke;

import dagger.internal.Factory;

public final class BlindKaraokeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public String get() {
    // Routes through the static provide so that the null check applies on this path too.
    return provide();
  }

  public static BlindKaraokeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.instance();
  }

  public static String provide() {
    String key = BlindKaraokeViewModel_HiltModules.KeyModule.provide();
    // The key passes through Preconditions.checkNotNullFromProvides before being returned.
    dagger.internal.Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  /**
   * Holds the shared factory. Java initializes this nested class, and so INSTANCE, only on the
   * first call to instance, and does it once.
   */
  public static final class InstanceHolder {
    private static final BlindKaraokeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BlindKaraokeViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static BlindKaraokeViewModel_HiltModules_KeyModule_ProvideFactory instance() {
      return INSTANCE;
    }
  }
}
