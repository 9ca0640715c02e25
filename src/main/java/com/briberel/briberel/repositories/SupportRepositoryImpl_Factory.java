package com.briberel.briberel.repositories;

import com.briberel.briberel.managers.NetworkConnectionManager;

import gn.a_2;

/**
 * Builds SupportRepositoryImpl; every get() call yields a new instance made from providers
 * resolved at that moment.
 */
public final class SupportRepositoryImpl_Factory implements a_2<SupportRepositoryImpl> {
  private final a_2<SubscriptionRepository> subscriptionRepositoryProvider;

  private final a_2<NetworkConnectionManager> networkConnectionManagerProvider;

  private final a_2<ProfileRepository> profileRepositoryProvider;

  private final a_2<CountryRepository> countryRepositoryProvider;

  public SupportRepositoryImpl_Factory(a_2<SubscriptionRepository> subscriptionRepositoryProvider,
      a_2<NetworkConnectionManager> networkConnectionManagerProvider,
      a_2<ProfileRepository> profileRepositoryProvider,
      a_2<CountryRepository> countryRepositoryProvider) {
    this.subscriptionRepositoryProvider = subscriptionRepositoryProvider;
    this.networkConnectionManagerProvider = networkConnectionManagerProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.countryRepositoryProvider = countryRepositoryProvider;
  }

  @Override
  public SupportRepositoryImpl get() {
    // Argument order must match the constructor: subscription, network manager, profile, country.
    return newInstance(subscriptionRepositoryProvider.get(), networkConnectionManagerProvider.get(), profileRepositoryProvider.get(), countryRepositoryProvider.get());
  }

  /**
   * Returns a new factory per call; the providers are stored but not resolved until get().
   */
  public static SupportRepositoryImpl_Factory create(
      a_2<SubscriptionRepository> subscriptionRepositoryProvider,
      a_2<NetworkConnectionManager> networkConnectionManagerProvider,
      a_2<ProfileRepository> profileRepositoryProvider,
      a_2<CountryRepository> countryRepositoryProvider) {
    return new SupportRepositoryImpl_Factory(subscriptionRepositoryProvider, networkConnectionManagerProvider, profileRepositoryProvider, countryRepositoryProvider);
  }

  /**
   * Direct construction path for callers that already hold the four dependencies.
   */
  public static SupportRepositoryImpl newInstance(SubscriptionRepository subscriptionRepository,
      NetworkConnectionManager networkConnectionManager, ProfileRepository profileRepository,
      CountryRepository countryRepository) {
    return new SupportRepositoryImpl(subscriptionRepository, networkConnectionManager, profileRepository, countryRepository);
  }
}
