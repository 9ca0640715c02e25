package com.briberel.briberel.viewmodels.blindkaraoke;

import gn.a_2;

/**
 * Stateless key provider shared through a single instance, since every call returns the same
 * string.
 */
public final class BlindKaraokeViewModel_HiltModules_KeyModule_ProvideFactory implements a_2 {
  @Override
  public String get() {
    return provide();
  }

  public static BlindKaraokeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.instance();
  }

  public static String provide() {
    String key = BlindKaraokeViewModel_HiltModules.KeyModule.provide();
    // The key passes through q7.a_2.l before being returned.
    q7.a_2.l(key);
    return key;
  }

  public static final class InstanceHolder {
    /**
     * Created lazily on first use of the holder, with class loading guaranteeing one instance
     * across threads.
     */
    private static final BlindKaraokeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BlindKaraokeViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static BlindKaraokeViewModel_HiltModules_KeyModule_ProvideFactory instance() {
      return INSTANCE;
    }
  }
}
