/*
 * Produces MailingListViewModel_AssistedFactory objects for Dagger from three stored repository
 * providers. The path is create or the constructor, then get, which forwards the providers to the
 * static newInstance. newInstance calls the assisted factory's package-private constructor, which
 * is reachable because both classes share a package. No provider is invoked in this class.
 */
package com.briberel.briberel.viewmodels.onboarding;

import com.briberel.briberel.repositories.AnalyticsRepository;
import com.briberel.briberel.repositories.ProfileRepository;
import com.briberel.briberel.repositories.SubscriptionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MailingListViewModel_AssistedFactory_Factory implements Factory<MailingListViewModel_AssistedFactory> {
  private final Provider<ProfileRepository> profileRepositoryProvider;

  private final Provider<SubscriptionRepository> subscriptionRepositoryProvider;

  private final Provider<AnalyticsRepository> analyticsRepositoryProvider;

  public MailingListViewModel_AssistedFactory_Factory(
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<SubscriptionRepository> subscriptionRepositoryProvider,
      Provider<AnalyticsRepository> analyticsRepositoryProvider) {
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.subscriptionRepositoryProvider = subscriptionRepositoryProvider;
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
  }

  @Override
  public MailingListViewModel_AssistedFactory get() {
    // Returns a new assisted factory per call, and all of them share the same three providers in
    // profile, subscription, analytics order.
    return newInstance(profileRepositoryProvider, subscriptionRepositoryProvider, analyticsRepositoryProvider);
  }

  public static MailingListViewModel_AssistedFactory_Factory create(
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<SubscriptionRepository> subscriptionRepositoryProvider,
      Provider<AnalyticsRepository> analyticsRepositoryProvider) {
    return new MailingListViewModel_AssistedFactory_Factory(profileRepositoryProvider, subscriptionRepositoryProvider, analyticsRepositoryProvider);
  }

  /**
   * Arguments must stay in profile, subscription, analytics order. The three are distinct Provider
   * types, so passing them out of order fails to compile rather than miswiring.
   */
  public static MailingListViewModel_AssistedFactory newInstance(
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<SubscriptionRepository> subscriptionRepositoryProvider,
      Provider<AnalyticsRepository> analyticsRepositoryProvider) {
    return new MailingListViewModel_AssistedFactory(profileRepositoryProvider, subscriptionRepositoryProvider, analyticsRepositoryProvider);
  }
}
