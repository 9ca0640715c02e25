/*
 * Exposes the ProfileAccountViewModel key string as a Dagger Factory. get() delegates to the
 * static provide(), which reads the key from ProfileAccountViewModel_HiltModules.KeyModule and
 * passes it through a non-null check. create() returns a single shared instance held in
 * InstanceHolder.
 */
package com.briberel.briberel.viewmodels.profile;

import dagger.internal.Factory;

public final class ProfileAccountViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ProfileAccountViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.instance();
  }

  /**
   * Passes the key to Preconditions.checkNotNullFromProvides, then returns the same string unchanged.
   */
  public static String provide() {
    String key = ProfileAccountViewModel_HiltModules.KeyModule.provide();
    dagger.internal.Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  /**
   * INSTANCE is built once, when instance() first loads this class. JVM class initialisation makes
   * it lazy and thread-safe without locks.
   */
  public static final class InstanceHolder {
    private static final ProfileAccountViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProfileAccountViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}

    public static ProfileAccountViewModel_HiltModules_KeyModule_ProvideFactory instance() {
      return INSTANCE;
    }
  }
}
