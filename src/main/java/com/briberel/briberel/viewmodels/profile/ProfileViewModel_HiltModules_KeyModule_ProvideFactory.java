/*
 * Exposes the profile view model's string key through the Dagger Factory interface. get()
 * delegates to the static provide(), which fetches the name from
 * ProfileViewModel_HiltModules.KeyModule and returns it. create() returns the same shared factory
 * every time, held in InstanceHolder.
 */
package com.briberel.briberel.viewmodels.profile;

import dagger.internal.Factory;

public final class ProfileViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
    @Override
    public String get() {
        return provide();
    }

    public static ProfileViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return ProfileViewModel_HiltModules_KeyModule_ProvideFactory.InstanceHolder.getInstance();
    }

    public static String provide() {
        String key = ProfileViewModel_HiltModules.KeyModule.provide();
        // The key is passed through Preconditions.checkNotNullFromProvides before being returned, and the result is returned
        // unchanged.
        dagger.internal.Preconditions.checkNotNullFromProvides(key);
        return key;
    }

    public static final class InstanceHolder {
        /**
         * Java class initialization builds this single instance once, on the first getInstance
         * call, without explicit locking.
         */
        private static final ProfileViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProfileViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }

        public static ProfileViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
            return INSTANCE;
        }
    }
}
