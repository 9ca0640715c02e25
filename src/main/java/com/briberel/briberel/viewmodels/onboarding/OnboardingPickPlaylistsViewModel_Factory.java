/*
 * Dagger factory that builds OnboardingPickPlaylistsViewModel from four repository providers. On
 * every call, get asks each provider for a value, casts it to its repository type and passes all
 * four to newInstance, which calls the view model constructor. create wraps a set of providers in
 * a new factory.
 */
package com.briberel.briberel.viewmodels.onboarding;

import com.briberel.briberel.repositories.AnalyticsRepository;
import com.briberel.briberel.repositories.IconRepository;
import com.briberel.briberel.repositories.MediaRepository;
import com.briberel.briberel.repositories.ProfileRepository;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class OnboardingPickPlaylistsViewModel_Factory implements Factory {
    private final Provider analyticsRepositoryProvider;
    private final Provider iconRepositoryProvider;
    private final Provider mediaRepositoryProvider;
    private final Provider profileRepositoryProvider;

    /**
     * Parameters come in constructor order (media, profile, analytics, icon), which differs from
     * the order the fields are declared in; create and get keep this order.
     */
    public OnboardingPickPlaylistsViewModel_Factory(Provider mediaRepositoryProvider, Provider profileRepositoryProvider, Provider analyticsRepositoryProvider, Provider iconRepositoryProvider) {
        super();
        this.mediaRepositoryProvider = mediaRepositoryProvider;
        this.profileRepositoryProvider = profileRepositoryProvider;
        this.analyticsRepositoryProvider = analyticsRepositoryProvider;
        this.iconRepositoryProvider = iconRepositoryProvider;
    }

    @Override
    public OnboardingPickPlaylistsViewModel get() {
        // The providers are raw types, so a provider that yields the wrong type fails with
        // ClassCastException here rather than at compile time. Each call builds a new view model.
        return OnboardingPickPlaylistsViewModel_Factory.newInstance((MediaRepository) this.mediaRepositoryProvider.get(), (ProfileRepository) this.profileRepositoryProvider.get(), (AnalyticsRepository) this.analyticsRepositoryProvider.get(), (IconRepository) this.iconRepositoryProvider.get());
    }

    public static OnboardingPickPlaylistsViewModel_Factory create(Provider mediaRepositoryProvider, Provider profileRepositoryProvider, Provider analyticsRepositoryProvider, Provider iconRepositoryProvider) {
        return new OnboardingPickPlaylistsViewModel_Factory(mediaRepositoryProvider, profileRepositoryProvider, analyticsRepositoryProvider, iconRepositoryProvider);
    }

    public static OnboardingPickPlaylistsViewModel newInstance(MediaRepository mediaRepository, ProfileRepository profileRepository, AnalyticsRepository analyticsRepository, IconRepository iconRepository) {
        return new OnboardingPickPlaylistsViewModel(mediaRepository, profileRepository, analyticsRepository, iconRepository);
    }
}
