/*
 * Drives the Library tab through the shared host: liked songs, artists and playlists with their
 * sort menus; own playlists from creation to deletion; and the song and player menus. The helpers
 * work on the classic view tree. textsIn and viewWithText visit only shown views, and popup takes
 * the last popup window while it is still showing. tapInPopup, tapInRow and up click a view and
 * then settle, returning the host so that steps chain. Playlist changes are checked against the
 * userPlaylists collection through storedPlaylists, which maps each of the demo user's playlist
 * names to its song ids in stored order.
 */
package com.briberel.briberel.ui

import android.content.Intent
import android.net.ConnectivityManager
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageButton
import android.widget.PopupWindow
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.briberel.briberel.R
import com.briberel.briberel.host.AppHost
import com.briberel.briberel.repositories.models.PlaylistModel
import com.briberel.briberel.ui.artistdetail.ArtistDetailActivity
import com.briberel.briberel.ui.mediaplayers.MediaPlayerActivity
import com.briberel.briberel.ui.onboarding.OnboardingActivity
import com.briberel.briberel.ui.playlistdetail.PlaylistDetailActivity
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.firestore.FirebaseFirestore
import java.io.File
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The popup window (menus, sort menus, playlist editor) the app shows last, while it shows. */
private fun AppHost.popup(): PopupWindow? =
    shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>()).latestPopupWindow?.takeIf { it.isShowing }

/**
 * Depth-first in child order, collects the non-blank texts of shown TextViews. A hidden view is
 * skipped together with everything under it.
 */
private fun textsIn(view: View): List<String> = when {
    !view.isShown -> emptyList()
    view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
    view is ViewGroup -> (0 until view.childCount).flatMap { textsIn(view.getChildAt(it)) }
    else -> emptyList()
}

/**
 * Returns the first shown TextView, depth-first, whose text is exactly equal to the given one.
 */
private fun viewWithText(view: View, text: String): View? = when {
    !view.isShown -> null
    view is TextView && view.text.toString() == text -> view
    view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { viewWithText(view.getChildAt(it), text) }
    else -> null
}

/** Taps the entry of the shown popup with this text. */
fun AppHost.tapInPopup(text: String): AppHost {
    // Fails when no popup is showing.
    val content = popup()?.contentView ?: error("no popup for \"$text\"")
    var view = viewWithText(content, text) ?: error("no \"$text\" in popup: ${textsIn(content)}")
    // The matched text is often not clickable itself, so the search climbs to the nearest
    // clickable ancestor. If there is none, the topmost view reached gets the click.
    while (!view.isClickable && view.parent is View) view = view.parent as View
    view.performClick()
    return settle()
}

/** Taps the button with this id in the list row that shows this text. */
fun AppHost.tapInRow(text: String, id: Int): AppHost {
    // Climbs from the first view showing the text to the nearest ancestor holding a view with this
    // id, so the button comes from the same row as the text.
    var row = viewWithText(top.window.decorView, text) ?: error("no \"$text\" on ${top.javaClass.simpleName}: ${texts()}")
    while (row.findViewById<View>(id) == null) row = row.parent as View
    row.findViewById<View>(id).performClick()
    return settle()
}

/** The toolbar's up arrow. */
fun AppHost.up(): AppHost {
    val bar = top.findViewById<Toolbar>(R.id.toolbar)
    (0 until bar.childCount).map { bar.getChildAt(it) }.first { it is ImageButton }.performClick()
    return settle()
}

/** The Library tab: liked songs, artists and playlists, own playlists and the song menu, as a user meets them. */
@RunWith(AppHost.Runner::class)
@Config(qualifiers = "w360dp-h1800dp")
class LibraryJobsTest {
    private val app = ApplicationProvider.getApplicationContext<android.app.Application>()
    private val host = AppHost()
    private val demoUser = FirebaseUser("demoUser1", "demo@example.com", "Demo Singer", "google.com")
    /**
     * Must hold every title a list may show, since songs() ignores any text that is not in it.
     */
    private val allSongs = setOf("Morning Tide", "Paper Boats", "City of Glass", "Northern Window", "Lemon Sky", "Slow Dance Sunday",
        "Echo Valley", "Firefly Road", "Silver Suitcase", "Kite Without String", "Honey Moonrise", "Tin Can Telephone",
        "Blue Umbrella Waltz", "Midnight Bakery", "Marble Staircase", "Sunday Crossword")

    @After
    fun closeTheApp() = host.close()

    /**
     * The known song titles shown, in screen order.
     */
    private fun songs() = host.texts().filter { it in allSongs }

    /**
     * Only the given names, in the order they appear on screen rather than the order they are
     * passed in.
     */
    private fun listed(vararg names: String) = host.texts().filter { it in names }

    private fun sortBy(option: String) = host.tap("Sort").tapInPopup(option)

