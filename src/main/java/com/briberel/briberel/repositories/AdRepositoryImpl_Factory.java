/*
 * Creates AdRepositoryImpl objects. create stores analytics and subscription providers. Each get
 * call takes one value from each provider and passes them through newInstance to the constructor.
 */
package com.briberel.briberel.repositories;

public final class AdRepositoryImpl_Factory implements dagger.internal.Factory<AdRepositoryImpl> {
    private final javax.inject.Provider<AnalyticsRepository> analyticsRepositoryProvider;

    private final javax.inject.Provider<SubscriptionRepository> subscriptionRepositoryProvider;

    public AdRepositoryImpl_Factory(javax.inject.Provider<AnalyticsRepository> analyticsRepositoryProvider,
                                    javax.inject.Provider<SubscriptionRepository> subscriptionRepositoryProvider) {
        this.analyticsRepositoryProvider = analyticsRepositoryProvider;
        this.subscriptionRepositoryProvider = subscriptionRepositoryProvider;
    }

    @Override
    public AdRepositoryImpl get() {
        // Both providers are asked again on every call, and a new repository is built each time;
        // nothing is cached here.
        return newInstance(analyticsRepositoryProvider.get(), subscriptionRepositoryProvider.get());
    }

    public static AdRepositoryImpl_Factory create(
            javax.inject.Provider<AnalyticsRepository> analyticsRepositoryProvider,
            javax.inject.Provider<SubscriptionRepository> subscriptionRepositoryProvider) {
        return new AdRepositoryImpl_Factory(analyticsRepositoryProvider, subscriptionRepositoryProvider);
    }

    /**
     * Static, so an instance can be built directly from the two repositories. The order is
     * analytics first and subscription second, matching the constructor.
     */
    public static AdRepositoryImpl newInstance(AnalyticsRepository analyticsRepository,
                                               SubscriptionRepository subscriptionRepository) {
        return new AdRepositoryImpl(analyticsRepository, subscriptionRepository);
    }
}
