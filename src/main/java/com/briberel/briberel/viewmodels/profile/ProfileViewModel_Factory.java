/*
 * Builds ProfileViewModel instances through the Dagger Factory interface. It stores one
 * javax.inject Provider per view model constructor argument, in the same order as that
 * constructor. get() asks every provider for its value and passes the ten results to newInstance,
 * which calls the constructor. newInstance can also be called directly with ready objects when no
 * providers are needed.
 */
package com.briberel.briberel.viewmodels.profile;

import com.briberel.briberel.managers.NetworkConnectionManager;
import com.briberel.briberel.repositories.AppCenterExtraAnalyticsRepository;
import com.briberel.briberel.repositories.ConsentRepository;
import com.briberel.briberel.repositories.IconRepository;
import com.briberel.briberel.repositories.NotificationRepository;
import com.briberel.briberel.repositories.ProfileRepository;
import com.briberel.briberel.repositories.RemoteConfigRepository;
import com.briberel.briberel.repositories.SubscriptionRepository;
import com.briberel.briberel.repositories.SupportRepository;
import com.briberel.briberel.repositories.UserRepository;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class ProfileViewModel_Factory implements Factory {
    /**
     * Every provider field is a raw Provider, so get() casts each value; a provider that yields
     * the wrong type fails there with a ClassCastException.
     */
    private final Provider supportRepositoryProvider;

    private final Provider subscriptionRepositoryProvider;

    private final Provider consentRepositoryProvider;

    private final Provider profileRepositoryProvider;

    private final Provider userRepositoryProvider;

    private final Provider networkConnectionManagerProvider;

    private final Provider remoteConfigRepositoryProvider;

    private final Provider notificationRepositoryProvider;

    private final Provider iconRepositoryProvider;

    private final Provider extraAnalyticsRepositoryProvider;

    @Override
    public ProfileViewModel get() {
        // Nothing is cached: each call queries all ten providers again and returns a new
        // ProfileViewModel, so whether repositories are shared depends on the providers
        // themselves.
        return newInstance((SupportRepository) this.supportRepositoryProvider.get(), (SubscriptionRepository) this.subscriptionRepositoryProvider.get(), (ConsentRepository) this.consentRepositoryProvider.get(), (ProfileRepository) this.profileRepositoryProvider.get(), (UserRepository) this.userRepositoryProvider.get(), (NetworkConnectionManager) this.networkConnectionManagerProvider.get(), (RemoteConfigRepository) this.remoteConfigRepositoryProvider.get(), (NotificationRepository) this.notificationRepositoryProvider.get(), (IconRepository) this.iconRepositoryProvider.get(), (AppCenterExtraAnalyticsRepository) this.extraAnalyticsRepositoryProvider.get());
    }

    /**
     * Arguments are stored by position, and every parameter is a raw Provider, so swapped
     * arguments still compile and only show up when get() casts the values.
     */
    public ProfileViewModel_Factory(Provider supportRepositoryProvider, Provider subscriptionRepositoryProvider, Provider consentRepositoryProvider, Provider profileRepositoryProvider, Provider userRepositoryProvider, Provider networkConnectionManagerProvider, Provider remoteConfigRepositoryProvider, Provider notificationRepositoryProvider, Provider iconRepositoryProvider, Provider extraAnalyticsRepositoryProvider) {
        this.supportRepositoryProvider = supportRepositoryProvider;
        this.subscriptionRepositoryProvider = subscriptionRepositoryProvider;
        this.consentRepositoryProvider = consentRepositoryProvider;
        this.profileRepositoryProvider = profileRepositoryProvider;
        this.userRepositoryProvider = userRepositoryProvider;
        this.networkConnectionManagerProvider = networkConnectionManagerProvider;
        this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
        this.notificationRepositoryProvider = notificationRepositoryProvider;
        this.iconRepositoryProvider = iconRepositoryProvider;
        this.extraAnalyticsRepositoryProvider = extraAnalyticsRepositoryProvider;
    }

    /**
     * Returns a new factory on each call because each factory carries its own providers, unlike
     * the single shared instance used by the settings factory.
     */
    public static ProfileViewModel_Factory create(Provider supportRepositoryProvider, Provider subscriptionRepositoryProvider, Provider consentRepositoryProvider, Provider profileRepositoryProvider, Provider userRepositoryProvider, Provider networkConnectionManagerProvider, Provider remoteConfigRepositoryProvider, Provider notificationRepositoryProvider, Provider iconRepositoryProvider, Provider extraAnalyticsRepositoryProvider) {
        return new ProfileViewModel_Factory(supportRepositoryProvider, subscriptionRepositoryProvider, consentRepositoryProvider, profileRepositoryProvider, userRepositoryProvider, networkConnectionManagerProvider, remoteConfigRepositoryProvider, notificationRepositoryProvider, iconRepositoryProvider, extraAnalyticsRepositoryProvider);
    }

    /**
     * Argument order matches the ProfileViewModel constructor exactly; profileRepository goes both
     * to the superclass and to the subclass field there.
     */
    public static ProfileViewModel newInstance(SupportRepository supportRepository, SubscriptionRepository subscriptionRepository, ConsentRepository consentRepository, ProfileRepository profileRepository, UserRepository userRepository, NetworkConnectionManager networkConnectionManager, RemoteConfigRepository remoteConfigRepository, NotificationRepository notificationRepository, IconRepository iconRepository, AppCenterExtraAnalyticsRepository extraAnalyticsRepository) {
        return new ProfileViewModel(supportRepository, subscriptionRepository, consentRepository, profileRepository, userRepository, networkConnectionManager, remoteConfigRepository, notificationRepository, iconRepository, extraAnalyticsRepository);
    }
}
