/*
 * Groups two nested holders for OnboardingPickPlaylistsViewModel. BindsModule declares a binding
 * from the view model to ViewModel, and KeyModule returns the class's fully qualified name as a
 * string key. Private constructors stop either from being created from outside.
 */
package com.briberel.briberel.viewmodels.onboarding;

import androidx.lifecycle.ViewModel;

public final class OnboardingPickPlaylistsViewModel_HiltModules {
    private OnboardingPickPlaylistsViewModel_HiltModules() {
    }

    public abstract static class BindsModule {
        private BindsModule() {
        }

        public abstract ViewModel binds(OnboardingPickPlaylistsViewModel viewModel);
    }

    public static final class KeyModule {
        private KeyModule() {
        }

        public static String provide() {
            return "com.briberel.briberel.viewmodels.onboarding.OnboardingPickPlaylistsViewModel";
        }
    }

}
