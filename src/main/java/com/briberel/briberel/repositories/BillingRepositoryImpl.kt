/*
 * Tracks a user's paid access through RevenueCat. It loads offerings into a renewable package
 * list, a non-renewable package list and a product config read from offering metadata. It also
 * caches the latest CustomerInfo and derives a "party pass" flag for time-limited non-renewable
 * purchases. startUp fetches customer info, then offerings, then checks the party pass on a
 * background coroutine. That check reads purchase events from Firestore and stores the expiry in
 * preferences. Subscribe and restore refresh the cached CustomerInfo and report through
 * checkSubscription, which also syncs the profile's premium flag.
 */
package com.briberel.briberel.repositories

import android.content.Context
import com.google.common.reflect.TypeToken
import com.google.firebase.firestore.FirebaseFirestore
import com.google.gson.Gson
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.Package
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.getCustomerInfoWith
import com.revenuecat.purchases.getOfferingsWith
import com.revenuecat.purchases.purchasePackageWith
import com.revenuecat.purchases.restorePurchasesWith
import com.briberel.briberel.managers.NetworkConnectionManager
import com.briberel.briberel.repositories.models.ProductModel
import com.briberel.briberel.repositories.models.ProductsModel
import com.briberel.briberel.repositories.models.RevenueCatEvent
import com.briberel.briberel.supporting.AppHelper
import com.briberel.briberel.supporting.SKDebug
import com.briberel.briberel.viewmodels.ProductItemViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await
import java.util.Calendar
import java.util.Date

