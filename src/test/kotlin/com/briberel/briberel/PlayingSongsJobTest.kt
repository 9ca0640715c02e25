/*
 * Plays songs on both players from a signed-in start and checks what the user sees and what the
 * player's view model holds. The classic test runs the skit, the controls, repeat and full screen,
 * then reads Recently Played from Firestore; the lyric test follows the current lyric line and
 * saves the sweep choices. Below the class sit extensions on AppHost shared with the other tests:
 * tapping a text in any window, tapping a Compose node, short presses, stepping until a condition
 * holds, and turning the screen. They find views by walking the view trees of every shown window
 * and the Compose semantics trees inside them. Every tap ends with a settle, so the app has run
 * before the next assertion.
 */
package com.briberel.briberel

import android.content.pm.ActivityInfo
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.FragmentActivity
import com.briberel.briberel.host.AppHost
import com.briberel.briberel.repositories.AppCenterExtraAnalyticsRepositoryImpl
import com.briberel.briberel.repositories.PreferencesRepositoryImpl
import com.briberel.briberel.supporting.InstalledSweepFonts
import com.briberel.briberel.ui.mediaplayers.BetaPlayerActivity
import com.briberel.briberel.ui.mediaplayers.MediaPlayerActivity
import com.briberel.briberel.ui.mediaplayers.MediaPlayerFragment
import com.briberel.briberel.ui.mediaplayers.MediaPlayerFullScreenFragment
import com.briberel.briberel.ui.mediaplayers.VideoPlayerService
import com.briberel.briberel.ui.playlistdetail.PlaylistDetailActivity
import com.briberel.briberel.viewmodels.MediaPlayerViewModel.RepeatMode
import com.briberel.lyrictrackerdroid.model.AnimatedBackgroundColour
import com.briberel.lyrictrackerdroid.model.ReadTextColour
import com.briberel.lyrictrackerdroid.ui.LyricAnimationScrollView
import com.briberel.stubs.StubData
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.firestore.FirebaseFirestore
import com.briberel.briberel.repositories.models.PlaylistModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController

/** Playing songs from the start: the classic video player and the scrolling-lyric (ELF) player with its customised sweep. */
@RunWith(AppHost.Runner::class)
class PlayingSongsJobTest {
    /**
     * Each test builds its own host, and so its own app start.
     */
    private val host = AppHost()
    private val demoUser = FirebaseUser("demoUser1", "demo@example.com", "Demo Singer", "google.com")
    /**
     * A getter, not a stored value: the service singleton is reset between tests, so the view
     * model is looked up again on every use.
     */
    private val viewModel get() = VideoPlayerService.instance().viewModel

    /**
     * Runs both before and after each test, so even a failed test leaves no player service holding
     * its screens.
     */
    @Before
    @After
    fun freshPlayerService() {
        // the player service is a process-wide singleton holding the screens of its application;
        // each test's application starts its own, and leaves none behind for the next test
        VideoPlayerService::class.java.getDeclaredField("internalInstance").apply { isAccessible = true }.set(null, null)
    }

    /**
     * Reads the label's text on whatever screen is on top at the time of the call, so it follows
     * screen changes.
     */
    private fun label(id: Int) = host.top.findViewById<TextView>(id).text.toString()

