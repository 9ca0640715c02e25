/*
 * Exposes the AccountDeleteViewModel key string as a Dagger Factory. Both get() and the static
 * provide() read the key from AccountDeleteViewModel_HiltModules.KeyModule and pass it through a
 * non-null check. create() hands out one shared instance held in InstanceHolder.
 */
package com.briberel.briberel.viewmodels.profile;

import dagger.internal.Factory;

public final class AccountDeleteViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AccountDeleteViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the same instance on every call, because the factory has no state of its own.
    return InstanceHolder.instance();
  }

  /**
   * The key is passed to Preconditions.checkNotNullFromProvides before being returned; the same string is returned unchanged.
   */
  public static String provide() {
    String key = AccountDeleteViewModel_HiltModules.KeyModule.provide();
    dagger.internal.Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  /**
   * The JVM initialises INSTANCE once, when instance() first loads this holder class, so creation
   * is lazy and needs no locking.
   */
  public static final class InstanceHolder {
    private static final AccountDeleteViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AccountDeleteViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}

    public static AccountDeleteViewModel_HiltModules_KeyModule_ProvideFactory instance() {
      return INSTANCE;
    }
  }
}
