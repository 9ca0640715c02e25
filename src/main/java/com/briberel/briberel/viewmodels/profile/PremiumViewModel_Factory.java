package com.briberel.briberel.viewmodels.profile;

import com.briberel.briberel.repositories.AnalyticsRepository;
import com.briberel.briberel.repositories.BillingRepository;
import com.briberel.briberel.repositories.UserRepository;

import gn.a_2;

/**
 * Builds a PremiumViewModel from billing, user and analytics repository providers.
 */
public final class PremiumViewModel_Factory implements a_2<PremiumViewModel> {
  private final a_2<BillingRepository> billingRepositoryProvider;

  private final a_2<UserRepository> userRepositoryProvider;

  private final a_2<AnalyticsRepository> analyticsRepositoryProvider;

  public PremiumViewModel_Factory(a_2<BillingRepository> billingRepositoryProvider,
      a_2<UserRepository> userRepositoryProvider,
      a_2<AnalyticsRepository> analyticsRepositoryProvider) {
    this.billingRepositoryProvider = billingRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
  }

  @Override
  public PremiumViewModel get() {
    // A new view model per call; argument order must match the billing, user, analytics
    // constructor order.
    return newInstance(billingRepositoryProvider.get(), userRepositoryProvider.get(), analyticsRepositoryProvider.get());
  }

  /**
   * Static entry point equal to the constructor with the same three providers.
   */
  public static PremiumViewModel_Factory create(
      a_2<BillingRepository> billingRepositoryProvider,
      a_2<UserRepository> userRepositoryProvider,
      a_2<AnalyticsRepository> analyticsRepositoryProvider) {
    return new PremiumViewModel_Factory(billingRepositoryProvider, userRepositoryProvider, analyticsRepositoryProvider);
  }

  /**
   * Builds the view model from ready repositories without providers.
   */
  public static PremiumViewModel newInstance(BillingRepository billingRepository,
      UserRepository userRepository, AnalyticsRepository analyticsRepository) {
    return new PremiumViewModel(billingRepository, userRepository, analyticsRepository);
  }
}
