/*
 * Exposes the PremiumViewModel key string as a Dagger Factory. get() delegates to the static
 * provide(), which reads the key from PremiumViewModel_HiltModules.KeyModule and checks it is not
 * null. create() returns one shared instance from InstanceHolder.
 */
package com.briberel.briberel.viewmodels.profile;

import dagger.internal.Factory;

public final class PremiumViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PremiumViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.instance();
  }

  /**
   * The key goes through Preconditions.checkNotNullFromProvides and is returned unchanged.
   */
  public static String provide() {
    String key = PremiumViewModel_HiltModules.KeyModule.provide();
    dagger.internal.Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  /**
   * The JVM initialises INSTANCE exactly once, when instance() first loads this holder, so the
   * singleton is lazy and needs no synchronisation.
   */
  public static final class InstanceHolder {
    private static final PremiumViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PremiumViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}

    public static PremiumViewModel_HiltModules_KeyModule_ProvideFactory instance() {
      return INSTANCE;
    }
  }
}
