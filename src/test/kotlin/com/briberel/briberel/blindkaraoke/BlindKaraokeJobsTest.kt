/*
 * Plays blind karaoke end to end through two trees: the Compose semantics tree for the game's
 * screens, and the view tree that host.tap uses for buttons such as PLAY and START. semanticsNodes
 * gathers every unmerged semantics node under each Compose root in the top window. tapNode finds a
 * node by its text or description and invokes the OnClick of the nearest clickable node. frame
 * draws the window before settling, and until repeats short frames while a countdown keeps the app
 * busy. The media player and accelerometer are set up on the shadows before start, so songs have a
 * length and shakes reach registered listeners.
 */
package com.briberel.briberel.blindkaraoke

import android.graphics.Bitmap
import android.graphics.Canvas
import android.hardware.Sensor
import android.hardware.SensorManager
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import com.briberel.briberel.R
import com.briberel.briberel.host.AppHost
import com.briberel.briberel.ui.blindkaraoke.BlindKaraokeActivity
import com.google.firebase.auth.FirebaseUser
import com.revenuecat.purchases.Purchases
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowSensor
import org.robolectric.shadows.SensorEventBuilder

/**
 * Blind karaoke from the landing screen: five songs picked from a pack, each played for the
 * singer, judged by a shake or a tap or skipped, and the results. A tall phone shows a whole pack;
 * the screen is drawn each frame as a device does (Compose lays out its lazy lists when drawing).
 */
