/*
 * Dagger factory that builds a SplashViewModel from ten injected providers, among them the
 * authentication, config, subscription, preferences and country repositories, the network
 * connection manager and the event bus. The constructor stores them without calling any. get
 * resolves all ten and forwards them to newInstance, so each get yields a new view model. create
 * and newInstance give static routes to the factory and to the view model.
 */
package com.briberel.briberel.viewmodels;

import com.briberel.briberel.managers.NetworkConnectionManager;
import com.briberel.briberel.repositories.AnalyticsRepository;
import com.briberel.briberel.repositories.AuthenticationRepository;
import com.briberel.briberel.repositories.ConfigRepository;
import com.briberel.briberel.repositories.CountryRepository;
import com.briberel.briberel.repositories.EventBus;
import com.briberel.briberel.repositories.PreferencesRepository;
import com.briberel.briberel.repositories.RemoteConfigRepository;
import com.briberel.briberel.repositories.SubscriptionRepository;
import com.briberel.briberel.repositories.SupportRepository;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class SplashViewModel_Factory implements Factory<SplashViewModel> {
  /**
   * Each field is a Provider rather than the dependency itself, so nothing is resolved until get
   * runs, and each get call resolves them again.
   */
  private final Provider<AuthenticationRepository> authenticationRepositoryProvider;

  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<SubscriptionRepository> subscriptionRepositoryProvider;

  private final Provider<SupportRepository> supportRepositoryProvider;

  private final Provider<AnalyticsRepository> analyticsRepositoryProvider;

  private final Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;

  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  private final Provider<NetworkConnectionManager> networkConnectionManagerProvider;

  private final Provider<CountryRepository> countryRepositoryProvider;

  private final Provider<EventBus> eventBusProvider;

  /**
   * Only assigns the ten providers. Because none is called here, a provider that would fail does
   * so at get, not at construction.
   */
  public SplashViewModel_Factory(Provider<AuthenticationRepository> authenticationRepositoryProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<SubscriptionRepository> subscriptionRepositoryProvider,
      Provider<SupportRepository> supportRepositoryProvider,
      Provider<AnalyticsRepository> analyticsRepositoryProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<NetworkConnectionManager> networkConnectionManagerProvider,
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<EventBus> eventBusProvider) {
    this.authenticationRepositoryProvider = authenticationRepositoryProvider;
    this.configRepositoryProvider = configRepositoryProvider;
    this.subscriptionRepositoryProvider = subscriptionRepositoryProvider;
    this.supportRepositoryProvider = supportRepositoryProvider;
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.networkConnectionManagerProvider = networkConnectionManagerProvider;
    this.countryRepositoryProvider = countryRepositoryProvider;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public SplashViewModel get() {
    // Arguments are resolved left to right, from the authentication repository to the event bus.
    // This order must match the newInstance parameters, which pass them to the SplashViewModel
    // constructor in the same positions.
    return newInstance(authenticationRepositoryProvider.get(), configRepositoryProvider.get(), subscriptionRepositoryProvider.get(), supportRepositoryProvider.get(), analyticsRepositoryProvider.get(), remoteConfigRepositoryProvider.get(), preferencesRepositoryProvider.get(), networkConnectionManagerProvider.get(), countryRepositoryProvider.get(), eventBusProvider.get());
  }

  /**
   * Static counterpart of the constructor. It returns a new factory on each call and caches
   * nothing.
   */
  public static SplashViewModel_Factory create(
      Provider<AuthenticationRepository> authenticationRepositoryProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<SubscriptionRepository> subscriptionRepositoryProvider,
      Provider<SupportRepository> supportRepositoryProvider,
      Provider<AnalyticsRepository> analyticsRepositoryProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<NetworkConnectionManager> networkConnectionManagerProvider,
      Provider<CountryRepository> countryRepositoryProvider, Provider<EventBus> eventBusProvider) {
    return new SplashViewModel_Factory(authenticationRepositoryProvider, configRepositoryProvider, subscriptionRepositoryProvider, supportRepositoryProvider, analyticsRepositoryProvider, remoteConfigRepositoryProvider, preferencesRepositoryProvider, networkConnectionManagerProvider, countryRepositoryProvider, eventBusProvider);
  }

  /**
   * Builds the view model straight from dependencies the caller already holds. get also goes
   * through this method, so both paths construct it the same way.
   */
  public static SplashViewModel newInstance(AuthenticationRepository authenticationRepository,
      ConfigRepository configRepository, SubscriptionRepository subscriptionRepository,
      SupportRepository supportRepository, AnalyticsRepository analyticsRepository,
      RemoteConfigRepository remoteConfigRepository, PreferencesRepository preferencesRepository,
      NetworkConnectionManager networkConnectionManager, CountryRepository countryRepository,
      EventBus eventBus) {
    return new SplashViewModel(authenticationRepository, configRepository, subscriptionRepository, supportRepository, analyticsRepository, remoteConfigRepository, preferencesRepository, networkConnectionManager, countryRepository, eventBus);
  }
}
