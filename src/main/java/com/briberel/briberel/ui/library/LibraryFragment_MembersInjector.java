package com.briberel.briberel.ui.library;

import com.briberel.briberel.repositories.AnalyticsRepository;

import injection.Injector;

import providers.InstanceProvider;

/**
 * Sets the LibraryFragment's analytics repository from the provider.
 */
public final class LibraryFragment_MembersInjector implements Injector {
    private final InstanceProvider analyticsRepositoryProvider;

    public LibraryFragment_MembersInjector(InstanceProvider analyticsRepositoryProvider) {
        this.analyticsRepositoryProvider = analyticsRepositoryProvider;
    }

    public static Injector create(InstanceProvider analyticsRepository) {
        return new LibraryFragment_MembersInjector(analyticsRepository);
    }

    public void injectMembers(Object instance) {
        injectMembers((LibraryFragment) instance);
    }

    public void injectMembers(LibraryFragment fragment) {
        // The provider is asked on every injection, so whether instances are shared depends on its
        // scope.
        injectAnalyticsRepository(fragment, (AnalyticsRepository) this.analyticsRepositoryProvider.get());
    }

    public static void injectAnalyticsRepository(LibraryFragment fragment, AnalyticsRepository analyticsRepository) {
        fragment.analyticsRepository = analyticsRepository;
    }
}
