/*
 * A Dagger factory that builds SupportRepositoryImpl from the subscription repository, network
 * connection manager, profile repository and country repository. The constructor keeps the four
 * Providers unresolved. get() resolves each one once per call, in the constructor's parameter
 * order, and passes them to newInstance, the single place the repository is constructed.
 */
package com.briberel.briberel.repositories;

import com.briberel.briberel.managers.NetworkConnectionManager;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class SupportRepositoryImpl_Factory implements Factory<SupportRepositoryImpl> {
  /**
   * Providers rather than instances keep resolution lazy, so creating this factory does not build
   * any of the four dependencies.
   */
  private final Provider<SubscriptionRepository> subscriptionRepositoryProvider;

  private final Provider<NetworkConnectionManager> networkConnectionManagerProvider;

  private final Provider<ProfileRepository> profileRepositoryProvider;

  private final Provider<CountryRepository> countryRepositoryProvider;

  public SupportRepositoryImpl_Factory(Provider<SubscriptionRepository> subscriptionRepositoryProvider,
      Provider<NetworkConnectionManager> networkConnectionManagerProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<CountryRepository> countryRepositoryProvider) {
    this.subscriptionRepositoryProvider = subscriptionRepositoryProvider;
    this.networkConnectionManagerProvider = networkConnectionManagerProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.countryRepositoryProvider = countryRepositoryProvider;
  }

  @Override
  public SupportRepositoryImpl get() {
    // Each call returns a new SupportRepositoryImpl. Whether its dependencies are shared between
    // calls depends on how the Providers are scoped.
    return newInstance(subscriptionRepositoryProvider.get(), networkConnectionManagerProvider.get(), profileRepositoryProvider.get(), countryRepositoryProvider.get());
  }

  /**
   * A static entry point equivalent to the constructor. It makes a new factory on each call.
   */
  public static SupportRepositoryImpl_Factory create(
      Provider<SubscriptionRepository> subscriptionRepositoryProvider,
      Provider<NetworkConnectionManager> networkConnectionManagerProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<CountryRepository> countryRepositoryProvider) {
    return new SupportRepositoryImpl_Factory(subscriptionRepositoryProvider, networkConnectionManagerProvider, profileRepositoryProvider, countryRepositoryProvider);
  }

  /**
   * Builds the repository directly from dependencies the caller already holds. get() also goes
   * through here.
   */
  public static SupportRepositoryImpl newInstance(SubscriptionRepository subscriptionRepository,
      NetworkConnectionManager networkConnectionManager, ProfileRepository profileRepository,
      CountryRepository countryRepository) {
    return new SupportRepositoryImpl(subscriptionRepository, networkConnectionManager, profileRepository, countryRepository);
  }
}
