/*
 * Exposes HomeScreenLoadingViewModel's key through a Dagger Factory. Both get() and the static
 * provide() return it after a non-null check, and create() shares one instance.
 */
package com.briberel.briberel.viewmodels;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class HomeScreenLoadingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static HomeScreenLoadingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(HomeScreenLoadingViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class defers building INSTANCE until getInstance is first called, and JVM class
   * initialisation makes sure only one is ever made.
   */
  public static final class InstanceHolder {
    private static final HomeScreenLoadingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HomeScreenLoadingViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static HomeScreenLoadingViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
