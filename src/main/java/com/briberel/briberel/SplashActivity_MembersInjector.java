/*
 * Fills the five dependency fields of a SplashActivity from javax.inject Providers, following
 * Dagger's MembersInjector contract. The providers are captured once at construction. Each
 * injectMembers call asks every provider for a value and hands it to the matching static inject
 * method, which writes one field directly. These static methods assign the activity's fields from
 * another class, so those fields must stay non-private and in this package, or this code stops
 * compiling.
 */
package com.briberel.briberel;

import com.briberel.briberel.managers.NetworkConnectionManager;
import com.briberel.briberel.repositories.AnalyticsInfoProvider;
import com.briberel.briberel.repositories.AnalyticsRepository;
import com.briberel.briberel.repositories.AppCenterExtraAnalyticsRepository;
import com.briberel.briberel.repositories.DeepLinkRepository;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  /**
   * Providers are not called until injectMembers runs, so a provider that fails only shows up at
   * injection time, not when this injector is built.
   */
  private final Provider<AnalyticsRepository> analyticsRepositoryProvider;

  private final Provider<AppCenterExtraAnalyticsRepository> extraAnalyticsRepositoryProvider;

  private final Provider<NetworkConnectionManager> networkConnectionManagerProvider;

  private final Provider<DeepLinkRepository> deepLinkRepositoryProvider;

  private final Provider<AnalyticsInfoProvider> analyticsInfoProvider;

  /**
   * No null checks are made here; a null provider is stored as-is and throws a
   * NullPointerException on the first injectMembers call.
   */
  public SplashActivity_MembersInjector(
      Provider<AnalyticsRepository> analyticsRepositoryProvider,
      Provider<AppCenterExtraAnalyticsRepository> extraAnalyticsRepositoryProvider,
      Provider<NetworkConnectionManager> networkConnectionManagerProvider,
      Provider<DeepLinkRepository> deepLinkRepositoryProvider,
      Provider<AnalyticsInfoProvider> analyticsInfoProvider) {
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
    this.extraAnalyticsRepositoryProvider = extraAnalyticsRepositoryProvider;
    this.networkConnectionManagerProvider = networkConnectionManagerProvider;
    this.deepLinkRepositoryProvider = deepLinkRepositoryProvider;
    this.analyticsInfoProvider = analyticsInfoProvider;
  }

  /**
   * Gives the same result as the constructor, but returns the MembersInjector interface type so
   * callers depend only on that contract.
   */
  public static MembersInjector<SplashActivity> create(
      Provider<AnalyticsRepository> analyticsRepositoryProvider,
      Provider<AppCenterExtraAnalyticsRepository> extraAnalyticsRepositoryProvider,
      Provider<NetworkConnectionManager> networkConnectionManagerProvider,
      Provider<DeepLinkRepository> deepLinkRepositoryProvider,
      Provider<AnalyticsInfoProvider> analyticsInfoProvider) {
    return new SplashActivity_MembersInjector(analyticsRepositoryProvider, extraAnalyticsRepositoryProvider, networkConnectionManagerProvider, deepLinkRepositoryProvider, analyticsInfoProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    // Fields are written in this order. If a provider throws part way, the fields set before it
    // keep their new values and the later ones are left untouched.
    injectAnalyticsRepository(instance, analyticsRepositoryProvider.get());
    injectExtraAnalyticsRepository(instance, extraAnalyticsRepositoryProvider.get());
    injectNetworkConnectionManager(instance, networkConnectionManagerProvider.get());
    injectDeepLinkRepository(instance, deepLinkRepositoryProvider.get());
    injectAnalyticsInfoProvider(instance, analyticsInfoProvider.get());
  }

  /**
   * Can be called on its own to set a single field. A null instance throws a NullPointerException,
   * while a null repository is simply stored.
   */
  public static void injectAnalyticsRepository(SplashActivity instance,
      AnalyticsRepository analyticsRepository) {
    instance.analyticsRepository = analyticsRepository;
  }

  public static void injectExtraAnalyticsRepository(SplashActivity instance,
      AppCenterExtraAnalyticsRepository extraAnalyticsRepository) {
    instance.extraAnalyticsRepository = extraAnalyticsRepository;
  }

  public static void injectNetworkConnectionManager(SplashActivity instance,
      NetworkConnectionManager networkConnectionManager) {
    instance.networkConnectionManager = networkConnectionManager;
  }

  public static void injectDeepLinkRepository(SplashActivity instance,
      DeepLinkRepository deepLinkRepository) {
    instance.deepLinkRepository = deepLinkRepository;
  }

  public static void injectAnalyticsInfoProvider(SplashActivity instance,
      AnalyticsInfoProvider analyticsInfoProvider) {
    instance.analyticsInfoProvider = analyticsInfoProvider;
  }
}
