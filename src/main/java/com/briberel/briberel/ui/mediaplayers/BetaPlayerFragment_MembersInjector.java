package com.briberel.briberel.ui.mediaplayers;

import com.briberel.briberel.repositories.AnalyticsRepository;
import com.briberel.briberel.repositories.PreferencesRepository;

import injection.Injector;

import providers.InstanceProvider;

/**
 * Sets the BetaPlayerFragment's analytics and preferences repositories from their providers.
 */
public final class BetaPlayerFragment_MembersInjector implements Injector {
    private final InstanceProvider analyticsRepositoryProvider;
    private final InstanceProvider preferencesRepositoryProvider;

    public BetaPlayerFragment_MembersInjector(InstanceProvider analyticsRepositoryProvider, InstanceProvider preferencesRepositoryProvider) {
        this.analyticsRepositoryProvider = analyticsRepositoryProvider;
        this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    }

    public static Injector create(InstanceProvider analyticsRepository, InstanceProvider preferencesRepository) {
        return new BetaPlayerFragment_MembersInjector(analyticsRepository, preferencesRepository);
    }

    public void injectMembers(Object instance) {
        injectMembers((BetaPlayerFragment) instance);
    }

    /**
     * Each provider is asked once per injection; the analytics repository is set before the
     * preferences one.
     */
    public void injectMembers(BetaPlayerFragment fragment) {
        injectAnalyticsRepository(fragment, (AnalyticsRepository) this.analyticsRepositoryProvider.get());
        injectPreferencesRepository(fragment, (PreferencesRepository) this.preferencesRepositoryProvider.get());
    }

    public static void injectAnalyticsRepository(BetaPlayerFragment fragment, AnalyticsRepository analyticsRepository) {
        fragment.analyticsRepository = analyticsRepository;
    }

    public static void injectPreferencesRepository(BetaPlayerFragment fragment, PreferencesRepository preferencesRepository) {
        fragment.preferencesRepository = preferencesRepository;
    }
}
