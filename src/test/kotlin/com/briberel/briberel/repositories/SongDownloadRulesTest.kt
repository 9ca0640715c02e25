/*
 * Builds the download manager over lambda-answered collaborators, so each test steers premium, the
 * network and the requested songs through plain fields, then reads back which song URLs were asked
 * for. Files come from LocalServer's media folder and land in the app's files directory.
 * [runUntil] polls while draining the main looper, then waits a little longer so the last
 * callbacks land.
 */
package com.briberel.briberel.repositories

import androidx.test.core.app.ApplicationProvider
import com.briberel.briberel.host.AppHost
import com.briberel.briberel.managers.NetworkConnection
import com.briberel.briberel.repositories.models.DownloadsModel
import com.briberel.briberel.repositories.models.MediaModel
import com.briberel.briberel.supporting.DownloadFile
import com.briberel.briberel.supporting.DownloadHelperProviderImpl
import com.briberel.briberel.viewmodels.fake
import com.briberel.stubs.LocalServer
import java.io.File
import kotlinx.coroutines.flow.flowOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowLooper

/** The download queue's rules: song and list states, the premium and network gates, one download at a time, retries. */
@RunWith(AppHost.Runner::class)
class SongDownloadRulesTest {
    private val app = ApplicationProvider.getApplicationContext<android.app.Application>()
    private var premium = false
    private var networkType = NetworkConnection.WiFi
    /**
     * Serves as the user's downloads snapshot: a song counts as requested while its id is in
     * [songs].
     */
    private val requested = DownloadsModel(songs = mutableListOf())
    /**
     * Holds each getSongUrl id in call order; a retry adds the id again.
     */
    private val urlsAsked = mutableListOf<Int>()
    private val preferences = PreferencesRepositoryImpl(AppCenterExtraAnalyticsRepositoryImpl())
    private val network = fake<com.briberel.briberel.managers.NetworkConnectionManager> { name, _ ->
        when (name) { "networkType" -> networkType; "hasNetwork" -> networkType != NetworkConnection.None; else -> null }
    }
    /**
     * Each lambda answers the names it lists and returns null for all others.
     */
    private val downloads = SongDownloadManagerRepositoryImp(
        fake { name, args ->
            when (name) {
                "userDownloadsSnapshot" -> requested
                "isDownloadedSong" -> requested.songs!!.contains((args[0] as MediaModel).id)
                else -> null
            }
        },
        fake(), network, preferences,
        fake { name, args -> if (name == "getSongUrl") flowOf(State.Success(LocalServer.url("media/${args[0]}.mp4")).also { urlsAsked += args[0] as Int }) else null },
        fake { name, _ -> if (name == "isFeatureAvailable") premium else null },
        EventBusImpl(),
        DownloadHelperProviderImpl(network))

    private fun song(id: Int) = MediaModel(id, "Song $id", "Artist")
    private fun file(id: Int) = File(app.filesDir, "$id.mp4")

    private fun runUntil(capMillis: Long = 10_000, condition: () -> Boolean) {
        val until = System.currentTimeMillis() + capMillis
        while (!condition() && System.currentTimeMillis() < until) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
        // The extra 200 ms and idle let callbacks queued after the condition turned true run
        // before the assertions.
        Thread.sleep(200)
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun statesFollowTheRequestsAndFilesAndTheQueueWaitsForPremiumAndAllowedNetwork() {
        DownloadFile.createLocalFile("1001").writeBytes(ByteArray(10))
        requested.songs!!.addAll(listOf(1001, 1003))
        // 1001 has a file, so it is Downloaded; 1003 is requested with no file, so it is
        // Downloading; 1002 is neither.
        assertEquals(DownloadState.Downloaded, downloads.downloadingState(song(1001)))
        assertEquals(DownloadState.Downloading, downloads.downloadingState(song(1003)))
        assertEquals(DownloadState.NotDownloaded, downloads.downloadingState(song(1002)))
        // A list reads Downloading if any song is still in progress and NotDownloaded if any song
        // is not requested, with NotDownloaded winning. An empty list counts as Downloaded.
        assertEquals(DownloadState.Downloading, downloads.downloadingState(listOf(song(1001), song(1003))))
        assertEquals(DownloadState.NotDownloaded, downloads.downloadingState(listOf(song(1001), song(1003), song(1002))))
        assertEquals(DownloadState.Downloaded, downloads.downloadingState(emptyList()))

        // not premium: the queue does not start
        downloads.downloadNextSong()
        // A runUntil with an always-false condition is a plain one-second wait.
        runUntil(1000) { false }
        assertTrue(urlsAsked.isEmpty())
        assertEquals(0, downloads.remainingDownloads())

        // premium on the phone network with Wi-Fi only: counted, not fetched; nor with no network
        premium = true
        preferences.preferences().downloadWifiOnly = true
        networkType = NetworkConnection.Cellular
        downloads.downloadNextSong()
        networkType = NetworkConnection.None
        downloads.downloadNextSong()
        runUntil(1000) { false }
        assertTrue(urlsAsked.isEmpty())
        // Only 1003 is pending, because 1001 already has a file, and calling twice did not count
        // it twice.
        assertEquals(1, downloads.remainingDownloads())
        assertTrue(downloads.isDownloading())

        // the phone network is allowed once Wi-Fi only is off; songs come one at a time
        preferences.preferences().downloadWifiOnly = false
        networkType = NetworkConnection.Cellular
        requested.songs!!.addAll(listOf(1005, 1008))
        // Two calls still fetch each song only once, in request order.
        downloads.downloadNextSong()
        downloads.downloadNextSong()
        // a song's file exists from the start of its download, so wait for the whole files
        val whole = { listOf(1003, 1005, 1008).all { file(it).length() == File("stubs/data/media/$it.mp4").length() } }
        runUntil { whole() && downloads.remainingDownloads() == 0 }
        assertTrue(whole())
        assertEquals(listOf(1003, 1005, 1008), urlsAsked)
        assertEquals(0, downloads.remainingDownloads())
        assertEquals(DownloadState.Downloaded, downloads.downloadingState(listOf(song(1003), song(1005), song(1008))))
    }

    @Test
    fun aFailingDownloadIsRetriedThenMarkedFailedAndTheQueueMovesOn() {
        premium = true
        // 9999 comes first, so its failures are seen before the good song starts.
        requested.songs!!.addAll(listOf(9999, 1002))
        downloads.downloadNextSong()
        runUntil { file(1002).length() > 0 }
        // the first failure and three retries, then Failed; the file is not taken as downloaded
        assertEquals(listOf(9999, 9999, 9999, 9999, 1002), urlsAsked)
        assertEquals(DownloadState.Failed, downloads.downloadingState(song(9999)))
        assertFalse(file(9999).exists())
        // A Failed song does not hold the list back.
        assertEquals(DownloadState.Downloaded, downloads.downloadingState(listOf(song(9999), song(1002))))
    }
}
