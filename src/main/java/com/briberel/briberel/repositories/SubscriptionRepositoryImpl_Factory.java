/*
 * A Dagger factory that builds SubscriptionRepositoryImpl from the config, user, billing and
 * profile repositories. The four Providers are stored at construction and read only inside get().
 * get() resolves them in order and passes the results to newInstance, which calls the repository
 * constructor.
 */
package com.briberel.briberel.repositories;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class SubscriptionRepositoryImpl_Factory implements Factory<SubscriptionRepositoryImpl> {
  /**
   * Each dependency is held as a Provider so it is fetched on each get() call, not when the
   * factory is built.
   */
  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<BillingRepository> billingRepositoryProvider;

  private final Provider<ProfileRepository> profileRepositoryProvider;

  public SubscriptionRepositoryImpl_Factory(Provider<ConfigRepository> configRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<BillingRepository> billingRepositoryProvider,
      Provider<ProfileRepository> profileRepositoryProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.billingRepositoryProvider = billingRepositoryProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
  }

  @Override
  public SubscriptionRepositoryImpl get() {
    // Each call constructs a new SubscriptionRepositoryImpl. Whether the four dependencies are
    // shared between calls depends on how their Providers are scoped.
    return newInstance(configRepositoryProvider.get(), userRepositoryProvider.get(), billingRepositoryProvider.get(), profileRepositoryProvider.get());
  }

  public static SubscriptionRepositoryImpl_Factory create(
      Provider<ConfigRepository> configRepositoryProvider, Provider<UserRepository> userRepositoryProvider,
      Provider<BillingRepository> billingRepositoryProvider,
      Provider<ProfileRepository> profileRepositoryProvider) {
    return new SubscriptionRepositoryImpl_Factory(configRepositoryProvider, userRepositoryProvider, billingRepositoryProvider, profileRepositoryProvider);
  }

  /**
   * A direct construction path for callers that already hold the dependencies. get() delegates
   * here.
   */
  public static SubscriptionRepositoryImpl newInstance(ConfigRepository configRepository,
      UserRepository userRepository, BillingRepository billingRepository,
      ProfileRepository profileRepository) {
    return new SubscriptionRepositoryImpl(configRepository, userRepository, billingRepository, profileRepository);
  }
}
