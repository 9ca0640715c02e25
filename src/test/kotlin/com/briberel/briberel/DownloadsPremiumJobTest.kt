/*
 * Drives the app from sign-in through the premium gate and the download queue to offline playback,
 * and checks that pre-roll ads are asked for only while a member is not premium. Each test builds
 * its app through AppHost, taps its way across screens and lets the app run between steps with
 * settle or waitUntil. The network is switched by rewriting the shadow ConnectivityManager and
 * then calling every callback the app registered with it. Ad traffic is watched by swapping a
 * recording proxy into the ad repository. Both tests need the player service and the ad repository
 * singletons cleared before and after each run.
 */
package com.briberel.briberel

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.briberel.briberel.host.AppHost
import com.briberel.briberel.repositories.AdRepositoryImpl
import com.briberel.briberel.repositories.AnalyticsRepository
import com.briberel.briberel.repositories.models.PreferenceModel
import com.briberel.briberel.ui.mediaplayers.MediaPlayerActivity
import com.briberel.briberel.ui.mediaplayers.VideoPlayerService
import com.briberel.briberel.ui.playlistdetail.PlaylistDetailActivity
import com.google.firebase.auth.FirebaseUser
import com.revenuecat.purchases.Purchases
import java.io.File
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/** Premium and downloads from the start: the download gate, the Premium dialog, a playlist downloaded on Wi-Fi only, the Downloads tab, playing offline. */
@RunWith(AppHost.Runner::class)
class DownloadsPremiumJobTest {
    private val app = ApplicationProvider.getApplicationContext<android.app.Application>()
    private val connectivity = app.getSystemService(ConnectivityManager::class.java)
    /**
     * Captured while the device is still online, so that network() can put the same info back
     * after a spell offline.
     */
    private val onlineInfo = connectivity.activeNetworkInfo
    /**
     * The `!!` needs an active network when the test class is built; this one Network object is
     * then passed to every callback, both on going offline and on coming back.
     */
    private val network = connectivity.activeNetwork!!
    private val host = AppHost()
    private val demoUser = FirebaseUser("demoUser1", "demo@example.com", "Demo Singer", "google.com")

    /**
     * Runs both before and after each test, so a test that fails midway still leaves no singleton
     * behind.
     */
    @Before
    @After
    fun freshPlayerService() {
        // the player service is a process-wide singleton holding the screens of its application;
        // each test's application starts its own, and leaves none behind for the next test
        VideoPlayerService::class.java.getDeclaredField("internalInstance").apply { isAccessible = true }.set(null, null)
        // so is the ad repository: each test's main screen makes its own, with its own subscriptions
        AdRepositoryImpl.instance = null
    }

    /** The ad calls the app's ad repository reports (its analytics), recorded as they pass. */
    private fun recordAdCalls(): MutableList<String> {
        // Call only after start(): the field is read from AdRepositoryImpl.instance, which the
        // main screen creates.
        val calls = mutableListOf<String>()
        val field = AdRepositoryImpl::class.java.getDeclaredField("analyticsRepository").apply { isAccessible = true }
        val real = field.get(AdRepositoryImpl.instance) as AnalyticsRepository
        // The proxy implements AnalyticsRepository and forwards every call to the real repository,
        // so the app behaves as before while the calls are recorded.
        field.set(AdRepositoryImpl.instance, Proxy.newProxyInstance(real.javaClass.classLoader, arrayOf(AnalyticsRepository::class.java)) { _, method, args ->
            if (method.name.startsWith("ad")) calls += method.name
            // Methods with no parameters arrive with args as null, which is why an empty array is
            // spread in its place.
            method.invoke(real, *(args ?: emptyArray()))
        })
        return calls
    }

