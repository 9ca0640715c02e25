/*
 * Supplies the view model key string for CustomiseSweepPopupViewModel as a Dagger Factory: get()
 * and provide() both read KeyModule.provide(), and create() hands out one shared, stateless
 * instance.
 */
package com.briberel.briberel.viewmodels;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class CustomiseSweepPopupViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CustomiseSweepPopupViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  /**
   * checkNotNullFromProvides throws NullPointerException if the key method returns null, so
   * callers never receive null.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CustomiseSweepPopupViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    private static final CustomiseSweepPopupViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CustomiseSweepPopupViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static CustomiseSweepPopupViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
