/*
 * Dagger factory that builds OnboardingSignInViewModel from four providers. On every call, get
 * asks the preferences, authentication, analytics and profile providers for their values, casts
 * each to its repository type and passes them to newInstance, which calls the view model
 * constructor. create wraps a set of providers in a new factory.
 */
package com.briberel.briberel.viewmodels.onboarding;

import com.briberel.briberel.repositories.AnalyticsRepository;
import com.briberel.briberel.repositories.AuthenticationRepository;
import com.briberel.briberel.repositories.PreferencesRepository;
import com.briberel.briberel.repositories.ProfileRepository;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class OnboardingSignInViewModel_Factory implements Factory {
    private final Provider analyticsRepositoryProvider;
    private final Provider authenticationRepositoryProvider;
    private final Provider preferencesRepositoryProvider;
    private final Provider profileRepositoryProvider;

    /**
     * Parameters come in constructor order (preferences, authentication, analytics, profile),
     * which differs from the order the fields are declared in; create, get and newInstance all
     * keep this order.
     */
    public OnboardingSignInViewModel_Factory(Provider preferencesRepositoryProvider, Provider authenticationRepositoryProvider, Provider analyticsRepositoryProvider, Provider profileRepositoryProvider) {
        super();
        this.preferencesRepositoryProvider = preferencesRepositoryProvider;
        this.authenticationRepositoryProvider = authenticationRepositoryProvider;
        this.analyticsRepositoryProvider = analyticsRepositoryProvider;
        this.profileRepositoryProvider = profileRepositoryProvider;
    }

    @Override
    public OnboardingSignInViewModel get() {
        // The providers are raw types, so a provider that yields the wrong type fails with
        // ClassCastException here rather than at compile time. Each call builds a new view model.
        return OnboardingSignInViewModel_Factory.newInstance((PreferencesRepository) this.preferencesRepositoryProvider.get(), (AuthenticationRepository) this.authenticationRepositoryProvider.get(), (AnalyticsRepository) this.analyticsRepositoryProvider.get(), (ProfileRepository) this.profileRepositoryProvider.get());
    }

    public static OnboardingSignInViewModel_Factory create(Provider preferencesRepositoryProvider, Provider authenticationRepositoryProvider, Provider analyticsRepositoryProvider, Provider profileRepositoryProvider) {
        return new OnboardingSignInViewModel_Factory(preferencesRepositoryProvider, authenticationRepositoryProvider, analyticsRepositoryProvider, profileRepositoryProvider);
    }

    public static OnboardingSignInViewModel newInstance(PreferencesRepository preferencesRepository, AuthenticationRepository authenticationRepository, AnalyticsRepository analyticsRepository, ProfileRepository profileRepository) {
        return new OnboardingSignInViewModel(preferencesRepository, authenticationRepository, analyticsRepository, profileRepository);
    }
}
