/*
 * Groups two Hilt modules for OnboardingArtistSelectionViewModel: an abstract binding that exposes
 * it as a ViewModel, and a key module that names it.
 */
package com.briberel.briberel.viewmodels.onboarding;

import androidx.lifecycle.ViewModel;

public final class OnboardingArtistSelectionViewModel_HiltModules {
  private OnboardingArtistSelectionViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(OnboardingArtistSelectionViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
    * Returns the key for OnboardingArtistSelectionViewModel.
    * <p>
    * @return The key for OnboardingArtistSelectionViewModel.
    */
    public static String provide() {
      // The key is the view model's fully qualified class name.
      return "com.briberel.briberel.viewmodels.onboarding.OnboardingArtistSelectionViewModel";
    }
  }
}
