/*
 * Drives the app through AppHost on a returning, signed-in device into Karaoke search, artist
 * detail and artist search, then checks visible texts, the top activity's class and the stored
 * profile's favouriteArtists list. JUnit builds a new instance for each test, so each test gets
 * its own host and repeats the same start-up taps. The private helpers walk the top window's view
 * tree to find rows and buttons. type and tapInRow both settle the host after acting, so the
 * assertions that follow see the screen after the app's asynchronous work has finished.
 */
package com.briberel.briberel

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.briberel.briberel.host.AppHost
import com.briberel.briberel.ui.artistdetail.ArtistDetailActivity
import com.briberel.briberel.ui.mediaplayers.MediaPlayerActivity
import com.briberel.briberel.ui.playlistdetail.PlaylistDetailActivity
import com.briberel.briberel.ui.searchartists.ArtistSearchActivity
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.revenuecat.purchases.Purchases
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Search, artist detail and adding favourite artists, from the app's start on the stubs/ data (a phone of 411x891 dp). */
@RunWith(AppHost.Runner::class)
@Config(qualifiers = "w411dp-h891dp")
class SearchJobsTest {
    private val host = AppHost()
    private val demoUser = FirebaseUser("demoUser1", "demo@example.com", "Demo Singer", "google.com")

    /**
     * Reads the field synchronously through result, so the write must already be settled; the !!
     * and the cast throw if the document or the field is missing.
     */
    private fun favouriteArtists(): List<*> =
        FirebaseFirestore.getInstance().collection("profiles").document("profileDemo1").get().result.data!!["favouriteArtists"] as List<*>

