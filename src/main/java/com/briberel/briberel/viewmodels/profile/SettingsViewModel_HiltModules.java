/*
 * Groups two nested holders for the settings view model: BindsModule declares binds, which types
 * SettingsViewModel as a ViewModel, and KeyModule returns the view model's fully qualified class
 * name as a string key.
 */
package com.briberel.briberel.viewmodels.profile;

import androidx.lifecycle.ViewModel;

public final class SettingsViewModel_HiltModules {
    private SettingsViewModel_HiltModules() {
    }

    public abstract static class BindsModule {
        private BindsModule() {
        }

        public abstract ViewModel binds(SettingsViewModel viewModel);
    }

    public static final class KeyModule {
        private KeyModule() {
        }

        public static String provide() {
            return "com.briberel.briberel.viewmodels.profile.SettingsViewModel";
        }
    }
}
