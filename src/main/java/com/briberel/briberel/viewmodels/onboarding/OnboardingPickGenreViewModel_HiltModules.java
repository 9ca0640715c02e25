/*
 * Groups two Hilt modules for OnboardingPickGenreViewModel: an abstract binding that exposes it as
 * a ViewModel, and a key module that names it.
 */
package com.briberel.briberel.viewmodels.onboarding;

import androidx.lifecycle.ViewModel;

public final class OnboardingPickGenreViewModel_HiltModules {
  private OnboardingPickGenreViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(OnboardingPickGenreViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
    * Returns the key for OnboardingPickGenreViewModel.
    * <p>
    * @return The key for OnboardingPickGenreViewModel.
    */
    public static String provide() {
      // The key is the view model's fully qualified class name.
      return "com.briberel.briberel.viewmodels.onboarding.OnboardingPickGenreViewModel";
    }
  }
}