class BillingRepositoryImpl(
    private val analyticsRepository: AnalyticsRepository,
    private val extraAnalyticsRepository: AppCenterExtraAnalyticsRepository,
    private val profileRepository: ProfileRepository,
    private val userRepository: UserRepository,
    private val preferencesRepository: PreferencesRepository,
    private val networkConnectionManager: NetworkConnectionManager
) : BillingRepository {

    /**
     * Set by restore, subscribe and updateCurrentSubscribedStatus; while it is null, isSubscribed
     * and isSandbox both return false.
     */
    private var customerInfo: CustomerInfo? = null

    /**
     * Reset at the start of checkHasPartyPass, then set to true by a party pass purchase or by a
     * still-valid Firestore event.
     */
    private var _hasPartyPass = false
    /**
     * Stays null until the offerings callback runs with a current offering, so every lookup
     * against it is skipped until then.
     */
    internal var productsConfig: ProductsModel? = null

    /**
     * Holds the current offering's packages, with archived skus removed.
     */
    internal var availableRenewablePackages: MutableList<Package> = mutableListOf()
    /**
     * Holds the packages of the offering named "non_renewable"; membership here is what defines a
     * party pass.
     */
    internal var availableNonRenewablePackages: MutableList<Package> = mutableListOf()

    //////
    /// Check if the purchase is the Party Pass
    ////
    private fun checkIfSkuIsPartyPass(sku: String) {
        // Only the package id is lowercased in this comparison, so a match needs the sku to be
        // lowercase already.
        if (!isNonRenewable(sku)) return

        val partySKU = productsConfig?.availableProducts?.firstOrNull {
            it.sku.lowercase() == sku
        } ?: return

        SKDebug.current.purchase("\tUser Bought a Party pass ")
        _hasPartyPass = true

        // The expiry is now plus the configured hours, e.g. 24 hours bought at 10:00 expires at
        // 10:00 the next day. It is stored so an offline check can reuse it; with no hours the
        // flag is set but no expiry is saved.
        partySKU.hours?.toInt()?.let {
            val calendar = Calendar.getInstance()
            calendar.add(Calendar.HOUR, it)
            updatePartyPass(calendar.time)
        }
    }

    //////
    /// Check if the user is subscribed
    ////
    private fun checkSubscription(responder: BillingRepositoryObserver): Boolean {
        // The result is both reported to the responder and returned, so the caller can act on it
        // too.
        var isPremium = true

        // Update the profile
        updateProfile()

        // check if is not premium or has a party pass
        if (!isSubscribed() && !hasPartyPass()) {
            SKDebug.current.purchase("\t\tUSER IS NOT PREMIUM")
            responder.subscriptionFailed("USER IS NOT PREMIUM")
            isPremium = false
        } else {
            SKDebug.current.purchase("\t\tUSER IS PREMIUM")
            responder.subscriptionSucceeded()
        }

        return isPremium
    }

    //////
    /// Find the product from the sku string
    ////
    private fun findProductFromSku(sku: String): Package? {
        // Matches case-insensitively, searching renewable packages first; the non-renewable list
        // is consulted only when that finds nothing.
        var product = availableRenewablePackages.firstOrNull {
            it.product.id.lowercase() == sku.lowercase()
        }

        product ?: run {
            product = availableNonRenewablePackages.firstOrNull {
                it.product.id.lowercase() == sku.lowercase()
            }
        }

        return product
    }

    //////
    /// Check if the given item is non renewable
    ////
    private fun isNonRenewable(sku: String): Boolean {
        // Expects a lowercase sku, since only the package id is lowercased.
        return availableNonRenewablePackages.any { it.product.id.lowercase() == sku }
    }

    //////
    /// Check if the given Party Pass is still valid
    ////
    private fun isPartyPassValid(expires: Date?):Boolean {
        if (expires == null) return false
        // A pass is valid only while now is strictly before the expiry; a null expiry counts as
        // invalid.
        return Date().compareTo(expires) < 0
    }

    //////
    /// Parse the event we received from revenue cat
    ////
    private fun parseRevenueCatEvents(events: List<RevenueCatEvent>, availableProducts: List<ProductModel>) {

        SKDebug.current.info("parseRevenueCatEvents")

        events.forEach { item ->
           // Check sku agains the current sku
            val sku = item.product_id.lowercase()
            // Renewable purchases are skipped; only non-renewable events can grant a party pass.
            if (!isNonRenewable(sku)) return@forEach

            SKDebug.current.info("not subscription")
            val product = availableProducts.firstOrNull {
                it.sku.lowercase() == item.product_id.lowercase()
            } ?: return@forEach

            // The expiry is the purchase time plus hours in milliseconds, e.g. 2 hours adds
            // 7,200,000 ms to purchased_at_ms.
            product.hours?.toInt()?.let {
                val purchasedAt = Date(item.purchased_at_ms)
                val expiresAt = Date(item.purchased_at_ms + (it * 60 * 60 * 1000))

                SKDebug.current.info("Purchased $purchasedAt Expires $expiresAt")

                if (isPartyPassValid(expiresAt)) {
                    SKDebug.current.info("PARTY PASS STILL VALID")
                    updatePartyPass(expiresAt)
                    _hasPartyPass = true
                    // This return leaves parseRevenueCatEvents entirely, so the first still-valid
                    // event wins. If none is valid, the flag keeps the false value set by
                    // checkHasPartyPass.
                    return
                } else {
                    SKDebug.current.info("Purchase expired")
                }
            }

        }
    }

    //////
    /// Get a list of available subscription
    ////
    private fun queryPurchasableSubscriptions() {

        // The result arrives in a callback. On error the lists and productsConfig keep their
        // previous contents.
        Purchases.sharedInstance.getOfferingsWith(onError = { error ->
            SKDebug.current.purchase("queryPurchasableSubscriptions: Failed: $error")
        }) { offerings ->
            offerings.current?.let { current ->
                val data = current.metadata["products"] as? Map<*, *>
                // The metadata map goes through Gson as a JSON tree to become a ProductsModel;
                // with no current offering, productsConfig is left unchanged.
                productsConfig = Gson().fromJson(
                    Gson().toJsonTree(data),
                    object : TypeToken<ProductsModel>() {}.type
                )
            }

            // Both lists are cleared before refilling so repeated calls do not duplicate packages.
            availableNonRenewablePackages.clear()
            availableRenewablePackages.clear()

            offerings.get("non_renewable")?.availablePackages?.let {
                availableNonRenewablePackages.addAll(it)
            }

            offerings.current?.availablePackages?.let {
                availableRenewablePackages.addAll(it)
            }

            // Remove the archived product skus from the products
            productsConfig?.availableProducts?.let { products ->
                // track the archived products so we can remvoe them later
                val archivedProducts: MutableList<ProductModel> = mutableListOf()

                // Find the archive products
                products.forEach { product ->
                    if (product.archive) {
                        archivedProducts.add(product)
                    }
                }

                // remove products from the renewable package list
                archivedProducts.forEach { item ->
                    availableRenewablePackages.removeIf {
                        // Archived skus are removed only from the renewable list, and only the
                        // package id is lowercased in the comparison.
                        it.product.id.lowercase() == item.sku
                    }
                }


            }

        }

    }

    //////
    /// Update the preferences
    ////
    private fun updatePartyPass(expires: Date?) {
        // Passing null clears the stored expiry.
        val prefs = preferencesRepository.preferences()
        prefs.partyPassExpires = expires
        preferencesRepository.savePreferences(prefs)
    }

    //////
    /// Update the user profile
    ////
    private fun updateProfile() {
        if (userRepository.isLoggedIn()) {
            val profile = profileRepository.getProfileModel()

            // A true flag is downgraded when not subscribed, and a null flag becomes true when
            // subscribed; an existing false is never raised here. A party pass is not considered.
            profile.premium?.let {
                if (it && !isSubscribed()) {
                    profile.premium = false
                }
            } ?: run {
                if (isSubscribed()) {
                    profile.premium = true
                }
            }

            profileRepository.updateProfile(profile)
        }
    }

    companion object {
        // revenue cat data
        private const val RevCatEvents = "_RCat_Events"
        private const val RevCatPurchaseType = "type"
        private const val RevCatUserId = "app_user_id"
        private const val RevCatUserNonRenewingPurchase = "NON_RENEWING_PURCHASE"
    }

    //region Billing Repository Implementation
    //////
    /// Return a list products that are available to purchase
    ////
    override fun availableProducts(): List<ProductItemViewModel> {
        // Renewable items come first and are created with true, non-renewable items with false.
        val list = mutableListOf<ProductItemViewModel>()

        availableRenewablePackages.forEach {
            list.add(ProductItemViewModel.create(it, true))
        }

        availableNonRenewablePackages.forEach {
            list.add(ProductItemViewModel.create(it, false))
        }

        // Attach the configured product info to the matching items
        productsConfig?.availableProducts?.let { products ->
            list.forEach { item ->
                products.firstOrNull {
                    // Skus are matched case-insensitively; items without a config entry get no
                    // product info.
                    it.sku.lowercase() == item.sku.lowercase()
                }?.let {
                    item.setProductInfo(it)
                }
            }
        }

        return list
    }

    //////
    /// Verify of the user currently has a party pass
    ////
    override suspend fun checkHasPartyPass() {
        SKDebug.current.info("checkHasPartyPass")
        // Reset first so every early exit or failed lookup leaves the flag false unless a valid
        // pass is found.
        _hasPartyPass = false

        // Make sure user is logged in
        if (!userRepository.isLoggedIn()) {
            _hasPartyPass = false
            return
        }

        // When offline, the decision rests only on the expiry stored by an earlier successful
        // check or purchase.
        if (!networkConnectionManager.hasNetwork()) {
            preferencesRepository.preferences().partyPassExpires?.let {
                _hasPartyPass = isPartyPassValid(it)
            }
            return
        }

        // Clear the stored expiry
        updatePartyPass(null)

        try {
            // Check if Revenue Cat has received a purchase from this user
            // Collect the purchase and validate. if the event is still valid
            // store the expire in preferences so we dont need to keep checking
            // remotely
            val user = userRepository.getUser()
            val userId = user?.uid

            val query = FirebaseFirestore.getInstance()
                .collection(RevCatEvents)
                .whereEqualTo(RevCatUserId, userId)
                .whereEqualTo(RevCatPurchaseType, RevCatUserNonRenewingPurchase)

            val documents = query.get().await()
            val events = documents.toObjects(RevenueCatEvent::class.java)

            // If the offerings callback has not yet filled productsConfig, the events are ignored
            // and the flag stays false. startUp runs both without ordering them.
            productsConfig?.availableProducts?.let {
                parseRevenueCatEvents(events, it.toList())
            }
        } catch (exception: Exception) {
            SKDebug.current.info("checkHasPartyPass - Error $exception")
        }

        SKDebug.current.info("checkHasPartyPass - Done")
    }

    //////
    /// return true if the user has a party pass
    ////
    override fun hasPartyPass(): Boolean {
        return _hasPartyPass
    }

    //////
    /// return true if running on sandbox
    ////
    override fun isSandbox(): Boolean {

        customerInfo?.let {
            return isSandbox(it)
        } ?: run {
            return false
        }
    }

    //////
    /// Returns `true` if purchased
    ////
    override fun isSubscribed(): Boolean {

        customerInfo?.let {
            return isSubscribed(it)
        } ?: run {
            return false
        }
    }

    //////
    /// Restore the users purchases
    ////
    override fun restore(observer: BillingRepositoryObserver) {
        // On failure only analytics are recorded; the observer gets no callback.
        Purchases.sharedInstance.restorePurchasesWith(onError = { error ->
            SKDebug.current.purchase("${javaClass.simpleName} : restore: Failed: $error")

            this.analyticsRepository.restorePremiumFailed()
            this.extraAnalyticsRepository.restorePremiumError(
                error.code.toString(),
                error.message,
                error.underlyingErrorMessage ?: "N/A"
            )
        }) { customerInfo ->
            this.customerInfo = customerInfo
            checkSubscription(observer)
        }
    }

    //////
    /// Inital startup
    ////
    override fun startUp() {
        SKDebug.current.purchase("BillingRepositoryImpl : startUp")

        // Get the users status
        updateCurrentSubscribedStatus()

        // Get purchaseable products
        queryPurchasableSubscriptions()

        // Check for party pass
        CoroutineScope(Dispatchers.Default).launch {
            checkHasPartyPass()
        }
    }

    //////
    /// Subscribe to a product
    ////
    override fun subscribe(context: Context, sku: String, observer: BillingRepositoryObserver) {
        // An unknown sku or a context without an activity returns silently, with no observer
        // callback.
        val product = findProductFromSku(sku) ?: return
        val activity = AppHelper.getActivityFromContext(context) ?: return
        Purchases.sharedInstance.purchasePackageWith(
            activity = activity,
            packageToPurchase = product,
            onError = { error, userCancelled ->
                SKDebug.current.purchase("Subscribe: Failed: $error, userCancelled: $userCancelled")

                // --- Analytic Events
                analyticsRepository.subscribePremiumFailed(userCancelled)
                extraAnalyticsRepository.subscribePremiumError(
                    error.code.toString(),
                    error.message,
                    error.underlyingErrorMessage ?: "N/A"
                )
                observer.subscriptionFailed(error.message)

            },
            onSuccess = { storeTransaction, customerInfo ->
                SKDebug.current.purchase("\tSubscribe success, USER IS NOW PREMIUM for product: ${storeTransaction.skus}")

                checkIfSkuIsPartyPass(sku)

                this.customerInfo = customerInfo
                if (checkSubscription(observer)) {
                    SKDebug.current.purchase("\tSubscribe success, USER IS NOW PREMIUM for product: ${storeTransaction.skus}")
                }
            }
        )
    }

    //////
    /// Get the current subscription status
    ////
    override fun updateCurrentSubscribedStatus() {
        // On success this only refreshes the cache and profile; no observer is notified.
        Purchases.sharedInstance.getCustomerInfoWith(onError = { error ->
            SKDebug.current.purchase(" : getCurrentSubscribedStatus: Failed: $error")
        }) { customerInfo ->
            this.customerInfo = customerInfo
            updateProfile()
        }
    }
    //endregion
}
