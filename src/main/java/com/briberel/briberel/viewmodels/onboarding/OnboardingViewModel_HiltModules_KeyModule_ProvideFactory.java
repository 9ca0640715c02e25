/*
 * Dagger factory for OnboardingViewModel's string key, shared as one instance. get and the static
 * provide both return KeyModule.provide() after Preconditions.checkNotNullFromProvides, which
 * throws on a null value. create returns the instance kept in InstanceHolder.
 */
package com.briberel.briberel.viewmodels.onboarding;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

public final class OnboardingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
    @Override  // inject.Provider
    public String get() {
        return this.provide();
    }

    public static OnboardingViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return OnboardingViewModel_HiltModules_KeyModule_ProvideFactory.InstanceHolder.getInstance();
    }

    public static String provide() {
        String key = OnboardingViewModel_HiltModules.KeyModule.provide();
        Preconditions.checkNotNullFromProvides(key);
        return key;
    }

    /**
     * The holder is initialised on first use of getInstance, so the instance is made lazily and
     * only once.
     */
    public static final class InstanceHolder {
        private static final OnboardingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OnboardingViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }

        public static OnboardingViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
            return InstanceHolder.INSTANCE;
        }
    }

}
