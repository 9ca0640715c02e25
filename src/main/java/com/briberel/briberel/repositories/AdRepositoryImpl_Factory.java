package com.briberel.briberel.repositories;

/**
 * Resolves the analytics and subscription repositories from their providers on every get call and
 * builds a new ad repository.
 */
public final class AdRepositoryImpl_Factory implements gn.a_2<AdRepositoryImpl> {
    private final gn.a_2<AnalyticsRepository> analyticsRepositoryProvider;

    private final gn.a_2<SubscriptionRepository> subscriptionRepositoryProvider;

    public AdRepositoryImpl_Factory(gn.a_2<AnalyticsRepository> analyticsRepositoryProvider,
                                    gn.a_2<SubscriptionRepository> subscriptionRepositoryProvider) {
        this.analyticsRepositoryProvider = analyticsRepositoryProvider;
        this.subscriptionRepositoryProvider = subscriptionRepositoryProvider;
    }

    @Override
    public AdRepositoryImpl get() {
        return newInstance(analyticsRepositoryProvider.get(), subscriptionRepositoryProvider.get());
    }

    public static AdRepositoryImpl_Factory create(
            gn.a_2<AnalyticsRepository> analyticsRepositoryProvider,
            gn.a_2<SubscriptionRepository> subscriptionRepositoryProvider) {
        return new AdRepositoryImpl_Factory(analyticsRepositoryProvider, subscriptionRepositoryProvider);
    }

    /**
     * Builds from already resolved repositories, bypassing the providers.
     */
    public static AdRepositoryImpl newInstance(AnalyticsRepository analyticsRepository,
                                               SubscriptionRepository subscriptionRepository) {
        return new AdRepositoryImpl(analyticsRepository, subscriptionRepository);
    }
}
