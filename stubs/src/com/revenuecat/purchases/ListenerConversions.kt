// Stand-in for RevenueCat's Kotlin callback functions (com.revenuecat.purchases, getOfferingsWith,
// getCustomerInfoWith, purchasePackageWith, restorePurchasesWith, logInWith) over the stand-in
// Purchases: offerings from the data file, an unpaid customer, purchases cancelled unless a test
// called completeNextPurchase().
package com.revenuecat.purchases

import android.app.Activity
import com.revenuecat.purchases.models.ProductType
import com.revenuecat.purchases.models.StoreTransaction

fun Purchases.getOfferingsWith(
    onError: (error: PurchasesError) -> Unit = {},
    onSuccess: (offerings: Offerings) -> Unit
) {
    val offerings = try {
        offerings()
    } catch (e: Exception) {
        Purchases.onMain { onError(PurchasesError(PurchasesErrorCode.ConfigurationError, e.message)) }
        return
    }
    Purchases.onMain { onSuccess(offerings) }
}

fun Purchases.getCustomerInfoWith(
    onError: (error: PurchasesError) -> Unit = {},
    onSuccess: (customerInfo: CustomerInfo) -> Unit
) {
    val info = customerInfo
    Purchases.onMain { onSuccess(info) }
}

fun Purchases.purchasePackageWith(
    activity: Activity,
    packageToPurchase: Package,
    onError: (error: PurchasesError, userCancelled: Boolean) -> Unit = { _, _ -> },
    onSuccess: (purchase: StoreTransaction, customerInfo: CustomerInfo) -> Unit
) {
    if (!purchaseCompletes) {
        Purchases.onMain { onError(PurchasesError(PurchasesErrorCode.PurchaseCancelledError), true) }
        return
    }
    purchaseCompletes = false
    val product = packageToPurchase.product
    // A subscription grants the entitlement; a one-time product grants none.
    if (product.type == ProductType.SUBS) {
        // The entitlement id is fixed as "premium"; RevenueCat grants whatever entitlements are
        // attached to the product in its configuration.
        customerInfo = CustomerInfo(
            EntitlementInfos(customerInfo.entitlements.all + ("premium" to EntitlementInfo("premium", true, product.id))),
            customerInfo.activeSubscriptions + product.id
        )
    }
    val info = customerInfo
    Purchases.onMain { onSuccess(StoreTransaction(listOf(product.id)), info) }
}

fun Purchases.restorePurchasesWith(
    onError: (error: PurchasesError) -> Unit = {},
    onSuccess: (customerInfo: CustomerInfo) -> Unit
) {
    val info = customerInfo
    Purchases.onMain { onSuccess(info) }
}

fun Purchases.logInWith(
    appUserID: String,
    onError: (error: PurchasesError) -> Unit = {},
    onSuccess: (customerInfo: CustomerInfo, created: Boolean) -> Unit
) {
    // This is true whenever the ID differs from the current one, even for an ID logged in before.
    // RevenueCat's backend says whether the customer is new and returns that customer's info,
    // while here the previous user's info is kept.
    val created = this.appUserID != appUserID
    this.appUserID = appUserID
    val info = customerInfo
    Purchases.onMain { onSuccess(info, created) }
}