@RunWith(AppHost.Runner::class)
@Config(qualifiers = "h1500dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class BlindKaraokeJobsTest {
    private val app = ApplicationProvider.getApplicationContext<android.app.Application>()
    private val host = AppHost()
    private val demoUser = FirebaseUser("demoUser1", "demo@example.com", "Demo Singer", "google.com")
    private val sensors = app.getSystemService(SensorManager::class.java)

    /**
     * Uses the unmerged tree, so each child's text and description are separate nodes and are not
     * merged into the clickable parent.
     */
    private fun semanticsNodes(): List<SemanticsNode> {
        val nodes = mutableListOf<SemanticsNode>()
        fun visit(node: SemanticsNode) {
            nodes += node
            node.children.forEach { visit(it) }
        }
        fun visit(view: View) {
            // Compose hosts implement ViewRootForTest; their child views are still walked, so
            // nested roots are found too.
            if (view is ViewRootForTest) visit(view.semanticsOwner.unmergedRootSemanticsNode)
            if (view is ViewGroup) for (i in 0 until view.childCount) visit(view.getChildAt(i))
        }
        visit(host.top.window.decorView)
        return nodes
    }

    /** Taps the Compose node with this text or description (or the clickable node holding it). */
    private fun tapNode(label: String) {
        // Text must match exactly, while a description only needs to be one of the node's list;
        // the error lists the screen's texts.
        var node: SemanticsNode? = semanticsNodes().firstOrNull {
            it.config.getOrNull(SemanticsProperties.Text)?.any { text -> text.text == label } == true ||
                it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(label) == true
        } ?: error("no \"$label\" on ${host.top.javaClass.simpleName}: ${host.texts()}")
        // Climbs to the first ancestor that has a click action; the !! fails if there is none.
        while (node != null && !node.config.contains(SemanticsActions.OnClick)) node = node.parent
        node!!.config[SemanticsActions.OnClick].action!!.invoke()
        frame()
    }

    /** The display draws the top window, then the app runs until it rests (or for about a second, for [until]). */
    private fun frame(capMillis: Long = 60_000) {
        val window = host.top.window.decorView
        // The bitmap is sized to the decor view, so createBitmap throws if the window has not been
        // laid out yet (zero width or height).
        window.draw(Canvas(Bitmap.createBitmap(window.width, window.height, Bitmap.Config.ARGB_8888)))
        host.settle(capMillis)
    }

    /** Frames go by until this text is on screen (short runs: a countdown on screen never rests). */
    private fun until(text: String): List<String> {
        // At most 120 frames of about a second each, roughly two minutes of app time; the check
        // runs before each frame, so no frame is spent once the text shows.
        repeat(120) { if (!host.texts().contains(text)) frame(1000) }
        return host.texts().also { assertTrue("no \"$text\": $it", it.contains(text)) }
    }

    private fun shake() {
        val accelerometer = sensors.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
        // A y value of 30 is about three times the 9.8 on z that gravity alone gives a device
        // lying flat, a sharp spike.
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(accelerometer)
            .setValues(floatArrayOf(0f, 30f, 9.8f)).setTimestamp(System.nanoTime()).build())
        frame()
    }

    @Test
    fun fivePickedSongsArePlayedJudgedAndTheWinnerShown() {
        host.returningDevice()
        // the device: a minute of audio in any song file, an accelerometer
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(60_000, 0) }
        // Added before start, so the app finds an accelerometer when it looks for one.
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER))
        host.signIn(demoUser).start().tap("Blind Karaoke")
        assertEquals(BlindKaraokeActivity::class.java, host.top.javaClass)
        frame()
        assertTrue(host.texts().containsAll(listOf("Blind Karaoke", "Blind Mix One", "Blind Mix Two")))
        // not premium: the ad-free offer
        assertTrue(semanticsNodes().any { it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf("Go Ad free") })

        // how to play, then a pack: at most five songs, the count on screen
        tapNode("How to play button")
        assertTrue(host.texts().contains("How to Play"))
        tapNode("Blind Mix One")
        val songs = listOf("Echo Valley", "Firefly Road", "Silver Suitcase", "Kite Without String", "Honey Moonrise", "Tin Can Telephone")
        // The pack shows six songs against a limit of five.
        assertTrue(host.texts().containsAll(songs + "0/5"))
        for (song in songs.take(4)) tapNode(song)
        assertTrue(host.texts().contains("4/5"))
        // Tapping the last two stops at 5/5: the sixth pick, Tin Can Telephone, is refused, and it
        // is also absent from the results.
        for (song in songs.drop(4)) tapNode(song)
        assertTrue(host.texts().contains("5/5"))
        host.tap("PLAY")
        assertTrue(host.texts().contains("Pass device to player"))

        // the countdown, then each song with its number: the first played out and shaken for
        host.tap("START")
        assertTrue(until("1/5").containsAll(listOf("Echo Valley", "Juniper Skye")))
        until("Shake or Wait!")
        shake()
        // the second and third played out and tapped for, the fourth and fifth skipped
        assertTrue(until("2/5").contains("Firefly Road"))
        until("OR TAP HERE")
        host.tap("OR TAP HERE")
        assertTrue(until("3/5").contains("Silver Suitcase"))
        until("OR TAP HERE")
        host.tap("OR TAP HERE")
        assertTrue(until("4/5").contains("Kite Without String"))
        host.tap("SKIP SONG")
        assertTrue(until("5/5").contains("Honey Moonrise"))
        host.tap("SKIP SONG")

        // three of five: a winner; the first game asks for a rating
        val results = until("Results")
        // "3 / 5" counts the three judged songs (one shake, two taps); the two skipped songs do
        // not count.
        assertTrue(results.containsAll(listOf("CONGRATULATIONS!", "3 / 5", "PLAY NEW SONGS", "HOME")))
        assertFalse(results.contains("Tin Can Telephone"))
        val survey = shadowOf(app).latestPopupWindow
        assertTrue(survey.isShowing)
        // The safe calls give null if the title view is missing, so assertEquals fails rather than
        // the test throwing.
        assertEquals("How did you enjoy Blind Karaoke?", survey.contentView.findViewById<TextView>(R.id.title)?.text?.toString())
    }

    /**
     * True only for a description list with exactly this one label.
     */
    private fun described(label: String) = semanticsNodes().any { it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf(label) }

    @Test
    fun aPremiumSingerSeesNoAdsAndBackPausesTheSongThenResumeAndLeave() {
        host.returningDevice()
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(60_000, 0) }
        // premium only through the billing stand-in's purchase the test asks for
        host.signIn(demoUser).start().tap(R.id.profile_image_view).tap("Upgrade to Premium!")
        Purchases.sharedInstance.completeNextPurchase()
        host.tap("Monthly")
        host.top.finish()
        host.settle().tap("Blind Karaoke")
        frame()
        assertTrue(host.texts().contains("Blind Mix One"))
        // A premium user gets no ad-free offer on the pack screen.
        assertFalse(described("Go Ad free"))
        tapNode("Blind Mix One")
        for (song in listOf("Echo Valley", "Firefly Road", "Silver Suitcase", "Kite Without String", "Honey Moonrise")) tapNode(song)
        host.tap("PLAY")
        // the start screen has no upgrade panel either
        assertTrue(host.texts().contains("START"))
        assertFalse(described("How to play button"))
        host.tap("START")
        until("SKIP SONG")
        // back while the song plays: paused, the popup; resume plays on
        host.top.onBackPressed()
        frame()
        assertTrue(host.texts().containsAll(listOf("Game Paused", "RESUME", "LEAVE GAME")))
        host.tap("RESUME")
        assertFalse(host.texts().contains("Game Paused"))
        // back again, then leave: out of the game to the picked songs
        host.top.onBackPressed()
        frame()
        host.tap("LEAVE GAME")
        val picks = host.texts()
        assertFalse(picks.contains("Game Paused"))
        // Leaving returns to the pack screen with the earlier picks still listed.
        assertTrue(picks.containsAll(listOf("PLAY", "Echo Valley")))
    }
}
