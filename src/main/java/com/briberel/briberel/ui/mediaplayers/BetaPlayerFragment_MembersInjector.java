/*
 * Members injector that fills BetaPlayerFragment's analyticsRepository and preferencesRepository
 * fields, each from its own provider. injectMembers pulls one instance from each provider and
 * writes it through the matching static setter.
 */
package com.briberel.briberel.ui.mediaplayers;

import com.briberel.briberel.repositories.AnalyticsRepository;
import com.briberel.briberel.repositories.PreferencesRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BetaPlayerFragment_MembersInjector implements MembersInjector {
    private final Provider analyticsRepositoryProvider;
    private final Provider preferencesRepositoryProvider;

    public BetaPlayerFragment_MembersInjector(Provider analyticsRepositoryProvider, Provider preferencesRepositoryProvider) {
        this.analyticsRepositoryProvider = analyticsRepositoryProvider;
        this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    }

    public static MembersInjector create(Provider analyticsRepository, Provider preferencesRepository) {
        return new BetaPlayerFragment_MembersInjector(analyticsRepository, preferencesRepository);
    }

    public void injectMembers(Object instance) {
        // Casts its argument, so any object other than a BetaPlayerFragment throws
        // ClassCastException.
        injectMembers((BetaPlayerFragment) instance);
    }

    /**
     * The analytics field is set before the preferences field, and each provider's get runs once
     * per call.
     */
    public void injectMembers(BetaPlayerFragment fragment) {
        injectAnalyticsRepository(fragment, (AnalyticsRepository) this.analyticsRepositoryProvider.get());
        injectPreferencesRepository(fragment, (PreferencesRepository) this.preferencesRepositoryProvider.get());
    }

    /**
     * Static setters write the fields directly, so tests or other code can inject explicit
     * instances without providers.
     */
    public static void injectAnalyticsRepository(BetaPlayerFragment fragment, AnalyticsRepository analyticsRepository) {
        fragment.analyticsRepository = analyticsRepository;
    }

    public static void injectPreferencesRepository(BetaPlayerFragment fragment, PreferencesRepository preferencesRepository) {
        fragment.preferencesRepository = preferencesRepository;
    }
}
