/*
 * Builds the subscription repository from real user, profile, billing, config and network
 * repositories and checks the rules it derives from who is signed in and from the app config. The
 * first test swaps the shared users field between no user, a guest and a member, and reads feature
 * access, the tier name and the no-network decision after each swap. The second test configures
 * the purchases library and runs start-up. It then waits for the config to arrive on the main
 * looper and walks the preroll ad counter through plays, an ad and a cancellation.
 */
package com.briberel.briberel.repositories

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.briberel.briberel.managers.NetworkConnection
import com.briberel.briberel.managers.NetworkConnectionManagerImpl
import com.google.firebase.auth.FirebaseUser
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.PurchasesConfiguration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SubscriptionRepositoryTest {
    /**
     * Shared by profiles, billing and subscriptions, so assigning users.user changes the user that
     * every layer sees.
     */
    private val users = UserRepositoryImpl()
    private val eventBus = EventBusImpl()
    private val network = NetworkConnectionManagerImpl(eventBus)
    private val extraAnalytics = AppCenterExtraAnalyticsRepositoryImpl()
    private val profiles = ProfileRepositoryImpl(users, eventBus)
    /**
     * Billing gets the same profiles, users and network instances that the subscription repository
     * and config use.
     */
    private val billing = BillingRepositoryImpl(AppCenterAnalyticsRepositoryImpl(), extraAnalytics, profiles, users,
        PreferencesRepositoryImpl(extraAnalytics), network)
    private val config = ConfigRepositoryImpl(network)
    private val subscriptions = SubscriptionRepositoryImpl(config, users, billing, profiles)
    /**
     * Has an email and a sign-in provider, and the asserts treat it as registered. A user built
     * from an id alone comes out as Unregistered.
     */
    private val member = FirebaseUser("member1", "member@example.com", "Member", signInProvider = "google.com")

    @Test
    fun featuresNeedALoggedInUserAndDownloadsNeedPremium() {
        // With no user set at all, even a basic feature is refused.
        assertFalse(subscriptions.isFeatureAvailable(PremiumFeature.Like))
        users.user = FirebaseUser("guest1")
        assertFalse(subscriptions.isFeatureAvailable(PremiumFeature.CreatePlaylist))
        assertEquals("Unregistered", subscriptions.subscriptionName())
        // A guest with no connection is shown the no-network state, just as a member is.
        assertTrue(subscriptions.showNoNetwork(NetworkConnection.None))

        users.user = member
        assertTrue(subscriptions.isFeatureAvailable(PremiumFeature.CreatePlaylist))
        assertTrue(subscriptions.isFeatureAvailable(PremiumFeature.KaraokeRequest))
        // Download stays closed to a registered member who is not premium, and isPremiumUser
        // agrees.
        assertFalse(subscriptions.isFeatureAvailable(PremiumFeature.Download))
        assertFalse(subscriptions.isPremiumUser())
        assertEquals("Registered", subscriptions.subscriptionName())
        assertTrue(subscriptions.showNoNetwork(NetworkConnection.None))
        assertFalse(subscriptions.showNoNetwork(NetworkConnection.WiFi))
    }

    @Test
    fun prerollAdsFollowTheRegisteredTierOfTheAppConfig() {
        // Purchases is configured before startUp runs.
        Purchases.configure(PurchasesConfiguration.Builder(ApplicationProvider.getApplicationContext(), "key").build())
        users.user = member
        runBlocking { subscriptions.startUp() }
        val until = System.currentTimeMillis() + 5000
        // Polls for up to five seconds, idling the main looper every 20 ms so that posted work can
        // set the app config. The 300 ms sleep afterwards gives the work that follows the config
        // time to finish before the ad checks.
        while (config.appConfig == null && System.currentTimeMillis() < until) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
        Thread.sleep(300)

        // no ad has played yet, so one is due at once
        assertTrue(subscriptions.showPrerollAd())
        // Reports that an ad is now playing, which restarts the count of plays between ads.
        subscriptions.adPlaying()
        assertFalse(subscriptions.showPrerollAd())
        // every third play shows one (playsPerAd 3), then the count starts again
        assertTrue(subscriptions.showPrerollAd())
        assertFalse(subscriptions.showPrerollAd())
        // a cancelled ad makes the next one due
        subscriptions.adCancelled()
        assertTrue(subscriptions.showPrerollAd())
    }
}
