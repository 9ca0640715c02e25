package com.briberel.briberel.repositories;

import gn.a_2;

/**
 * Builds SubscriptionRepositoryImpl; each get() creates a new instance from freshly resolved
 * providers.
 */
public final class SubscriptionRepositoryImpl_Factory implements a_2<SubscriptionRepositoryImpl> {
  private final a_2<ConfigRepository> configRepositoryProvider;

  private final a_2<UserRepository> userRepositoryProvider;

  private final a_2<BillingRepository> billingRepositoryProvider;

  private final a_2<ProfileRepository> profileRepositoryProvider;

  public SubscriptionRepositoryImpl_Factory(a_2<ConfigRepository> configRepositoryProvider,
      a_2<UserRepository> userRepositoryProvider,
      a_2<BillingRepository> billingRepositoryProvider,
      a_2<ProfileRepository> profileRepositoryProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.billingRepositoryProvider = billingRepositoryProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
  }

  @Override
  public SubscriptionRepositoryImpl get() {
    // Argument order must match the SubscriptionRepositoryImpl constructor: config, user, billing,
    // profile.
    return newInstance(configRepositoryProvider.get(), userRepositoryProvider.get(), billingRepositoryProvider.get(), profileRepositoryProvider.get());
  }

  /**
   * Each call returns a new factory wrapping the given providers.
   */
  public static SubscriptionRepositoryImpl_Factory create(
      a_2<ConfigRepository> configRepositoryProvider, a_2<UserRepository> userRepositoryProvider,
      a_2<BillingRepository> billingRepositoryProvider,
      a_2<ProfileRepository> profileRepositoryProvider) {
    return new SubscriptionRepositoryImpl_Factory(configRepositoryProvider, userRepositoryProvider, billingRepositoryProvider, profileRepositoryProvider);
  }

  /**
   * Direct construction path for callers that already hold the four repositories.
   */
  public static SubscriptionRepositoryImpl newInstance(ConfigRepository configRepository,
      UserRepository userRepository, BillingRepository billingRepository,
      ProfileRepository profileRepository) {
    return new SubscriptionRepositoryImpl(configRepository, userRepository, billingRepository, profileRepository);
  }
}
