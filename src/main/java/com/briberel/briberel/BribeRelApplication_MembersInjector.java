/*
 * Writes a BillingRepository, taken from a provider, into the billingRepository field of a
 * BribeRelApplication.
 */
package com.briberel.briberel;

import com.briberel.briberel.repositories.BillingRepository;

public final class BribeRelApplication_MembersInjector implements dagger.MembersInjector {
  private final javax.inject.Provider billingRepositoryProvider;

  public BribeRelApplication_MembersInjector(
      javax.inject.Provider billingRepositoryProvider) {
    this.billingRepositoryProvider = billingRepositoryProvider;
  }

  public static dagger.MembersInjector create(
      javax.inject.Provider billingRepositoryProvider) {
    return new BribeRelApplication_MembersInjector(billingRepositoryProvider);
  }

  /**
   * Unchecked cast: any argument that is not a BribeRelApplication throws ClassCastException.
   */
  public void injectMembers(Object instance) {
    injectMembers((BribeRelApplication) instance);
  }

  public void injectMembers(BribeRelApplication instance) {
    // Calls get() on every injection, so whether instances are shared depends on the provider's
    // binding.
    injectBillingRepository(instance, (BillingRepository) billingRepositoryProvider.get());
  }

  /**
   * Static so the assignment can run without an injector; the field must be visible from this
   * package.
   */
  public static void injectBillingRepository(BribeRelApplication instance,
      BillingRepository billingRepository) {
    instance.billingRepository = billingRepository;
  }
}
