/*
 * Members injector that sets LibraryFragment's analyticsRepository field from a provider.
 */
package com.briberel.briberel.ui.library;

import com.briberel.briberel.repositories.AnalyticsRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LibraryFragment_MembersInjector implements MembersInjector {
    private final Provider analyticsRepositoryProvider;

    public LibraryFragment_MembersInjector(Provider analyticsRepositoryProvider) {
        this.analyticsRepositoryProvider = analyticsRepositoryProvider;
    }

    public static MembersInjector create(Provider analyticsRepository) {
        return new LibraryFragment_MembersInjector(analyticsRepository);
    }

    public void injectMembers(Object instance) {
        // The untyped overload casts its argument, so passing any object other than a
        // LibraryFragment throws ClassCastException.
        injectMembers((LibraryFragment) instance);
    }

    public void injectMembers(LibraryFragment fragment) {
        // get is called on every injection, so whether fragments share one repository depends on
        // how the provider is scoped.
        injectAnalyticsRepository(fragment, (AnalyticsRepository) this.analyticsRepositoryProvider.get());
    }

    /**
     * Static, so the field can be set directly with a repository and no provider.
     */
    public static void injectAnalyticsRepository(LibraryFragment fragment, AnalyticsRepository analyticsRepository) {
        fragment.analyticsRepository = analyticsRepository;
    }
}
