/*
 * Sets eight MainActivity fields from eight providers held in fields. injectMembers pulls one
 * value from each provider in turn and assigns it through a public static setter that can also be
 * called on its own. The constructor and create take the providers in the same positional order.
 */
package com.briberel.briberel;

import com.briberel.briberel.managers.NetworkConnectionManager;
import com.briberel.briberel.repositories.AnalyticsRepositoryImpl;
import com.briberel.briberel.repositories.BillingRepository;
import com.briberel.briberel.repositories.EventBus;
import com.briberel.briberel.repositories.RemoteConfigRepository;
import com.briberel.briberel.repositories.SubscriptionRepository;
import com.briberel.briberel.repositories.UserRepository;
import com.briberel.briberel.repositories.ViewModelFactory;

public final class MainActivity_MembersInjector implements dagger.MembersInjector {
  /**
   * Raw providers: the element types are enforced only by the casts in injectMembers.
   */
  private final javax.inject.Provider networkConnectionManagerProvider;

  private final javax.inject.Provider analyticsRepositoryProvider;

  private final javax.inject.Provider subscriptionRepositoryProvider;

  private final javax.inject.Provider billingRepositoryProvider;

  private final javax.inject.Provider remoteConfigRepositoryProvider;

  private final javax.inject.Provider userRepositoryProvider;

  private final javax.inject.Provider viewModelFactoryProvider;

  private final javax.inject.Provider eventBusProvider;

  /**
   * The i-th provider feeds the i-th field. Because all eight are raw Provider, swapping two still
   * compiles and only surfaces as a ClassCastException in injectMembers.
   */
  public MainActivity_MembersInjector(
      javax.inject.Provider networkConnectionManagerProvider,
      javax.inject.Provider analyticsRepositoryProvider,
      javax.inject.Provider subscriptionRepositoryProvider,
      javax.inject.Provider billingRepositoryProvider,
      javax.inject.Provider remoteConfigRepositoryProvider,
      javax.inject.Provider userRepositoryProvider,
      javax.inject.Provider viewModelFactoryProvider, javax.inject.Provider eventBusProvider) {
    this.networkConnectionManagerProvider = networkConnectionManagerProvider;
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
    this.subscriptionRepositoryProvider = subscriptionRepositoryProvider;
    this.billingRepositoryProvider = billingRepositoryProvider;
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.eventBusProvider = eventBusProvider;
  }

  /**
   * Factory form of the constructor, with the same argument order.
   */
  public static dagger.MembersInjector create(
      javax.inject.Provider networkConnectionManagerProvider,
      javax.inject.Provider analyticsRepositoryProvider,
      javax.inject.Provider subscriptionRepositoryProvider,
      javax.inject.Provider billingRepositoryProvider,
      javax.inject.Provider remoteConfigRepositoryProvider,
      javax.inject.Provider userRepositoryProvider,
      javax.inject.Provider viewModelFactoryProvider, javax.inject.Provider eventBusProvider) {
    return new MainActivity_MembersInjector(networkConnectionManagerProvider, analyticsRepositoryProvider, subscriptionRepositoryProvider, billingRepositoryProvider, remoteConfigRepositoryProvider, userRepositoryProvider, viewModelFactoryProvider, eventBusProvider);
  }

  /**
   * Bridge from the untyped MembersInjector method; an argument that is not a MainActivity throws
   * ClassCastException.
   */
  public void injectMembers(Object instance) {
    injectMembers((MainActivity) instance);
  }

  /**
   * Assignments run in field order, and each get() may create or look up an instance. If one get()
   * throws, the fields assigned before it stay set and the rest are left untouched.
   */
  public void injectMembers(MainActivity instance) {
    injectNetworkConnectionManager(instance, (NetworkConnectionManager) networkConnectionManagerProvider.get());
    injectAnalyticsRepository(instance, (AnalyticsRepositoryImpl) analyticsRepositoryProvider.get());
    injectSubscriptionRepository(instance, (SubscriptionRepository) subscriptionRepositoryProvider.get());
    injectBillingRepository(instance, (BillingRepository) billingRepositoryProvider.get());
    injectRemoteConfigRepository(instance, (RemoteConfigRepository) remoteConfigRepositoryProvider.get());
    injectUserRepository(instance, (UserRepository) userRepositoryProvider.get());
    injectViewModelFactory(instance, (ViewModelFactory) viewModelFactoryProvider.get());
    injectEventBus(instance, (EventBus) eventBusProvider.get());
  }

  /**
   * Each static inject method writes one field directly, so these MainActivity fields must be
   * visible from this package.
   */
  public static void injectNetworkConnectionManager(MainActivity instance,
      NetworkConnectionManager networkConnectionManager) {
    instance.networkConnectionManager = networkConnectionManager;
  }

  public static void injectAnalyticsRepository(MainActivity instance,
      AnalyticsRepositoryImpl analyticsRepository) {
    instance.analyticsRepository = analyticsRepository;
  }

  public static void injectSubscriptionRepository(MainActivity instance,
      SubscriptionRepository subscriptionRepository) {
    instance.subscriptionRepository = subscriptionRepository;
  }

  public static void injectBillingRepository(MainActivity instance,
      BillingRepository billingRepository) {
    instance.billingRepository = billingRepository;
  }

  public static void injectRemoteConfigRepository(MainActivity instance,
      RemoteConfigRepository remoteConfigRepository) {
    instance.remoteConfigRepository = remoteConfigRepository;
  }

  public static void injectUserRepository(MainActivity instance, UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  public static void injectViewModelFactory(MainActivity instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Stores whatever the provider returned, with no null check.
   */
  public static void injectEventBus(MainActivity instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }
}