    /**
     * Blocks until the demo user's playlists are read. An absent song list gives an empty one, and
     * if two playlists share a name the last one read wins.
     */
    private fun storedPlaylists(): Map<String, List<Int>> = runBlocking {
        val stored = FirebaseFirestore.getInstance().collection("userPlaylists").whereEqualTo("userId", "demoUser1").get().await()
            .toObjects(PlaylistModel::class.java)
        stored.associate { it.name to it.songs.orEmpty().map { song -> song.UID } }
    }

    @Test
    fun likedSongsArtistsAndPlaylistsListAndSortAndOfflineOnlyDownloadedSongsShow() {
        host.returningDevice()
        host.signIn(demoUser).start().tap("Karaoke").tap("Library")

        host.tap("Songs")
        // The liked songs in their default order.
        assertEquals(listOf("Lemon Sky", "Firefly Road"), songs())
        // Each sort replaces the list in place, so the screen is read again straight after picking
        // the option.
        assertEquals(listOf("Firefly Road", "Lemon Sky"), sortBy("Song Title").let { songs() })
        assertEquals(listOf("Lemon Sky", "Firefly Road"), sortBy("Artist Name").let { songs() })

        host.up().tap("Artists")
        assertEquals(listOf("Velvet Harbour", "Juniper Skye"), listed("Velvet Harbour", "Juniper Skye"))
        assertEquals(listOf("Juniper Skye", "Velvet Harbour"), sortBy("Artist Name").let { listed("Velvet Harbour", "Juniper Skye") })

        val playlists = arrayOf("Road Trip", "Practice", "Feel Good Favourites")
        host.up().tap("Playlists")
        assertEquals(playlists.toList(), listed(*playlists))
        assertEquals(listOf("Feel Good Favourites", "Practice", "Road Trip"), sortBy("Playlist Name").let { listed(*playlists) })

        // offline, only the liked songs kept on the device
        File(app.filesDir, "1005.mp4").createNewFile()
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        val network = connectivity.activeNetwork!!
        shadowOf(connectivity).setActiveNetworkInfo(null)
        // Besides clearing the active network info, every registered callback is told the network
        // is lost, so both direct checks and listeners see the device as offline.
        shadowOf(connectivity).networkCallbacks.forEach { it.onLost(network) }
        host.settle().up().tap("Songs")
        // Only Lemon Sky, id 1005, has its file.
        assertEquals(listOf("Lemon Sky"), songs())
    }

