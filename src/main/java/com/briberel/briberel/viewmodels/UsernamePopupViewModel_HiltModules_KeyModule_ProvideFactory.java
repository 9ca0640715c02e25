/*
 * Exposes the UsernamePopupViewModel key as a Dagger Factory of String. get and the static provide
 * both read KeyModule.provide and check it with checkNotNullFromProvides. create always returns
 * the single InstanceHolder instance, which is built when that holder class is first used.
 */
package com.briberel.briberel.viewmodels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UsernamePopupViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static UsernamePopupViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String key = UsernamePopupViewModel_HiltModules.KeyModule.provide();
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  public static final class InstanceHolder {
    private static final UsernamePopupViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UsernamePopupViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