    /**
     * Pre-order walk, with each parent before its children, so first { } returns the outermost
     * match in layout order; a view that is not a ViewGroup contributes only itself.
     */
    private fun views(view: View = host.top.window.decorView): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } } ?: emptyList())

    /** Types into the search field with this id, then lets the app run past the debounce. */
    private fun type(id: Int, text: String) {
        // Passing false changes the text without submitting it, so the results come from the
        // text-change path rather than a submit.
        host.top.findViewById<SearchView>(id).setQuery(text, false)
        host.settle()
    }

    /** Taps the view with this id in the list row that shows this text. */
    private fun tapInRow(text: String, id: Int) {
        // Only shown text views count, so a hidden copy of the same text is skipped; first throws
        // if nothing matches.
        var row = views().first { it is TextView && it.isShown && it.text.toString() == text }
        // Climbs until the view is a direct child of the RecyclerView, which is the row itself;
        // the cast throws if the text is not inside a RecyclerView.
        while (row.parent !is RecyclerView) row = row.parent as View
        // The id lookup is scoped to that row, so this clicks the button in the matching row and
        // not the same button in another row.
        row.findViewById<View>(id).performClick()
        host.settle()
    }

    @Test
    fun searchFindsArtistsSongsAndPlaylistsFiltersThemAndOpensWhatIsTapped() {
        host.returningDevice()
        host.signIn(demoUser).start().tap("Karaoke").tap("Search")
        // an empty field: Top Trending from Storage, no filters
        assertTrue(host.texts().containsAll(listOf("Top Trending Hits", "Morning Tide", "Firefly Road", "Midnight Bakery")))
        // The filter labels appear only once a query is typed.
        assertFalse(host.texts().contains("Artists"))

        type(R.id.search_edit, "velvet")
        assertTrue(host.texts().containsAll(listOf("Velvet Harbour", "VH", "Paper Boats", "Kite Without String", "Sunday Crossword")))
        // Each filter narrows the results: Artists keeps the artist VH and drops the song Paper
        // Boats, Songs does the reverse, and Top restores the mix before the next query.
        host.tap("Artists")
        assertTrue(host.texts().contains("VH"))
        assertFalse(host.texts().contains("Paper Boats"))
        host.tap("Songs")
        assertTrue(host.texts().contains("Paper Boats"))
        assertFalse(host.texts().contains("VH"))
        host.tap("Top")

        type(R.id.search_edit, "rainy")
        host.tap("Rainy Day Songs")
        assertEquals(PlaylistDetailActivity::class.java, host.top.javaClass)
        assertTrue(host.texts().containsAll(listOf("Paper Boats", "Slow Dance Sunday")))
        // Back, then settle, so the search screen is the top activity again before the next type
        // call looks up the search field.
        host.top.onBackPressed()
        host.settle()

        // the opened playlist is kept in the recent searches, shown again with an empty field
        type(R.id.search_edit, "")
        assertTrue(host.texts().containsAll(listOf("Recent Searches", "Rainy Day Songs", "Top Trending Hits")))

        type(R.id.search_edit, "zzzz")
        assertTrue(host.texts().contains("Sorry 'zzzz' didn't match any songs"))
        assertFalse(host.texts().contains("Request a song"))
        // while song requests are open, no match offers one
        FirebaseRemoteConfig.getInstance().setFetchedValue("songRequestAvailableDate", "01 Jan 2999")
        type(R.id.search_edit, "zzzzz")
        host.tap("Request a song")
        assertEquals(SongRequestActivity::class.java, host.top.javaClass)
        host.top.onBackPressed()
        host.settle()

        type(R.id.search_edit, "paper")
        host.tap("Paper Boats")
        assertEquals(MediaPlayerActivity::class.java, host.top.javaClass)
        assertTrue(host.texts().containsAll(listOf("Paper Boats", "Velvet Harbour")))
    }

    @Test
    fun artistDetailListsTheArtistsSongsAndPlaylistsPlaysAllAndGatesLikeAndDownload() {
        host.returningDevice()
        host.signIn(demoUser).start().tap("Karaoke").tap("Search")
        type(R.id.search_edit, "velvet")
        host.tap("Velvet Harbour")
        assertEquals(ArtistDetailActivity::class.java, host.top.javaClass)
        assertEquals("Velvet Harbour", host.top.findViewById<Toolbar>(R.id.toolbar).title)
        assertTrue(host.texts().containsAll(listOf("Morning Tide", "Paper Boats", "Kite Without String", "Sunday Crossword", "Play all")))
        assertFalse(host.texts().contains("City of Glass"))
        val list = host.top.findViewById<RecyclerView>(R.id.recycler_view)
        // Scrolling to the last item binds the rows further down, so the playlist row's text
        // enters the view tree.
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        host.settle()
        assertTrue(host.texts().contains("Feel Good Favourites"))
        host.tap("Play all")
        assertEquals(MediaPlayerActivity::class.java, host.top.javaClass)
        assertTrue(host.texts().contains("Morning Tide"))
        // finish, then settle, makes ArtistDetailActivity the top activity again, so the menu
        // clicks below go to it.
        host.top.finish()
        host.settle()

        // a signed-in user may like the artist (the stored user liked it already: now unliked) ...
        shadowOf(host.top).clickMenuItem(R.id.like)
        host.settle()
        // The like toggles the stored state: Velvet Harbour was already a favourite, so after the
        // tap only Juniper Skye remains.
        assertEquals(listOf("Juniper Skye"), favouriteArtists())
        // ... but downloading is for premium users
        shadowOf(host.top).clickMenuItem(R.id.download)
        host.settle()
        assertTrue(host.texts().contains("Monthly"))

        // premium by the test's own purchase: the artist's four songs download from the local media address
        Purchases.sharedInstance.completeNextPurchase()
        // The purchase is armed before Monthly is tapped; the longer settle gives the
        // post-purchase window time to show its button.
        host.tap("Monthly").tapInWindows("Let's go", settleMillis = 3000)
        shadowOf(host.top).clickMenuItem(R.id.download)
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        // Waits until each of the four files matches the byte size of its source under
        // stubs/data/media; the check below shows that song 1003 was not downloaded.
        host.waitUntil { listOf(1001, 1002, 1010, 1016).all { File(app.filesDir, "$it.mp4").length() == File("stubs/data/media/$it.mp4").length() } }
        assertFalse(File(app.filesDir, "1003.mp4").exists())
    }

    @Test
    fun homePlusOpensArtistSearchWherePopularAndFoundArtistsCanBeLiked() {
        host.returningDevice()
        host.signIn(demoUser).start().tap("Karaoke")
        // Several pages may hold an add_btn, so only the one on screen is clicked.
        views().first { it.id == R.id.add_btn && it.isShown }.performClick()
        host.settle()
        assertEquals(ArtistSearchActivity::class.java, host.top.javaClass)
        // the user's artists, then the region's popular artists, most popular first
        assertEquals(listOf("Velvet Harbour", "Juniper Skye", "Most Popular Artists", "Juniper Skye", "Milo Brandt"),
            host.texts().filter { it.length > 2 }.take(5))

        type(R.id.artist_search_edit, "rosa")
        assertTrue(host.texts().contains("Rosa Quill"))
        tapInRow("Rosa Quill", R.id.like_button)
        assertEquals(listOf("Velvet Harbour", "Juniper Skye", "Rosa Quill"), favouriteArtists())

        host.top.onBackPressed()
        host.settle()
        // Keeps only the texts from the "Your Artists" header up to, but not including, "Your
        // Stats".
        val yours = host.texts().dropWhile { it != "Your Artists" }.takeWhile { it != "Your Stats" }
        assertEquals(setOf("Your Artists", "Like more!", "Velvet Harbour", "Juniper Skye", "Rosa Quill"), yours.toSet())
    }
}
