/*
 * Exposes the settings view model's string key through the Dagger Factory interface. get()
 * delegates to the static provide(), which fetches the name from
 * SettingsViewModel_HiltModules.KeyModule and returns it. create() returns the same shared factory
 * every time, held in InstanceHolder.
 */
package com.briberel.briberel.viewmodels.profile;

import dagger.internal.Factory;

public final class SettingsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
    @Override
    public String get() {
        return provide();
    }

    public static SettingsViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return SettingsViewModel_HiltModules_KeyModule_ProvideFactory.InstanceHolder.getInstance();
    }

    public static String provide() {
        String key = SettingsViewModel_HiltModules.KeyModule.provide();
        // The key is passed through Preconditions.checkNotNullFromProvides before it is returned, and it is returned unchanged.
        dagger.internal.Preconditions.checkNotNullFromProvides(key);
        return key;
    }

    public static final class InstanceHolder {
        /**
         * Java class initialization builds this single instance once, on the first getInstance
         * call, without explicit locking.
         */
        private static final SettingsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SettingsViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }

        public static SettingsViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
            return INSTANCE;
        }
    }
}
