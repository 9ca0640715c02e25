/*
 * Groups two nested holders for the profile view model: BindsModule declares binds, which types
 * ProfileViewModel as a ViewModel, and KeyModule returns the view model's fully qualified class
 * name as a string key.
 */
package com.briberel.briberel.viewmodels.profile;

import androidx.lifecycle.ViewModel;

public final class ProfileViewModel_HiltModules {
    private ProfileViewModel_HiltModules() {
    }

    public abstract static class BindsModule {
        private BindsModule() {
        }

        public abstract ViewModel binds(ProfileViewModel viewModel);
    }

    public static final class KeyModule {
        private KeyModule() {
        }

        public static String provide() {
            return "com.briberel.briberel.viewmodels.profile.ProfileViewModel";
        }
    }
}
