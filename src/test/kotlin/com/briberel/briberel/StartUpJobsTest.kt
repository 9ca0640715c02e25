/*
 * Exercises what a user meets at start-up: landing on MainActivity, the upgrade, consent and
 * offline overlays, deep links, a push notification and the network overlay. Network changes go
 * through networkOn, which updates both the shadow ConnectivityManager's active network info and
 * every registered network callback, so code using either API sees the same state. Links are
 * opened as ACTION_VIEW intents from the application context. The push message is handed straight
 * to a Robolectric-built PushMessagingService. Each step settles the host before the top activity
 * and its texts are checked.
 */
package com.briberel.briberel

import android.app.NotificationManager
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatDelegate
import androidx.test.core.app.ApplicationProvider
import com.briberel.briberel.host.AppHost
import com.briberel.briberel.repositories.models.PreferenceModel
import com.briberel.briberel.ui.artistdetail.ArtistDetailActivity
import com.briberel.briberel.ui.blindkaraoke.BlindKaraokeActivity
import com.briberel.briberel.ui.game.GameHomeActivity
import com.briberel.briberel.ui.mediaplayers.BetaPlayerActivity
import com.briberel.briberel.ui.onboarding.OnboardingActivity
import com.briberel.briberel.ui.playlistdetail.PlaylistDetailActivity
import com.briberel.briberel.ui.profile.ProfileActivity
import com.google.android.ump.ConsentInformation
import com.google.android.ump.UserMessagingPlatform
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.messaging.RemoteMessage
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.revenuecat.purchases.Purchases
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** The start, the landing screen, the start-up gates, deep links, push messages and offline mode, as a user meets them. */
@RunWith(AppHost.Runner::class)
class StartUpJobsTest {
    private val app = ApplicationProvider.getApplicationContext<android.app.Application>()
    private val connectivity = app.getSystemService(ConnectivityManager::class.java)
    /**
     * The online network info and network are captured when the test instance is built, before any
     * test goes offline, so networkOn(true) can restore them; the !! fails if no active network
     * exists.
     */
    private val onlineInfo = connectivity.activeNetworkInfo
    private val network = connectivity.activeNetwork!!
    private val host = AppHost()
    private val demoUser = FirebaseUser("demoUser1", "demo@example.com", "Demo Singer", "google.com")

    private fun networkOn(on: Boolean) {
        // Offline is shown to the older API as a null active network info and to the callback API
        // as onLost.
        shadowOf(connectivity).setActiveNetworkInfo(if (on) onlineInfo else null)
        shadowOf(connectivity).networkCallbacks.forEach { if (on) it.onAvailable(network) else it.onLost(network) }
        host.settle()
    }

    /**
     * isShown is false if the view or any ancestor is not visible; this fails if the id is not in
     * the top activity's layout.
     */
    private fun shown(id: Int) = host.top.findViewById<View>(id).isShown

    private fun open(link: String) {
        // FLAG_ACTIVITY_NEW_TASK is required to start an activity from a non-activity context.
        app.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        host.settle()
    }

    @Test
    fun returningUserLandsOnTheThreeWaysInAndEachOpensItsScreen() {
        // a device already in dark mode: MainActivity is not recreated when the app forces night mode
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
        host.returningDevice()
        host.signIn(demoUser).start()
        assertEquals(MainActivity::class.java, host.top.javaClass)
        // A returning, signed-in device never passes through onboarding on its way to
        // MainActivity.
        assertFalse(host.reached.contains(OnboardingActivity::class.java.name))
        assertTrue(host.texts().containsAll(listOf("Karaoke", "Game", "Blind Karaoke")))
        assertTrue(shown(R.id.profile_image_view))

        // the stored user's own playlists are on the home tabs
        host.tap("Karaoke")
        assertTrue(host.texts().containsAll(listOf("Road Trip", "Home", "Search", "Library")))
        host.tap("Tap here to play our Game!")
        assertEquals(GameHomeActivity::class.java, host.top.javaClass)
        host.top.finish()
        host.settle()

        host.top.onBackPressed()
        host.tap("Game")
        // Unlike the link in the Karaoke tab, the Game entry asks for an OK before
        // GameHomeActivity opens.
        host.tap("OK")
        assertEquals(GameHomeActivity::class.java, host.top.javaClass)
        host.top.finish()
        host.settle()
        host.tap("Blind Karaoke")
        assertEquals(BlindKaraokeActivity::class.java, host.top.javaClass)
        host.top.finish()
        host.settle()
        host.tap(R.id.profile_image_view)
        assertEquals(ProfileActivity::class.java, host.top.javaClass)
    }

