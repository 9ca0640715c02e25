/*
 * Members injector that sets BetaPlayerFullScreenFragment's analyticsRepository field from a
 * provider on each injectMembers call.
 */
package com.briberel.briberel.ui.mediaplayers;

import com.briberel.briberel.repositories.AnalyticsRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BetaPlayerFullScreenFragment_MembersInjector implements MembersInjector {
    private final Provider analyticsRepositoryProvider;

    public BetaPlayerFullScreenFragment_MembersInjector(Provider analyticsRepositoryProvider) {
        this.analyticsRepositoryProvider = analyticsRepositoryProvider;
    }

    public static MembersInjector create(Provider analyticsRepository) {
        return new BetaPlayerFullScreenFragment_MembersInjector(analyticsRepository);
    }

    public void injectMembers(Object instance) {
        // Casts its argument, so an instance of any other class throws ClassCastException.
        injectMembers((BetaPlayerFullScreenFragment) instance);
    }

    public void injectMembers(BetaPlayerFullScreenFragment fragment) {
        // Each call takes a new value from the provider, so sharing depends on the provider's
        // scope.
        injectAnalyticsRepository(fragment, (AnalyticsRepository) this.analyticsRepositoryProvider.get());
    }

    /**
     * Static, so the field can be assigned with an explicit repository and no provider.
     */
    public static void injectAnalyticsRepository(BetaPlayerFullScreenFragment fragment, AnalyticsRepository analyticsRepository) {
        fragment.analyticsRepository = analyticsRepository;
    }
}