    /**
     * Plays one song, steps to the next and back, cycles repeat, goes to full screen and back,
     * then checks the order in Recently Played.
     */
    @Test
    fun classicPlayerPlaysTheSkitThenTheSongWithItsControlsAndKeepsItInRecentlyPlayed() {
        host.returningDevice()
        // straight from Home: each song played joins the user's Recently Played, loaded on the first play
        host.signIn(demoUser).start().tap("Karaoke").tapText("Road Trip")
        assertEquals(PlaylistDetailActivity::class.java, host.top.javaClass)
        host.tapInWindows("Morning Tide", settleMillis = 300).waitUntil { host.top is MediaPlayerActivity }
        assertEquals(MediaPlayerActivity::class.java, host.top.javaClass)
        assertTrue(host.texts().containsAll(listOf("Morning Tide", "Velvet Harbour")))
        // The classic player streams from a URL that ends with the song's id.
        assertTrue(viewModel.currentUrl.value!!.endsWith("/1001.mp4"))

        // the 3 s skit plays first, with the controls off; then the song, its time labels moving
        host.waitUntil { label(R.id.to_time) == "0:03" }
        assertFalse(viewModel.controlsEnabled.value!!)
        host.waitUntil { label(R.id.to_time) == "0:14" && label(R.id.from_time) == "0:02" }
        assertTrue(viewModel.controlsEnabled.value!!)
        assertTrue(viewModel.mediaProgressModel.value!!.percentageComplete > 10f)

        // pause holds the song where it is, play goes on
        host.press(R.id.play_song)
        val held = host.top.findViewById<TextView>(R.id.from_time).text.toString()
        host.settle(1000)
        assertEquals(held, label(R.id.from_time))
        // The labels are compared as m:ss strings, which sort the same way as the times: for
        // example "0:10" > "0:09" because '1' > '0'.
        host.press(R.id.play_song).waitUntil { label(R.id.from_time) > held }

        // next, previous (at the start of a song), and the repeat cycle with its up-next song
        host.press(R.id.next_song)
        assertTrue(host.texts().contains("City of Glass"))
        assertTrue(viewModel.currentUrl.value!!.endsWith("/1003.mp4"))
        // At the start of a song, previous goes back to the song before it, not to the start of
        // this one.
        host.press(R.id.prev_song)
        assertTrue(host.texts().contains("Morning Tide"))
        host.press(R.id.loop_button)
        // With REPEAT on, the song up next is the current song again.
        assertEquals(RepeatMode.REPEAT, viewModel.repeatState.value)
        assertEquals("Morning Tide", viewModel.songUpNext.value!!.songTitle)
        // Two more presses bring the mode back to NONE, so three presses go through the whole
        // cycle, and the song up next is the playlist's next song again.
        host.press(R.id.loop_button).press(R.id.loop_button)
        assertEquals(RepeatMode.NONE, viewModel.repeatState.value)
        assertEquals("City of Glass", viewModel.songUpNext.value!!.songTitle)

        // full screen turns the player to landscape, the video with its own controls; its close turns back
        host.press(R.id.full_screen_button)
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE, host.top.requestedOrientation)
        // The activity is only recreated in landscape once the test turns the device, so the
        // full-screen fragment is checked after that.
        host.turnAsAsked()
        assertTrue((host.top as FragmentActivity).supportFragmentManager.fragments.any { it is MediaPlayerFullScreenFragment })
        host.press(R.id.play_song)
        // The full-screen controls pause the same view model as the portrait player.
        assertTrue(viewModel.paused.value!!)
        // Playing resumes before closing, so the later check that it is not paused shows that
        // closing keeps playback going.
        host.press(R.id.play_song).press(R.id.close_btn)
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, host.top.requestedOrientation)
        host.turnAsAsked()
        assertTrue((host.top as FragmentActivity).supportFragmentManager.fragments.any { it is MediaPlayerFragment })
        assertFalse(viewModel.paused.value!!)
        assertTrue(host.texts().contains("Morning Tide"))

        // back to the playlist; the songs played lead the user's Recently Played
        host.top.onBackPressed()
        host.settle(2000)
        assertEquals(PlaylistDetailActivity::class.java, host.top.javaClass)
        // The query is started here; the settle below lets its task finish before its result is
        // read.
        val recent = FirebaseFirestore.getInstance().collection("userRecentlyPlayed").whereEqualTo("userId", "demoUser1").get()
        host.settle(500)
        // single() needs exactly one Recently Played document for the user; its songs are reduced
        // to their ids.
        val songs = recent.result.toObjects(PlaylistModel::class.java).single().songs!!.map { it.UID }
        // 1001 was played again after 1003, so it leads and appears only once; 1007 and 1002 were
        // not played in this test, so they were already in the list.
        assertEquals(listOf(1001, 1003, 1007, 1002), songs)
    }

    /**
     * Opens a song that goes to the lyric player, follows two lyric lines, saves all three sweep
     * choices, then closes the player to reach the survey.
     */
    @Test
    fun lyricPlayerFollowsTheSongAndKeepsTheCustomisedSweep() {
        host.returningDevice()
        host.signIn(demoUser).start().tap("Karaoke").tapText("Silver Suitcase", settleMillis = 300).waitUntil { host.top is BetaPlayerActivity }
        assertEquals(BetaPlayerActivity::class.java, host.top.javaClass)
        // The lyric player plays an mp3 from the base URL, not the classic player's video.
        assertEquals("${StubData.baseUrl}/media/1009.mp3", viewModel.currentUrl.value)

        // the lyric lines follow the song's time
        val lyrics = host.top.findViewById<LyricAnimationScrollView>(R.id.lyric_scroll)
        // Joins the text of the current line's notes into one string; it is null while no line is
        // current.
        fun line() = viewModel.getLyricTrackerManager().currentLine?.notes?.joinToString("") { it.text }
        host.waitUntil { line() == "Silver suitcase" }
        // The first line shows somewhere between 3000 and 5950 ms into the song.
        assertTrue(viewModel.currentPosition.value!! in 3000..5950)
        host.waitUntil { line() == "packed with old songs" }
        // By the second line, the scroll view has built more than three line views.
        assertTrue(lyrics.lineViews.size > 3)

        // the customise popup: background, font and read-text colour, saved and kept
        host.press(R.id.customise_sweep)
        val rows = popupRows()
        // One row each for background, font and read-text colour.
        assertEquals(3, rows.size)
        // The second clickable item of each row is picked, through its Compose click action rather
        // than a touch.
        rows.forEach { it[1].config[SemanticsActions.OnClick].action!!.invoke() }
        host.settle(500)
        host.tapInWindows("SAVE & CLOSE", settleMillis = 500)
        // Index 1 is the font that the second item of the font row stands for.
        val font = InstalledSweepFonts.availableFonts(host.top)[1]
        assertEquals(font.name, viewModel.selectedFont.value!!.name)
        assertEquals(AnimatedBackgroundColour.OCEAN, viewModel.animatedBackgroundColours.value)
        // A new repository loads what was stored, so these checks see saved preferences, not the
        // view model's state in memory.
        val kept = PreferencesRepositoryImpl(AppCenterExtraAnalyticsRepositoryImpl()).apply { loadPreferences() }.preferences()
        assertEquals(font.name, kept.customSweepFontName)
        assertEquals(ReadTextColour.SWEEP, kept.customSweepReadTextColor)
        assertEquals(AnimatedBackgroundColour.OCEAN, kept.customSweepAnimatedBackgroundColours)
        assertTrue(kept.userActionedCustomiseSweep)

        // closing after the first lyric play asks for the survey
        host.press(R.id.close_btn)
        // The survey question sits in a dialog window, so it is looked for in every window.
        assertTrue(windowTexts().contains("How did you enjoy the new player?"))
    }

    /** The rows of choices of the customise popup (its Compose popup window), each the clickable items shown. */
    private fun popupRows(): List<List<SemanticsNode>> {
        // A row is a node with a horizontal scroll range. Its clickables are gathered depth-first,
        // so each list keeps on-screen order, and the walk does not go further down inside a row.
        val rows = mutableListOf<List<SemanticsNode>>()
        fun clickables(node: SemanticsNode): List<SemanticsNode> =
            (if (node.config.getOrNull(SemanticsActions.OnClick) != null) listOf(node) else emptyList()) + node.children.flatMap { clickables(it) }
        fun visit(node: SemanticsNode) {
            if (node.config.getOrNull(SemanticsProperties.HorizontalScrollAxisRange) != null) rows += clickables(node) else node.children.forEach { visit(it) }
        }
        // The newest window is the popup; its Compose roots are walked.
        windowViews().last().let { composeRoots(it).forEach { visit(it) } }
        return rows
    }
}

