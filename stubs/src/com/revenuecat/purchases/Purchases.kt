// Stand-in for RevenueCat Purchases (com.revenuecat.purchases.Purchases): no store and no billing.
// Offerings come from stubs/data/revenuecat/offerings.json; the customer has no entitlement (unpaid);
// a purchase is cancelled and a restore finds nothing. Only a test's own call to
// completeNextPurchase() makes the next purchase complete. Callbacks run on the main thread.
package com.revenuecat.purchases

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.briberel.stubs.StubData
import com.google.gson.Gson
import com.revenuecat.purchases.models.Price
import com.revenuecat.purchases.models.ProductType
import com.revenuecat.purchases.models.StoreProduct
import java.util.UUID

class Purchases private constructor() {
    internal var appUserID = anonymousID()
    internal var customerInfo = CustomerInfo(EntitlementInfos(emptyMap()))
    internal var purchaseCompletes = false
    /**
     * Kept only in memory; RevenueCat syncs subscriber attributes to its backend.
     */
    private val attributes = mutableMapOf<String, String?>()

    /** For tests only: the next purchase completes as if paid, instead of being cancelled. */
    fun completeNextPurchase() {
        purchaseCompletes = true
    }

    fun setAttributes(attributes: Map<String, String?>) {
        this.attributes.putAll(attributes)
    }

    fun setEmail(email: String?) {
        attributes["\$email"] = email
    }

    fun setDisplayName(displayName: String?) {
        attributes["\$displayName"] = displayName
    }

    fun setPhoneNumber(phoneNumber: String?) {
        attributes["\$phoneNumber"] = phoneNumber
    }

    /** Back to an anonymous customer, who has bought nothing. */
    fun logOut() {
        // This works even for an anonymous user, and nothing is reported back; RevenueCat fails
        // with LogOutWithAnonymousUserError there.
        appUserID = anonymousID()
        customerInfo = CustomerInfo(EntitlementInfos(emptyMap()))
    }

    internal fun offerings(): Offerings {
        val file = Gson().fromJson(StubData.text("revenuecat/offerings.json"), OfferingsFile::class.java)
        val all = file.offerings.associate { offering ->
            offering.identifier to Offering(
                offering.identifier,
                offering.metadata,
                offering.packages.map {
                    Package(it.identifier, StoreProduct(it.productId, ProductType.valueOf(it.type), Price(it.price, it.priceMicros, it.currency)))
                }
            )
        }
        return Offerings(all[file.current], all)
    }

    private class OfferingsFile(val current: String, val offerings: List<OfferingData>)

    private class OfferingData(val identifier: String, val metadata: Map<String, Any>, val packages: List<PackageData>)

    private class PackageData(
        val identifier: String,
        val productId: String,
        val type: String,
        val price: String,
        val priceMicros: Long,
        val currency: String
    )

    companion object {
        private var instance: Purchases? = null

        /**
         * Nothing here reads this; in RevenueCat it turns on debug logging.
         */
        @JvmStatic
        var debugLogsEnabled = false

        @JvmStatic
        val isConfigured: Boolean
            get() = instance != null

        @JvmStatic
        val sharedInstance: Purchases
            get() = instance
                ?: throw IllegalStateException("There is no singleton instance. Make sure you configure Purchases before trying to get the default instance.")

        @JvmStatic
        fun configure(configuration: PurchasesConfiguration): Purchases = Purchases().also { instance = it }

        private fun anonymousID() = "\$RCAnonymousID:" + UUID.randomUUID().toString().replace("-", "")

        internal fun onMain(work: () -> Unit) {
            Handler(Looper.getMainLooper()).post(work)
        }
    }
}

class PurchasesConfiguration private constructor(val context: Context, val apiKey: String) {
    class Builder(private val context: Context, private val apiKey: String) {
        fun build() = PurchasesConfiguration(context, apiKey)
    }
}