    /**
     * A null transport means offline: the active network info is cleared and every callback gets
     * onLost. Otherwise the info is restored, the capabilities carry only that transport (cellular
     * or Wi-Fi), and every callback gets onAvailable. The app then runs for 3000 ms so it can
     * react.
     */
    private fun network(transport: Int?) {
        shadowOf(connectivity).setActiveNetworkInfo(if (transport != null) onlineInfo else null)
        if (transport != null) {
            shadowOf(connectivity).setNetworkCapabilities(network, ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addTransportType(transport) })
        }
        shadowOf(connectivity).networkCallbacks.forEach { if (transport != null) it.onAvailable(network) else it.onLost(network) }
        host.settle(3000)
    }

    /**
     * A song counts only when its file in filesDir is as long as the source media file, so a file
     * still being written is not counted; for example, 1003.mp4 halfway through is left out of the
     * list.
     */
    private fun downloaded() = listOf(1001, 1003, 1005, 1008).filter { File(app.filesDir, "$it.mp4").length() == File("stubs/data/media/$it.mp4").length() }

    /**
     * The device starts with downloads on Wi-Fi only, and the member is not premium until the test
     * completes a purchase.
     */
    @Test
    fun premiumUserDownloadsAPlaylistOnWifiAndPlaysItOffline() {
        host.returningDevice(PreferenceModel(downloadWifiOnly = true))
        host.signIn(demoUser).start().tap("Karaoke").tapText("Road Trip")
        assertEquals(PlaylistDetailActivity::class.java, host.top.javaClass)

        // not premium: downloading leads to the Premium dialog and its offerings
        host.tap(R.id.download)
        // The offerings are read from the Premium dialog that the download tap opened instead of
        // starting a download.
        assertTrue(host.texts().containsAll(listOf("Monthly", "£4.99")))
        assertTrue(downloaded().isEmpty())

        // restoring finds no purchase: the billing stand-in answers unpaid
        host.tapInWindows("Restore")
        // windowTexts reads every shown window, so the message in a dialog window is found as well
        // as the screen's own texts.
        assertTrue(windowTexts().containsAll(listOf("Failed to subscribe", "USER IS NOT PREMIUM")))

        // the billing stand-in completes this purchase only because the test asks it to
        Purchases.sharedInstance.completeNextPurchase()
        host.tap("Monthly")
        host.tapInWindows("Let's go", settleMillis = 3000)

        // on the phone network with Wi-Fi only set, the playlist waits in the queue
        network(NetworkCapabilities.TRANSPORT_CELLULAR)
        host.tap(R.id.download)
        // Premium now, but on cellular with Wi-Fi only set, nothing reaches filesDir.
        assertTrue(downloaded().isEmpty())
        host.top.onBackPressed()
        host.settle().tap("Library")
        // The four songs the playlist queued are the four ids that downloaded() checks.
        assertTrue(host.texts().contains("Downloading songs 4 remaining"))

        // on Wi-Fi the songs come one at a time from the local media address; the Downloads tab lists them
        network(NetworkCapabilities.TRANSPORT_WIFI)
        host.waitUntil { downloaded().size == 4 }
        // Scrolling to row 3 brings the Downloads row on screen, where tap can find it.
        host.top.findViewById<RecyclerView>(R.id.library_recycler).scrollToPosition(3)
        host.settle().tap("Downloads")
        assertTrue(host.texts().containsAll(listOf("Road Trip", "Firefly Road")))
        assertFalse(host.texts().contains("Downloading songs 4 remaining"))

        // offline, a downloaded song of the playlist plays from its file
        network(null)
        host.tap("Road Trip")
        assertEquals(PlaylistDetailActivity::class.java, host.top.javaClass)
        // A short settle is passed because a playing song keeps the app busy; waitUntil then steps
        // until the player screen is on top.
        host.tapInWindows("City of Glass", settleMillis = 300).waitUntil { host.top is MediaPlayerActivity }
        assertEquals(MediaPlayerActivity::class.java, host.top.javaClass)
        // The player's current URL is the local file's path, not a network address, which shows
        // that playback came from the download.
        assertEquals(File(app.filesDir, "1003.mp4").absolutePath, VideoPlayerService.instance().viewModel.currentUrl.value)
        host.waitUntil { host.top.findViewById<TextView>(R.id.to_time).text == "0:14" && host.top.findViewById<TextView>(R.id.from_time).text == "0:02" }
    }

    /**
     * Plays the same song three times as a member who is not premium, then once more after buying,
     * and watches both the showingAd values and the ad analytics calls.
     */
    @Test
    fun aMembersSongIsPrerolledByAnAdThatNeverShowsAndAPremiumMembersIsNot() {
        host.returningDevice()
        // a member with no downloads asked for, so no download outlives the test
        host.signIn(FirebaseUser("user2", "star@example.com", "Star Voice", "google.com")).start()
        // Every value showingAd takes is kept in order; it is observed on the service's view
        // model, which start() created.
        val adShown = mutableListOf<Boolean?>()
        VideoPlayerService.instance().viewModel.showingAd.observeForever { adShown += it }
        val adCalls = recordAdCalls()
        // Plays the song to 0:01 of its 0:14, closes the player and goes back, with 2000 ms
        // settles so the next play starts from the screen before.
        fun playLemonSky() {
            host.tap("Karaoke").tapText("Lemon Sky", settleMillis = 300).waitUntil { host.top is MediaPlayerActivity }
            assertEquals(MediaPlayerActivity::class.java, host.top.javaClass)
            host.waitUntil { host.top.findViewById<TextView>(R.id.to_time).text == "0:14" && host.top.findViewById<TextView>(R.id.from_time).text == "0:01" }
            host.top.findViewById<android.view.View>(R.id.close_btn).performClick()
            host.settle(2000)
            host.top.onBackPressed()
            host.settle(2000)
        }

        // a registered member's first play is due a pre-roll ad: it is asked for, none comes, the song plays;
        // the next is not (one in three plays)
        playLemonSky()
        assertTrue(adShown.contains(true))
        // The last value false shows the ad state was cleared after no ad came, and the song went
        // on.
        assertEquals(false, adShown.last())
        // the ad repository asks for an interstitial (the stand-in has none to give)
        assertTrue(adCalls.containsAll(listOf("adRequested", "adLoadingFailed")))
        adShown.clear()
        playLemonSky()
        // The second play is not due an ad, so showingAd is never set to true.
        assertFalse(adShown.contains(true))

        // premium (the test's own purchase): the third play, due an ad for a member, asks for none
        host.tap(R.id.profile_image_view).tap("Upgrade to Premium!")
        Purchases.sharedInstance.completeNextPurchase()
        host.tap("Monthly")
        // Closing the premium screen returns to the screen from which Karaoke is tapped.
        host.top.finish()
        host.settle()
        adShown.clear()
        adCalls.clear()
        playLemonSky()
        assertFalse(adShown.contains(true))
        // Preloading is called directly: once the member is premium, the repository does not ask
        // for an ad, so adRequested is never recorded.
        AdRepositoryImpl.instance!!.preLoadNextAd()
        assertFalse(adCalls.contains("adRequested"))
    }
}
