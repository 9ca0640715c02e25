/*
 * Groups two nested holders for OnboardingSignInViewModel. BindsModule declares a binding from it
 * to ViewModel, and KeyModule returns its fully qualified class name as a string key. Private
 * constructors stop either from being created from outside.
 */
package com.briberel.briberel.viewmodels.onboarding;

import androidx.lifecycle.ViewModel;

public final class OnboardingSignInViewModel_HiltModules {
    private OnboardingSignInViewModel_HiltModules() {
    }

    public abstract static class BindsModule {
        private BindsModule() {
        }

        public abstract ViewModel binds(OnboardingSignInViewModel viewModel);
    }

    public static final class KeyModule {
        private KeyModule() {
        }

        public static String provide() {
            return "com.briberel.briberel.viewmodels.onboarding.OnboardingSignInViewModel";
        }
    }

}
