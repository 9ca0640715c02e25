/*
 * Builds billing, subscription and consent repositories over the app's own implementations,
 * switching the network answer and the signed-in user from step to step. Billing works on other
 * threads, so every check polls through [runUntil], which keeps the main looper moving. Purchases
 * are written as event documents to Firestore for the party-pass check to read.
 */
package com.briberel.briberel.repositories

import android.app.Activity
import com.briberel.briberel.host.AppHost
import com.briberel.briberel.managers.NetworkConnectionManager
import com.briberel.briberel.managers.NetworkConnectionManagerImpl
import com.briberel.briberel.viewmodels.fake
import com.google.android.ump.ConsentInformation
import com.google.android.ump.UserMessagingPlatform
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.firestore.FirebaseFirestore
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowLooper

/** Billing's products and party pass, and the ad consent answer. */
@RunWith(AppHost.Runner::class)
class BillingAndConsentRulesTest {
    private val users = UserRepositoryImpl()
    private val eventBus = EventBusImpl()
    private val extra = AppCenterExtraAnalyticsRepositoryImpl()
    private val profiles = ProfileRepositoryImpl(users, eventBus)
    private val preferences = PreferencesRepositoryImpl(extra)
    private var online = true
    /**
     * The lambda answers hasNetwork from [online] and nothing else, so flipping [online] moves
     * billing between its online path and its stored-expiry path.
     */
    private val network = fake<NetworkConnectionManager> { name, _ -> if (name == "hasNetwork") online else null }
    private val billing = BillingRepositoryImpl(AppCenterAnalyticsRepositoryImpl(), extra, profiles, users, preferences, network)
    private val subscriptions = SubscriptionRepositoryImpl(ConfigRepositoryImpl(NetworkConnectionManagerImpl(eventBus)), users, billing, profiles)
    private val member = FirebaseUser("member1", "member@example.com", "Member", signInProvider = "google.com")
    private val hour = 3600_000L

    /**
     * Polls every 20 ms and drains the main looper each time. At the cap it returns quietly, and
     * the next assertion reports the failure.
     */
    private fun runUntil(capMillis: Long = 5000, condition: () -> Boolean) {
        val until = System.currentTimeMillis() + capMillis
        while (!condition() && System.currentTimeMillis() < until) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
    }

    private fun checkPartyPass(): Boolean {
        var done = false
        // checkHasPartyPass is suspending, so it runs on Dispatchers.Default while this thread
        // keeps the main looper going until it ends.
        CoroutineScope(Dispatchers.Default).launch { billing.checkHasPartyPass(); done = true }
        runUntil { done }
        return billing.hasPartyPass()
    }

    /**
     * The purchase time is [at] minus [hoursAgo] hours; for example, hoursAgo 2 gives at minus
     * 7,200,000 ms.
     */
    private fun event(id: String, user: String, type: String, hoursAgo: Long, at: Long) =
        FirebaseFirestore.getInstance().collection("_RCat_Events").document(id)
            .set(mapOf("app_user_id" to user, "type" to type, "product_id" to "SK_PARTY_PASS_24H", "purchased_at_ms" to at - hoursAgo * hour))

    @Test
    fun productsLeaveOutArchivedSkusAndThePartyPassComesFromTheFirstValidPurchase() {
        users.user = member
        billing.startUp()
        runUntil { billing.availableProducts().isNotEmpty() }
        // A plain half-second wait, so that later product updates land before the list is read.
        runUntil(500) { false }
        val products = billing.availableProducts()
        assertEquals(listOf("SK_F1W_01M_WW", "SK_F1M_01Y_WW", "sk_party_pass_24h"), products.map { it.sku })
        assertEquals(listOf("Monthly", "Yearly", "Party Pass"), products.map { it.name })
        assertEquals(24, products.last().hours)
        assertFalse(checkPartyPass())
        assertFalse(subscriptions.isPremiumUser())

        // an expired pass, another user's, another kind of purchase, then two valid ones: the first valid counts
        val now = System.currentTimeMillis()
        // e1 is 30 hours old, past a 24-hour pass; e2 belongs to another user; e3 is another type.
        // e4, bought 2 hours ago, is the first valid one, so the expiry is now - 2 h + 24 h = now
        // + 22 h. e5 would have given now + 23 h.
        event("e1", "member1", "NON_RENEWING_PURCHASE", 30, now)
        event("e2", "someoneElse", "NON_RENEWING_PURCHASE", 1, now)
        event("e3", "member1", "INITIAL_PURCHASE", 1, now)
        event("e4", "member1", "NON_RENEWING_PURCHASE", 2, now)
        event("e5", "member1", "NON_RENEWING_PURCHASE", 1, now)
        assertTrue(checkPartyPass())
        assertEquals(Date(now + 22 * hour), preferences.preferences().partyPassExpires)
        assertTrue(subscriptions.isPremiumUser())
        assertTrue(subscriptions.isFeatureAvailable(PremiumFeature.Download))
        assertFalse(subscriptions.showPrerollAd())

        // offline the stored expiry decides; a guest never has one
        online = false
        // Offline, the stored now + 22 h still counts; once it is moved to an hour ago, it no
        // longer does.
        assertTrue(checkPartyPass())
        preferences.preferences().partyPassExpires = Date(now - hour)
        assertFalse(checkPartyPass())
        online = true
        // This user has no sign-in provider.
        users.user = FirebaseUser("guest1")
        assertFalse(checkPartyPass())
        assertFalse(subscriptions.isPremiumUser())
    }

    @Test
    fun adsNeedTheStorageAndGoogleAdvertisingConsentsOnceAFormHasLoaded() {
        val consent = ConsentRepositoryImpl(fake(), profiles, preferences)
        // With no consent form loaded yet, ads are allowed.
        assertTrue(consent.canShowAds())

        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        UserMessagingPlatform.consentStatus = ConsentInformation.ConsentStatus.REQUIRED
        UserMessagingPlatform.consentFormAvailable = true
        val answers = mutableListOf<Boolean>()
        consent.showConsent(false, object : ConsentRepositoryListener {
            override fun consentResponse(isConsented: Boolean) { answers += isConsented }
        }, false, activity)
        runUntil(1000) { consent.consentRequested() }
        assertTrue(consent.consentRequested())
        // The consent was requested but not yet answered, so the listener stays silent until the
        // consent strings below exist.
        assertTrue(answers.isEmpty())

        // These are the default shared preferences, which hold the IAB TCF consent strings.
        val strings = activity.getSharedPreferences(activity.packageName + "_preferences", 0)
        fun answer(purposes: String, vendors: String): Boolean {
            // commit writes synchronously, so canShowAds sees the new strings.
            strings.edit().putString("IABTCF_PurposeConsents", purposes).putString("IABTCF_VendorConsents", vendors).commit()
            return consent.canShowAds()
        }
        // Ads need both the first purpose character and the 755th vendor character to be 1. A 0 in
        // either place, a vendor string only 754 long, or empty purposes each fail, while a
        // purpose string of "1" with only vendor 755 set passes.
        assertTrue(answer("1111111111", "1".repeat(755)))
        assertEquals(listOf(true), answers)
        assertFalse(answer("0111111111", "1".repeat(755)))
        assertFalse(answer("1111111111", "1".repeat(754) + "0"))
        assertFalse(answer("1111111111", "1".repeat(754)))
        assertFalse(answer("", "1".repeat(800)))
        assertTrue(answer("1", "0".repeat(754) + "1"))
    }
}
