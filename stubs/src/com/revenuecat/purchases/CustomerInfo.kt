// Stand-in for RevenueCat's customer state (com.revenuecat.purchases.CustomerInfo,
// EntitlementInfos, EntitlementInfo, PurchasesError, PurchasesErrorCode).
package com.revenuecat.purchases

class CustomerInfo internal constructor(
    val entitlements: EntitlementInfos,
    val activeSubscriptions: Set<String> = emptySet()
)

class EntitlementInfos internal constructor(val all: Map<String, EntitlementInfo>) {
    val active: Map<String, EntitlementInfo>
        get() = all.filterValues { it.isActive }
}

class EntitlementInfo internal constructor(
    val identifier: String,
    val isActive: Boolean,
    val productIdentifier: String,
    val isSandbox: Boolean = true
)

/**
 * Only two of RevenueCat's error codes exist here.
 */
enum class PurchasesErrorCode(val description: String) {
    PurchaseCancelledError("Purchase was cancelled."),
    ConfigurationError("There is an issue with your configuration.")
}

class PurchasesError(val code: PurchasesErrorCode, val underlyingErrorMessage: String? = null) {
    val message: String
        get() = code.description

    override fun toString() = "PurchasesError(code=$code, underlyingErrorMessage=$underlyingErrorMessage, message='$message')"
}
