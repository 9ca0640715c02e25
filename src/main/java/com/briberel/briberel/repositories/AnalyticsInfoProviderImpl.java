/*
 * Builds a new AnalyticsInfo on every call by copying the subscription name and SKU, and, for
 * premium users only, the billing sandbox flag.
 */
package com.briberel.briberel.repositories;

import kotlin.jvm.internal.Intrinsics;

public final class AnalyticsInfoProviderImpl implements AnalyticsInfoProvider {
    public static final int $stable = 0;

    private final BillingRepository billingRepository;

    private final SubscriptionRepository subscriptionService;

    public AnalyticsInfoProviderImpl(SubscriptionRepository subscriptionRepository,
                                     BillingRepository billingRepository) {
        Intrinsics.checkNotNullParameter(subscriptionRepository, "subscriptionService");
        Intrinsics.checkNotNullParameter(billingRepository, "billingRepository");
        this.subscriptionService = subscriptionRepository;
        this.billingRepository = billingRepository;
    }

    @Override
    public AnalyticsInfo getAnalyticsInfo() {
        AnalyticsInfo analyticsInfo = new AnalyticsInfo();
        // A null name or SKU from the repository would fail the setter's null check, so both must
        // be non-null.
        analyticsInfo.setSubscriptionType(this.subscriptionService.subscriptionName());
        analyticsInfo.setSubscriptionSku(this.subscriptionService.subscriptionSku());
        // For non-premium users the billing repository is not queried, and the flag keeps its
        // default false.
        if (this.subscriptionService.isPremiumUser()) {
            analyticsInfo.setSandbox(this.billingRepository.isSandbox());
        }
        return analyticsInfo;
    }
}
