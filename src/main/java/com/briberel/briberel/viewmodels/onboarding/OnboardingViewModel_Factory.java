/*
 * Dagger factory that builds OnboardingViewModel. On every call, get asks the authentication
 * repository provider and the onboarding manager provider for their values, casts them and passes
 * both to newInstance, which calls the constructor. create wraps a pair of providers in a new
 * factory.
 */
package com.briberel.briberel.viewmodels.onboarding;

import com.briberel.briberel.managers.OnboardingManager;
import com.briberel.briberel.repositories.AuthenticationRepository;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class OnboardingViewModel_Factory implements Factory {
    private final Provider authenticationRepositoryProvider;
    private final Provider onboardingManagerProvider;

    public OnboardingViewModel_Factory(Provider authenticationRepositoryProvider, Provider onboardingManagerProvider) {
        super();
        this.authenticationRepositoryProvider = authenticationRepositoryProvider;
        this.onboardingManagerProvider = onboardingManagerProvider;
    }

    @Override
    public OnboardingViewModel get() {
        // The raw provider types mean a wrongly typed value fails with ClassCastException here;
        // each call builds a new view model.
        return OnboardingViewModel_Factory.newInstance((AuthenticationRepository) this.authenticationRepositoryProvider.get(), (OnboardingManager) this.onboardingManagerProvider.get());
    }

    public static OnboardingViewModel_Factory create(Provider authenticationRepositoryProvider, Provider onboardingManagerProvider) {
        return new OnboardingViewModel_Factory(authenticationRepositoryProvider, onboardingManagerProvider);
    }

    public static OnboardingViewModel newInstance(AuthenticationRepository authenticationRepository, OnboardingManager onboardingManager) {
        return new OnboardingViewModel(authenticationRepository, onboardingManager);
    }
}
