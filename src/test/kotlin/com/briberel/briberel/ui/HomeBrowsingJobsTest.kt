/*
 * Drives the app through Robolectric from its start into the Karaoke home, the playlist screens,
 * the Library tab and a deep link, and reads each screen by its visible texts. tapOnCompose finds
 * a Compose element by its text across every Compose root in the top window, scrolling lazy
 * containers when it is not found yet, and climbs to the nearest clickable ancestor. close
 * finishes the activities left after each test. open taps a home element, checks that a playlist
 * screen came up, keeps its texts and finishes it, so every call starts and ends on home. songsIn
 * keeps only known song titles and compares their order.
 */
package com.briberel.briberel.ui

import android.content.Intent
import android.net.Uri
import android.telephony.TelephonyManager
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.Fragment
import androidx.test.core.app.ApplicationProvider
import com.briberel.briberel.MainActivity
import com.briberel.briberel.R
import com.briberel.briberel.host.AppHost
import com.briberel.briberel.ui.mediaplayers.MediaPlayerActivity
import com.briberel.briberel.ui.mediaplayers.VideoPlayerService
import com.briberel.briberel.ui.playlistdetail.PlaylistDetailActivity
import com.google.firebase.auth.FirebaseUser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The app's start, then tapping a Compose element of the top screen by its text (a lazy grid is scrolled to it). */
fun AppHost.tapOnCompose(text: String): AppHost {
    // Rebuilt on every call, because each scroll changes the semantics tree. It gathers the
    // unmerged nodes of each Compose root found anywhere under the decor view, so Compose content
    // hosted inside views or fragments is included too.
    fun nodes(): List<SemanticsNode> {
        val all = mutableListOf<SemanticsNode>()
        fun walk(node: SemanticsNode) { all += node; node.children.forEach { walk(it) } }
        fun visit(view: View) {
            // The unmerged tree keeps a text on its own node rather than merged into its clickable
            // parent; the climb further down relies on this.
            if (view is ViewRootForTest) walk(view.semanticsOwner.unmergedRootSemanticsNode)
            if (view is ViewGroup) for (i in 0 until view.childCount) visit(view.getChildAt(i))
        }
        visit(top.window.decorView)
        return all
    }
    // Needs an exact match with one entry of the node's Text list. The first node in walk order
    // wins, so a duplicate title is never reached.
    fun find() = nodes().firstOrNull { node -> node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true }
    var node = find()
    var index = 0
    // This makes up to four rounds. In round i, every node that offers ScrollToIndex is scrolled
    // to index i (0, then 1, 2 and 3), then the search runs again. runCatching passes over
    // containers that reject an index. After index 3 a missing text leaves node null.
    while (node == null && index < 4) {
        nodes().forEach { runCatching { it.config.getOrNull(SemanticsActions.ScrollToIndex)?.action?.invoke(index) } }
        settle()
        node = find()
        index++
    }
    // The text node itself usually has no click action, so the loop walks parents until one has
    // one. If it reaches the root without finding one, node becomes null.
    while (node != null && node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent
    // A missing text, or a text with no clickable ancestor, fails with the top screen's class name
    // in the message.
    node?.config?.get(SemanticsActions.OnClick)?.action?.invoke() ?: error("no \"$text\" to tap on ${top.javaClass.simpleName}")
    return settle()
}

/** Ends the run: every activity still open finishes, so no screen of this test outlives it (the player's state is shared by all). */
fun AppHost.close() {
    // Each of the ten rounds finishes the top activity and settles. runCatching keeps later rounds
    // quiet once nothing is left to finish or finishing throws.
    repeat(10) { runCatching { top.finish(); settle(5_000) } }
}

/** Karaoke home, the stats playlists, curated and genre playlists and the Library's recently added songs, as a user meets them. */
@RunWith(AppHost.Runner::class)
@Config(qualifiers = "w360dp-h1800dp")
class HomeBrowsingJobsTest {
    private val app = ApplicationProvider.getApplicationContext<android.app.Application>()
    private val host = AppHost()

    @After
    fun closeTheApp() = host.close()

    /** Opens a home element, returns what the playlist screen lists, and goes back home. */
    private fun open(title: String): List<String> {
        host.tapOnCompose(title)
        assertEquals(PlaylistDetailActivity::class.java, host.top.javaClass)
        val texts = host.texts()
        // Finishing the playlist screen and settling brings back the home screen beneath it, which
        // the next open needs for its tap.
        host.top.finish()
        host.settle()
        return texts
    }

    /**
     * Keeps screen order and drops headers, artists and hints. Called with no songs, it asserts
     * that no known title shows at all.
     */
    private fun songsIn(texts: List<String>, vararg songs: String) =
        assertEquals(songs.toList(), texts.filter { it in allSongs })

    /**
     * Only filters. The order compared always comes from the screen.
     */
    private val allSongs = setOf("Morning Tide", "Paper Boats", "City of Glass", "Northern Window", "Lemon Sky", "Slow Dance Sunday",
        "Echo Valley", "Firefly Road", "Silver Suitcase", "Kite Without String", "Honey Moonrise", "Tin Can Telephone",
        "Blue Umbrella Waltz", "Midnight Bakery", "Marble Staircase", "Sunday Crossword")

    @Test
    fun homeShowsItsSectionsAndTheStatsButtonsOpenTheirSongs() {
        host.returningDevice()
        host.signIn(FirebaseUser("demoUser1", "demo@example.com", "Demo Singer", "google.com")).start().tap("Karaoke")
        // demoUser1 sees every section, its own playlists such as Road Trip included.
        assertTrue(host.texts().containsAll(listOf("Most Viewed", "Genres", "Pop", "Rock", "Playlists", "Feel Good Favourites",
            "Top Artists", "Your Stats", "Your Playlists", "Road Trip", "Latest Hits", "Midnight Bakery")))

        // no country on the device: the global lists
        songsIn(open("Recently Added"), "Sunday Crossword", "Marble Staircase", "Midnight Bakery", "Blue Umbrella Waltz")
        // Each list is checked in the order the screen shows it, not just for membership.
        songsIn(open("Top Trending"), "Lemon Sky", "Silver Suitcase", "Blue Umbrella Waltz")
        songsIn(open("Most Popular"), "Midnight Bakery", "Sunday Crossword", "Slow Dance Sunday")
        songsIn(open("Recently Played"), "Echo Valley", "Paper Boats")
    }

    @Test
    fun aNewSingerInBritainGetsTheBritishListsAndSuggestionsForNothingPlayedYet() {
        // The network country is set before start, so the app picks the British lists from launch.
        shadowOf(app.getSystemService(TelephonyManager::class.java)).setNetworkCountryIso("gb")
        host.returningDevice()
        host.signIn(FirebaseUser("newSinger1", "new@example.com", "New Singer", "google.com")).start().tap("Karaoke")

        songsIn(open("Top Trending"), "Morning Tide", "Echo Valley", "Honey Moonrise")
        songsIn(open("Most Popular"), "Sunday Crossword", "Midnight Bakery", "Kite Without String")
        val recentlyPlayed = open("Recently Played")
        // newSinger1 has played nothing, so the screen shows the hint, and the songs below it are
        // suggestions.
        assertTrue(recentlyPlayed.contains("Your most recently played tracks will appear here. Try some suggestions below."))
        songsIn(recentlyPlayed, "Morning Tide", "Firefly Road", "Honey Moonrise", "Lemon Sky", "Midnight Bakery")
    }

    @Test
    fun theLibraryShowsRecentlyAddedAndCuratedAndGenrePlaylistsListTheirSongsWhichPlay() {
        host.returningDevice()
        host.signIn(FirebaseUser("demoUser1", "demo@example.com", "Demo Singer", "google.com")).start().tap("Karaoke")

        // the Library tab lists the recently added songs
        host.tap("Library")
        assertTrue(host.texts().containsAll(listOf("Songs", "Artists", "Playlists", "Downloads", "Recently Added")))
        // dropWhile starts at the Recently Added header, so songs shown above it don't count.
        songsIn(host.texts().dropWhile { it != "Recently Added" }, "Sunday Crossword", "Marble Staircase", "Midnight Bakery", "Blue Umbrella Waltz")
        host.tap("Home")
        // the player service keeps no listener of a screen that has gone
        val listeners = VideoPlayerService::class.java.getDeclaredField("observers").apply { isAccessible = true }.get(VideoPlayerService.instance()) as List<*>
        assertTrue(listeners.all { (it as Fragment).view != null })

        songsIn(open("Pop"), "Morning Tide", "Lemon Sky", "Honey Moonrise", "Sunday Crossword")
        // Tapped directly rather than through open, so the screen stays up for the song tap below.
        host.tapOnCompose("Feel Good Favourites")
        songsIn(host.texts(), "Morning Tide", "Lemon Sky", "Firefly Road", "Honey Moonrise")
        assertEquals("Feel Good Favourites", host.top.findViewById<Toolbar>(R.id.toolbar).title)
        host.tap("Lemon Sky")
        assertEquals(MediaPlayerActivity::class.java, host.top.javaClass)
        assertTrue(host.texts().containsAll(listOf("Lemon Sky", "Juniper Skye")))
        host.top.finish()
        // The first finish closes the player and the second closes the playlist, which leaves the
        // main screen on top.
        host.settle().top.finish()
        host.settle()

        // a link to a playlist name nobody has: the screen opens empty, with nothing to play
        app.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("briberel://open?playlist=No%20Such%20Playlist")).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        host.settle()
        assertEquals(PlaylistDetailActivity::class.java, host.top.javaClass)
        // An empty list asserts that no known song shows.
        songsIn(host.texts())
        assertFalse(host.texts().contains("Play all"))
        host.top.finish()
        host.settle()
        // The link's screen sat on top of the main screen, so finishing it returns there.
        assertEquals(MainActivity::class.java, host.top.javaClass)
    }
}
