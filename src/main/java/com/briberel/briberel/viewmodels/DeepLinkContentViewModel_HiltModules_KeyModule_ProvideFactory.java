/*
 * Wraps DeepLinkContentViewModel's key in a Dagger Factory. get() and provide() return the same
 * null-checked string, and create() returns one shared instance.
 */
package com.briberel.briberel.viewmodels;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class DeepLinkContentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DeepLinkContentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(DeepLinkContentViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * INSTANCE is built only when getInstance is first called, and JVM class initialisation runs
   * once even if several threads make that first call together.
   */
  public static final class InstanceHolder {
    private static final DeepLinkContentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DeepLinkContentViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static DeepLinkContentViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
