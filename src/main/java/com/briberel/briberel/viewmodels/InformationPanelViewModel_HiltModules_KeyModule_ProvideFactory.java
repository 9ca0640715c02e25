/*
 * Provides InformationPanelViewModel's key through a stateless Dagger Factory. get() and provide()
 * return the same null-checked string, and create() reuses one instance.
 */
package com.briberel.briberel.viewmodels;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class InformationPanelViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static InformationPanelViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(InformationPanelViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * INSTANCE is created when InstanceHolder is first used, and JVM class initialisation keeps that
   * to exactly once across threads.
   */
  public static final class InstanceHolder {
    private static final InformationPanelViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InformationPanelViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static InformationPanelViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