    @Test
    fun anOwnPlaylistIsCreatedFilledEditedEmptiedAndDeleted() {
        host.returningDevice()
        host.signIn(demoUser).start().tap("Karaoke").tap("Library").tap("Songs")

        // song menu, Add to playlist, Create playlist: a blank name is refused, a new one is made with the song
        host.tapInRow("Lemon Sky", R.id.add_remove_song).tapInPopup("Add to playlist")
        // The add popup lists Create playlist together with the user's existing playlists.
        assertTrue(textsIn(host.popup()!!.contentView).containsAll(listOf("Create playlist", "Road Trip", "Practice")))
        host.tapInPopup("Create playlist")
        // Types the name into the editor popup and confirms. Settling lets the save and the
        // dismissal run.
        fun nameAndConfirm(name: String) {
            val editor = host.popup()!!.contentView
            editor.findViewById<EditText>(R.id.playlist_name).setText(name)
            editor.findViewById<View>(R.id.confirm_button).performClick()
            host.settle()
        }
        nameAndConfirm("  ")
        // A blank name keeps the editor open.
        assertTrue(host.popup() != null)
        nameAndConfirm("sunny songs")
        assertEquals(null, host.popup())
        // The new name is stored title-cased and holds only Lemon Sky, id 1005.
        assertEquals(listOf(1005), storedPlaylists()["Sunny Songs"])

        // an existing name is left as it is; another song goes into an existing playlist
        host.tapInRow("Firefly Road", R.id.add_remove_song).tapInPopup("Add to playlist").tapInPopup("Create playlist")
        // road trip matches the existing Road Trip regardless of case, so the stored names below
        // still number three.
        nameAndConfirm("road trip")
        host.tapInRow("Firefly Road", R.id.add_remove_song).tapInPopup("Add to playlist").tapInPopup("Practice")
        val stored = storedPlaylists()
        assertEquals(setOf("Road Trip", "Practice", "Sunny Songs"), stored.keys)
        // Firefly Road, 1008, is appended after the songs Practice already held.
        assertEquals(listOf(1011, 1012, 1008), stored["Practice"])

        // the playlist screen: a suggestion is added, the first song removed by its menu
        host.up().tap("Playlists").tap("Sunny Songs")
        assertEquals(PlaylistDetailActivity::class.java, host.top.javaClass)
        // On a suggestion row this button adds the song straight away, with no menu. Morning Tide,
        // 1001, goes after 1005.
        host.tapInRow("Morning Tide", R.id.add_remove_song)
        assertEquals(listOf(1005, 1001), storedPlaylists()["Sunny Songs"])
        // On a song already in the playlist the same button opens a menu, and Remove from playlist
        // takes Lemon Sky out.
        host.tapInRow("Lemon Sky", R.id.add_remove_song).tapInPopup("Remove from playlist")
        assertEquals(listOf(1001), storedPlaylists()["Sunny Songs"])
        assertEquals("Morning Tide", songs().first())

        // renamed, given a cover
        host.tap(R.id.edit)
        val editor = host.popup()!!.contentView
        val covers = editor.findViewById<RecyclerView>(R.id.recycler_view)
        covers.scrollToPosition(2)
        // Measuring and laying out the cover list by hand makes it bind its items, so the holder
        // at position 2 exists to be clicked.
        covers.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY))
        covers.layout(0, 0, 1000, 300)
        covers.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        host.settle()
        editor.findViewById<EditText>(R.id.playlist_name).setText("summer songs")
        editor.findViewById<View>(R.id.confirm_button).performClick()
        host.settle()
        // The new name is title-cased too, and exactly one stored playlist carries it.
        val renamed = runBlocking { FirebaseFirestore.getInstance().collection("userPlaylists").whereEqualTo("name", "Summer Songs").get().await() }
            .toObjects(PlaylistModel::class.java).single()
        // Picking a cover stores a non-empty thumb.
        assertTrue(renamed.thumb!!.isNotEmpty())
        assertTrue(host.texts().contains("Summer Songs"))
        host.top.finish()
        host.settle()

        // deleted from the Library's playlists
        assertEquals(listOf("Create playlist", "Road Trip", "Practice", "Summer Songs"), listed("Create playlist", "Road Trip", "Practice", "Summer Songs"))
        // The row's own menu button offers deletion, which removes the playlist from both the
        // screen and the store.
        host.tapInRow("Summer Songs", R.id.menu_button).tapInPopup("Delete playlist")
        assertFalse(host.texts().contains("Summer Songs"))
        assertEquals(setOf("Road Trip", "Practice"), storedPlaylists().keys)
    }

    @Test
    fun theSongMenuUnlikesGoesToTheArtistShowsTheWritersAndReports() {
        host.returningDevice()
        host.signIn(demoUser).start().tap("Karaoke").tap("Library").tap("Songs")

        host.tapInRow("Firefly Road", R.id.add_remove_song).tapInPopup("Song info")
        // Song info shows the title, the artist and the writers.
        assertTrue(textsIn(host.popup()!!.contentView).containsAll(listOf("Firefly Road", "The Lantern Foxes", "C. Lyricist")))
        host.popup()!!.dismiss()
        host.tapInRow("Firefly Road", R.id.add_remove_song).tapInPopup("Unlike Song")
        // Unliking drops the song from the liked list at once.
        assertEquals(listOf("Lemon Sky"), songs())
        host.tapInRow("Lemon Sky", R.id.add_remove_song).tapInPopup("Go to artist")
        assertEquals(ArtistDetailActivity::class.java, host.top.javaClass)
        // The artist screen lists that artist's songs.
        assertTrue(host.texts().containsAll(listOf("Lemon Sky", "Echo Valley", "Honey Moonrise")))

        // the player's menu: a report opens an email to support
        host.top.finish()
        host.settle().up().tap("Playlists").tap("Road Trip").tap("City of Glass")
        assertEquals(MediaPlayerActivity::class.java, host.top.javaClass)
        host.tap(R.id.menu_icon).tapInPopup("Report song")
        // The host records intents that leave the app, and the last one is a chooser.
        assertTrue(host.reached.last().startsWith("outside the app: Intent { act=android.intent.action.CHOOSER"))
    }

    @Test
    fun anAnonymousSingerMeetsTheMembersOnlySignInForLikesAndPlaylists() {
        host.returningDevice()
        // There is no signIn, so the singer is anonymous.
        host.start().tap("Karaoke")
        // Liking a song from a playlist screen without an account opens onboarding with the
        // sign-in options.
        host.tapOnCompose("Top Trending").tapInRow("Lemon Sky", R.id.like_song)
        assertEquals(OnboardingActivity::class.java, host.top.javaClass)
        assertTrue(host.texts().containsAll(listOf("Email", "Google")))
        host.top.finish()
        // Back on the playlist screen, asking to create a playlist leads to onboarding as well.
        host.settle().tapInRow("Lemon Sky", R.id.add_remove_song).tapInPopup("Add to playlist").tapInPopup("Create playlist")
        assertEquals(OnboardingActivity::class.java, host.top.javaClass)
    }
}
