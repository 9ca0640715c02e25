/*
 * Declares the RevenueCat billing calls. Subscribe and restore answer through a
 * BillingRepositoryObserver, while the status checks return at once. The two top-level helpers
 * read CustomerInfo directly.
 */
package com.briberel.briberel.repositories

import android.content.Context
import com.revenuecat.purchases.CustomerInfo
import com.briberel.briberel.viewmodels.ProductItemViewModel

/**
 * Store purchases through RevenueCat: subscriptions and the time-limited party pass.
 */
interface BillingRepository {
    fun availableProducts(): List<ProductItemViewModel>

    suspend fun checkHasPartyPass()

    fun hasPartyPass(): Boolean

    fun isSandbox(): Boolean

    fun isSubscribed(): Boolean

    /**
     * The observer hears only about a successful restore.
     */
    fun restore(observer: BillingRepositoryObserver)

    fun startUp()

    fun subscribe(context: Context, sku: String, observer: BillingRepositoryObserver)

    fun updateCurrentSubscribedStatus()
}

/**
 * Subscribed means RevenueCat reports an active entitlement, whatever its id.
 */
fun isSubscribed(customerInfo: CustomerInfo): Boolean = customerInfo.entitlements.active.isNotEmpty()

/**
 * Any active entitlement marked sandbox makes this true; with none active it is false, as
 * isSubscribed is.
 */
fun isSandbox(customerInfo: CustomerInfo): Boolean = customerInfo.entitlements.active.values.any { it.isSandbox }
