/*
 * Dagger factory for the string key from KeyModule, shared as a single instance. Both get and the
 * static provide return KeyModule.provide() after Preconditions.checkNotNullFromProvides, which
 * throws if that value is null. create hands out the one instance kept in InstanceHolder.
 */
package com.briberel.briberel.viewmodels.onboarding;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

public final class OnboardingPickPlaylistsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
    @Override  // inject.Provider
    public String get() {
        return this.provide();
    }

    public static OnboardingPickPlaylistsViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return OnboardingPickPlaylistsViewModel_HiltModules_KeyModule_ProvideFactory.InstanceHolder.getInstance();
    }

    public static String provide() {
        String key = OnboardingPickPlaylistsViewModel_HiltModules.KeyModule.provide();
        Preconditions.checkNotNullFromProvides(key);
        return key;
    }

    /**
     * The holder class is only initialised on first access through getInstance, so the single
     * instance is created lazily and, by Java class initialisation rules, only once.
     */
    public static final class InstanceHolder {
        private static final OnboardingPickPlaylistsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OnboardingPickPlaylistsViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }

        public static OnboardingPickPlaylistsViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
            return InstanceHolder.INSTANCE;
        }
    }

}
