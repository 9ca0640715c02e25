/*
 * Supplies the OnboardingArtistSelectionViewModel key string as an injectable factory. Both get()
 * and the static provide() fetch the key from the key module and check that it is not null before
 * returning it.
 */
package com.briberel.briberel.viewmodels.onboarding;

import dagger.internal.Factory;

public final class OnboardingArtistSelectionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public String get() {
    return provide();
  }

  public static OnboardingArtistSelectionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.instance();
  }

  public static String provide() {
    String key = OnboardingArtistSelectionViewModel_HiltModules.KeyModule.provide();
    // The key goes through Preconditions.checkNotNullFromProvides before being returned.
    dagger.internal.Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  /**
   * The holder class creates the single shared factory when instance() is first called, through
   * Java class initialisation, so create() always returns the same object.
   */
  public static final class InstanceHolder {
    private static final OnboardingArtistSelectionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OnboardingArtistSelectionViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static OnboardingArtistSelectionViewModel_HiltModules_KeyModule_ProvideFactory instance() {
      return INSTANCE;
    }
  }
}
