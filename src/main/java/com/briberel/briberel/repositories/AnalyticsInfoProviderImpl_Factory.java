/*
 * Creates AnalyticsInfoProviderImpl objects. create stores subscription and billing providers.
 * Each get call takes one value from each and passes them through newInstance to the constructor.
 */
package com.briberel.briberel.repositories;

public final class AnalyticsInfoProviderImpl_Factory implements dagger.internal.Factory<AnalyticsInfoProviderImpl> {
    private final javax.inject.Provider<SubscriptionRepository> subscriptionServiceProvider;

    private final javax.inject.Provider<BillingRepository> billingRepositoryProvider;

    public AnalyticsInfoProviderImpl_Factory(
            javax.inject.Provider<SubscriptionRepository> subscriptionServiceProvider,
            javax.inject.Provider<BillingRepository> billingRepositoryProvider) {
        this.subscriptionServiceProvider = subscriptionServiceProvider;
        this.billingRepositoryProvider = billingRepositoryProvider;
    }

    @Override
    public AnalyticsInfoProviderImpl get() {
        // Both providers are asked on every call, and a new provider object is built each time;
        // nothing is cached here.
        return newInstance(subscriptionServiceProvider.get(), billingRepositoryProvider.get());
    }

    public static AnalyticsInfoProviderImpl_Factory create(
            javax.inject.Provider<SubscriptionRepository> subscriptionServiceProvider,
            javax.inject.Provider<BillingRepository> billingRepositoryProvider) {
        return new AnalyticsInfoProviderImpl_Factory(subscriptionServiceProvider, billingRepositoryProvider);
    }

    /**
     * Static, so an instance can be built directly from the repositories. The order is
     * subscription first and billing second, matching the constructor, which rejects null for
     * either.
     */
    public static AnalyticsInfoProviderImpl newInstance(SubscriptionRepository subscriptionService,
                                                        BillingRepository billingRepository) {
        return new AnalyticsInfoProviderImpl(subscriptionService, billingRepository);
    }
}