/** Turns the device the way the top screen asked, as the system would: the screen is made anew in that orientation. */
fun AppHost.turnAsAsked(): AppHost {
    // Only sensor landscape counts as landscape; any other request turns the device to portrait.
    val land = top.requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
    // The "+" keeps the other qualifiers and changes only the orientation.
    RuntimeEnvironment.setQualifiers(if (land) "+land" else "+port")
    // Reads the host's private stack and takes its newest record, whose controller recreates that
    // activity the way a configuration change does.
    val record = (AppHost::class.java.getDeclaredField("stack").apply { isAccessible = true }.get(this) as List<*>).last()!!
    (record.javaClass.getDeclaredMethod("getController").apply { isAccessible = true }.invoke(record) as ActivityController<*>).recreate()
    // 300 ms is enough for the new screen, and it does not wait on a player that never rests.
    return settle(300)
}

/** Every window's root view (activities, dialogs, popups), the newest last. */
@Suppress("UNCHECKED_CAST")
fun windowViews(): List<View> = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null).let { global ->
    (global.javaClass.getDeclaredField("mViews").apply { isAccessible = true }.get(global) as List<View>).filter { it.isShown }
}

/**
 * A Compose root is found at any depth of the view tree, and several can be returned; the unmerged
 * tree keeps every node apart, so clickables and texts are not folded into their parents.
 */
