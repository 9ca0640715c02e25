/*
 * Builds PremiumViewModel instances for Dagger from billing, user and analytics repository
 * providers. The factory keeps the providers and resolves them on every get(), then passes the
 * results to newInstance, which calls the view model's constructor. Calling newInstance directly
 * with ready repositories bypasses the providers.
 */
package com.briberel.briberel.viewmodels.profile;

import com.briberel.briberel.repositories.AnalyticsRepository;
import com.briberel.briberel.repositories.BillingRepository;
import com.briberel.briberel.repositories.UserRepository;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class PremiumViewModel_Factory implements Factory<PremiumViewModel> {
  private final Provider<BillingRepository> billingRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<AnalyticsRepository> analyticsRepositoryProvider;

  public PremiumViewModel_Factory(Provider<BillingRepository> billingRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<AnalyticsRepository> analyticsRepositoryProvider) {
    this.billingRepositoryProvider = billingRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
  }

  @Override
  public PremiumViewModel get() {
    // Providers are queried in constructor order: billing, user, analytics. If one throws, the
    // view model is not built and the later providers are not called.
    return newInstance(billingRepositoryProvider.get(), userRepositoryProvider.get(), analyticsRepositoryProvider.get());
  }

  public static PremiumViewModel_Factory create(
      Provider<BillingRepository> billingRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<AnalyticsRepository> analyticsRepositoryProvider) {
    // Has the same effect as the constructor. Nothing is cached, so each call yields a separate
    // factory.
    return new PremiumViewModel_Factory(billingRepositoryProvider, userRepositoryProvider, analyticsRepositoryProvider);
  }

  public static PremiumViewModel newInstance(BillingRepository billingRepository,
      UserRepository userRepository, AnalyticsRepository analyticsRepository) {
    return new PremiumViewModel(billingRepository, userRepository, analyticsRepository);
  }
}