    @Test
    fun upgradeAndConsentGatesShowForTheStateThatCallsForThem() {
        // A minimum version is fetched before start, so the force-upgrade overlay shows while the
        // other two stay hidden.
        FirebaseRemoteConfig.getInstance().setFetchedValue("minimumDroidVersion", "2.0.0")
        UserMessagingPlatform.consentStatus = ConsentInformation.ConsentStatus.REQUIRED
        UserMessagingPlatform.consentFormAvailable = true
        host.start().tap("Skip")
        assertTrue(shown(R.id.force_upgrade))
        // Matched with contains because the label holds more text around the version.
        assertTrue(host.texts().any { it.contains("TO V2.0.0") })
        assertFalse(shown(R.id.minimum_consent))
        assertFalse(shown(R.id.offline_too_long))

        // the consent form is answered without the ads purposes: the minimum-consent overlay
        val answers = app.getSharedPreferences(app.packageName + "_preferences", 0)
        // These are IAB TCF strings in the default shared preferences. They are written after
        // start and then settled, so the test shows that the app reacts to changes in them and
        // does not read them only at launch.
        answers.edit().putString("IABTCF_VendorConsents", "0".repeat(800)).putString("IABTCF_PurposeConsents", "0000000000").apply()
        host.settle()
        assertTrue(shown(R.id.minimum_consent))

        // asked again and given this time
        host.tap("Back")
        answers.edit().putString("IABTCF_VendorConsents", "1".repeat(800)).putString("IABTCF_PurposeConsents", "1111111111").apply()
        host.settle()
        assertFalse(shown(R.id.minimum_consent))
    }

    @Test
    fun offlineForMoreThanThirtyDaysShowsTheOfflineTooLongOverlay() {
        // 31 × 24 × 3600 × 1000 = 2,678,400,000 ms, one day past thirty; the 31L keeps the product
        // in Long, because it exceeds Int.MAX_VALUE (2,147,483,647).
        host.returningDevice(PreferenceModel(lastOnlineDate = Date(System.currentTimeMillis() - 31L * 24 * 3600 * 1000)))
        // The network goes off before start, so the whole start-up runs offline.
        networkOn(false)
        host.start()
        assertEquals(MainActivity::class.java, host.top.javaClass)
        assertTrue(shown(R.id.offline_too_long))
        assertFalse(shown(R.id.force_upgrade))
    }

    @Test
    fun linksAndPushMessagesLandOnTheScreenTheyName() {
        host.returningDevice()
        host.signIn(demoUser)
        // %20 decodes to a space, so the query names the playlist "Party Starters".
        open("https://briberel.com/open?playlist=Party%20Starters")
        assertEquals(PlaylistDetailActivity::class.java, host.top.javaClass)
        assertTrue(host.texts().contains("City of Glass"))

        open("briberel://open?song=1009")
        assertEquals(BetaPlayerActivity::class.java, host.top.javaClass)
        assertTrue(host.texts().contains("Silver Suitcase"))

        // create() runs the service's onCreate; the message is then passed to onMessageReceived
        // directly.
        val push = Robolectric.buildService(PushMessagingService::class.java).create().get()
        push.onMessageReceived(RemoteMessage(Bundle().apply {
            // The gcm.n keys are RemoteMessage's bundle form of a notification with a title;
            // artist is a custom data entry.
            putString("gcm.n.e", "1")
            putString("gcm.n.title", "New from Rosa Quill")
            putString("artist", "Rosa Quill")
        }))
        // single() fails unless exactly one notification was posted.
        val notification = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals("New from Rosa Quill", notification.extras.getString("android.title"))
        // Sending the content intent does what a tap on the notification does.
        notification.contentIntent.send()
        host.settle()
        assertEquals(ArtistDetailActivity::class.java, host.top.javaClass)
        assertTrue(host.texts().contains("Slow Dance Sunday"))
    }

    @Test
    fun offlineShowsTheNoNetworkOverlayAndPanelAndPremiumHidesTheOverlay() {
        host.returningDevice()
        host.signIn(demoUser).start().tap("Karaoke")
        networkOn(false)
        assertTrue(shown(R.id.no_network))
        assertTrue(host.texts().contains("You are offline"))
        networkOn(true)
        // The overlay follows the network both ways, not only on the way offline.
        assertFalse(shown(R.id.no_network))

        host.top.onBackPressed()
        // A premium purchase through the profile screen, armed before Monthly is tapped.
        host.tap(R.id.profile_image_view).tap("Upgrade to Premium!")
        Purchases.sharedInstance.completeNextPurchase()
        host.tap("Monthly")
        host.top.finish()
        host.settle().tap("Karaoke")
        networkOn(false)
        // For a premium user the blocking overlay stays hidden, but the offline panel still shows.
        assertFalse(shown(R.id.no_network))
        assertTrue(host.texts().contains("You are offline"))
    }
}