private fun composeRoots(view: View): List<SemanticsNode> = when (view) {
    is ViewRootForTest -> listOf(view.semanticsOwner.unmergedRootSemanticsNode)
    is ViewGroup -> (0 until view.childCount).flatMap { composeRoots(view.getChildAt(it)) }
    else -> emptyList()
}

/** The texts of the text views in every shown window, popups too. */
fun windowTexts(): List<String> {
    // A view that is not shown hides its whole subtree, so texts behind a gone or invisible parent
    // are left out.
    fun visit(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { visit(view.getChildAt(it)) }
        else -> emptyList()
    }
    return windowViews().flatMap { visit(it) }
}

/** Taps the text view with this text in the newest window holding it (a popup's too), then lets the app run. */
fun AppHost.tapInWindows(text: String, settleMillis: Long = 60_000): AppHost {
    // The search is depth-first, takes the first match with exactly this text, and skips subtrees
    // that are not shown.
    fun find(view: View): View? = when {
        !view.isShown -> null
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
        else -> null
    }
    // Windows are searched newest first, so a popup's text is found before the same text on the
    // screen beneath it; the error lists every window's texts.
    var view = windowViews().reversed().firstNotNullOfOrNull { find(it) } ?: error("no \"$text\" in ${windowTexts()}")
    // A text view inside a clickable row is often not clickable itself, so the walk climbs to the
    // first clickable parent, up to the root.
    while (!view.isClickable && view.parent is View) view = view.parent as View
    view.performClick()
    return settle(settleMillis)
}

/** Taps the Compose node showing this text (or the clickable node holding it) on the top activity's window, then lets the app run. */
fun AppHost.tapText(text: String, settleMillis: Long = 60_000): AppHost {
    // Matches a node whose Text property holds exactly this text, searched depth-first on the top
    // activity's window only.
    fun node(node: SemanticsNode): SemanticsNode? =
        if (node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true) node
        else node.children.firstNotNullOfOrNull { node(it) }
    var found = composeRoots(top.window.decorView).firstNotNullOfOrNull { node(it) } ?: error("no \"$text\" on ${top.javaClass.simpleName}: ${texts()}")
    // Climbs to the nearest parent with a click action and fails if it reaches the root without
    // one.
    while (found.config.getOrNull(SemanticsActions.OnClick) == null) found = found.parent ?: error("\"$text\" is not clickable")
    found.config[SemanticsActions.OnClick].action!!.invoke()
    return settle(settleMillis)
}

/** Taps the view with this id briefly: a playing song keeps the screen changing, so the app never rests. */
fun AppHost.press(id: Int): AppHost {
    // 300 ms rather than the long default settle, which would not return while a song keeps
    // playing.
    top.findViewById<View>(id).performClick()
    return settle(300)
}

/** Lets the app run in short steps (its clock and the player's moving on) until the condition holds. */
fun AppHost.waitUntil(capMillis: Long = 30_000, condition: () -> Boolean): AppHost {
    // The deadline is wall-clock time, since each settle also takes real time. The condition is
    // checked first, so a condition that already holds returns at once; otherwise the app runs in
    // 200 ms steps until the deadline, and then fails with the top screen's texts.
    val deadline = System.currentTimeMillis() + capMillis
    while (!condition()) {
        check(System.currentTimeMillis() < deadline) { "still waiting on ${top.javaClass.simpleName}: ${texts()}" }
        settle(200)
    }
    return this
}
