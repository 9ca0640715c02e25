/*
 * A mutable holder for analytics fields: a sandbox flag and the subscription type and SKU strings.
 */
package com.briberel.briberel.repositories;

import kotlin.jvm.internal.Intrinsics;

public final class AnalyticsInfo {
    public static final int $stable = 8;
    /**
     * Defaults to false; AnalyticsInfoProviderImpl changes it only for premium users.
     */
    private boolean isSandbox;

    /**
     * Both strings start empty rather than null, and their setters reject null, so the getters
     * never return null.
     */
    private String subscriptionType = "";

    private String subscriptionSku = "";

    public final String getSubscriptionSku() {
        return this.subscriptionSku;
    }

    public final String getSubscriptionType() {
        return this.subscriptionType;
    }

    public final boolean isSandbox() {
        return this.isSandbox;
    }

    public final void setSandbox(boolean isSandbox) {
        this.isSandbox = isSandbox;
    }

    public final void setSubscriptionSku(String subscriptionSku) {
        Intrinsics.checkNotNullParameter(subscriptionSku, "<set-?>");
        this.subscriptionSku = subscriptionSku;
    }

    public final void setSubscriptionType(String subscriptionType) {
        Intrinsics.checkNotNullParameter(subscriptionType, "<set-?>");
        this.subscriptionType = subscriptionType;
    }
}
