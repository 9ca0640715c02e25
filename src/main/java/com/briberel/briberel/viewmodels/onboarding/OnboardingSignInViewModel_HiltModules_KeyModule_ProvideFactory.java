/*
 * Dagger factory for the sign-in view model's string key, shared as a single instance. get and the
 * static provide both return KeyModule.provide() after Preconditions.checkNotNullFromProvides,
 * which throws on a null value. create returns the instance kept in InstanceHolder.
 */
package com.briberel.briberel.viewmodels.onboarding;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

public final class OnboardingSignInViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
    @Override  // inject.Provider
    public String get() {
        return this.provide();
    }

    public static OnboardingSignInViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return OnboardingSignInViewModel_HiltModules_KeyModule_ProvideFactory.InstanceHolder.getInstance();
    }

    public static String provide() {
        String key = OnboardingSignInViewModel_HiltModules.KeyModule.provide();
        Preconditions.checkNotNullFromProvides(key);
        return key;
    }

    /**
     * Class initialisation runs on first use of getInstance, so the single instance is built
     * lazily and only once.
     */
    public static final class InstanceHolder {
        private static final OnboardingSignInViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OnboardingSignInViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }

        public static OnboardingSignInViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
            return InstanceHolder.INSTANCE;
        }
    }

}
