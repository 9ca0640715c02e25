/*
 * Creates SettingsViewModel instances for the Dagger Factory interface. The view model takes no
 * dependencies, so every create() call returns one shared factory from InstanceHolder, and each
 * get() returns a new view model.
 */
package com.briberel.briberel.viewmodels.profile;

import dagger.internal.Factory;

public final class SettingsViewModel_Factory implements Factory {
    @Override
    public SettingsViewModel get() {
        return newInstance();
    }

    public static SettingsViewModel_Factory create() {
        return SettingsViewModel_Factory.InstanceHolder.getInstance();
    }

    public static SettingsViewModel newInstance() {
        return new SettingsViewModel();
    }

    public static final class InstanceHolder {
        private static final SettingsViewModel_Factory INSTANCE = new SettingsViewModel_Factory();

        private InstanceHolder() {
        }

        public static SettingsViewModel_Factory getInstance() {
            return INSTANCE;
        }
    }
}
