/*
 * Checks the Library screen rules against real repositories and view models under the app's
 * Robolectric runner, with fakes only for parts a rule never reaches. Sorting and the sort menu
 * run on plain in-memory lists. The playlist and favourites tests sign in a user first, because
 * the media and favourites repositories read that user. They then work against the store and the
 * profile kept in ProfileRepositoryImpl. Asynchronous loads are awaited by polling the main
 * looper, so every assertion reads state that has settled.
 */
package com.briberel.briberel.ui

import com.briberel.briberel.commands.AddToPlaylistCommandImpl
import com.briberel.briberel.commands.MenuFactory
import com.briberel.briberel.host.AppHost
import com.briberel.briberel.managers.NetworkConnection
import com.briberel.briberel.repositories.AnalyticsRepository
import com.briberel.briberel.repositories.CountryRepositoryImpl
import com.briberel.briberel.repositories.EventBusImpl
import com.briberel.briberel.repositories.FavouritesRepositoryImpl
import com.briberel.briberel.repositories.IconRepository
import com.briberel.briberel.repositories.MediaRepositoryImpl
import com.briberel.briberel.repositories.ProfileRepositoryImpl
import com.briberel.briberel.repositories.State
import com.briberel.briberel.repositories.SubscriptionRepository
import com.briberel.briberel.repositories.UserRepositoryImpl
import com.briberel.briberel.repositories.models.ArtistModel
import com.briberel.briberel.repositories.models.PlaylistModel
import com.briberel.briberel.repositories.models.PlaylistModelComparator
import com.briberel.briberel.repositories.models.ProfileModel
import com.briberel.briberel.ui.library.LibraryBaseViewModel
import com.briberel.briberel.viewmodels.LibraryArtistsViewModel
import com.briberel.briberel.viewmodels.SortFilter
import com.briberel.briberel.viewmodels.mediascreen.ArtistViewModel
import com.briberel.briberel.viewmodels.mediascreen.DataViewModel
import com.briberel.briberel.viewmodels.mediascreen.PlaylistViewModel
import com.briberel.briberel.viewmodels.mediascreen.SongViewModel
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.firestore.FirebaseFirestore
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowLooper

/** The rules of the Library lists, own playlists and liked artists and playlists. */
@RunWith(AppHost.Runner::class)
class LibraryRulesTest {
    /** A part these rules never call. */
    private inline fun <reified T> unused(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, _, _ -> null } as T

    /**
     * Builds a user repository whose current user is a signed-in user with the given uid as id and
     * display name and a google.com sign-in provider, so the repositories under test act for that
     * uid.
     */
    private fun signedIn(uid: String) = UserRepositoryImpl().apply { user = FirebaseUser(uid, "$uid@example.com", uid, signInProvider = "google.com") }

    /**
     * Polls for up to five seconds, running queued main-looper work and then sleeping 20 ms each
     * round. On timeout it returns quietly, so the assertion that follows is what reports the
     * failure.
     */
    private fun waitFor(done: () -> Boolean) {
        val until = System.currentTimeMillis() + 5000
        while (!done() && System.currentTimeMillis() < until) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
    }

    /**
     * Renders each item as "kind name" text so whole lists compare as strings in one assertion;
     * any other kind becomes "?".
     */
    private fun names(list: List<DataViewModel>) = list.map {
        when (it) {
            is SongViewModel -> "song ${it.songTitle}"
            is ArtistViewModel -> "artist ${it.name()}"
            is PlaylistViewModel -> "playlist ${it.name()}"
            else -> "?"
        }
    }

    /**
     * An anonymous LibraryBaseViewModel is enough because sortList needs only the menu factory,
     * which it never calls.
     */
    @Test
    fun sortingKeepsOnlyTheKindItSortsExceptByArtistWhichPutsSongsBeforeArtists() {
        val library = object : LibraryBaseViewModel(unused<MenuFactory>()) {}
        // Mixes two songs, two artists and two playlists so each filter shows both what it orders
        // and what it drops.
        val list = listOf(
            SongViewModel(1, "Zed", "b song"), ArtistViewModel(ArtistModel("cher")), PlaylistViewModel(PlaylistModel(name = "road")),
            SongViewModel(2, "alpha", "A song"), ArtistViewModel(ArtistModel("Abba")), PlaylistViewModel(PlaylistModel(name = "Party"))
        )
        // DateAdded leaves the list untouched, every kind included, in its given order.
        assertEquals(names(list), names(library.sortList(list, SortFilter.DateAdded)))
        assertEquals(listOf("song A song", "song b song"), names(library.sortList(list, SortFilter.SongTitle)))
        assertEquals(listOf("playlist Party", "playlist road"), names(library.sortList(list, SortFilter.PlaylistName)))
        // ArtistName keeps songs and artists, with all songs first: song 2 (artist alpha) before
        // song 1 (artist Zed), then Abba before cher.
        assertEquals(listOf("song A song", "song b song", "artist Abba", "artist cher"), names(library.sortList(list, SortFilter.ArtistName)))
    }

    /**
     * Checks that a sort picked from the popup menu is reapplied when filterArtists receives a new
     * list.
     */
    @Test
    fun aChosenSortStaysWhenTheLikedArtistsChange() {
        // All six collaborators are proxies returning null, which is enough for filtering and
        // sorting artists.
        val library = LibraryArtistsViewModel(unused(), unused(), unused(), unused(), unused(), unused())
        library.filterArtists(listOf(ArtistModel("cher"), ArtistModel("Abba")), NetworkConnection.WiFi)
        // Finds the menu item titled "Artist Name" and calls its actionFuc with its own
        // sortFilter, as a tap on it would.
        library.createSortPopupMenu().menuItems.first { it.title == "Artist Name" }.let { it.actionFuc(it.sortFilter) }
        library.filterArtists(listOf(ArtistModel("cher"), ArtistModel("Abba"), ArtistModel("Bjork")), NetworkConnection.WiFi)
        // The added artist lands in the middle (Abba, Bjork, cher), which shows the new list was
        // sorted rather than appended.
        assertEquals(listOf("artist Abba", "artist Bjork", "artist cher"), names(library.artists.value!!))
    }

    /**
     * Runs inside runBlocking because the stored playlists are read back with a suspending await.
     */
    @Test
    fun aNewPlaylistNeedsANameLeavesAnExistingOneAndSortsAfterTheLast() = runBlocking {
        val users = signedIn("demoUser1")
        val media = MediaRepositoryImpl(users, CountryRepositoryImpl())
        media.startUp()
        // Waits until the user's two existing playlists, Road Trip and Practice, have loaded;
        // their sort orders are needed before new ones are numbered.
        waitFor { media.userPlaylistsSnapshot().size == 2 }
        val command = AddToPlaylistCommandImpl(media, unused<IconRepository>(), unused<AnalyticsRepository>(), unused<SubscriptionRepository>())
        val song = SongViewModel(1009, "Rosa Quill", "Silver Suitcase")

        // A name of only spaces is rejected like a null name, with false and nothing added.
        assertFalse(command.createPlaylist("   ", song, ""))
        assertFalse(command.createPlaylist(null, song, ""))
        // Road Trip already exists, so the call reports true yet adds nothing; the snapshot still
        // holds just the two playlists.
        assertTrue(command.createPlaylist("Road Trip", song, ""))
        assertEquals(listOf("Road Trip", "Practice"), media.userPlaylistsSnapshot().map { it.name })

        // Road Trip and Practice have sort orders 0 and 1
        assertTrue(command.createPlaylist("Gig Night", song, ""))
        assertTrue(command.createPlaylist("Encore", null, ""))
        val snapshot = media.userPlaylistsSnapshot()
        // The snapshot puts new playlists in front. Each one takes the highest sort order plus
        // one: Gig Night gets 1 + 1 = 2, then Encore 3.
        assertEquals(listOf("Encore" to 3, "Gig Night" to 2, "Road Trip" to 0, "Practice" to 1), snapshot.map { it.name to it.sortOrder })
        // The comparator orders by ascending sortOrder, so the display order is 0, 1, 2, 3.
        assertEquals(listOf("Road Trip", "Practice", "Gig Night", "Encore"), snapshot.sortedWith(PlaylistModelComparator).map { it.name })
        // Reads the user's playlists back from the userPlaylists collection by userId and maps
        // each name to its songs' UIDs. This proves the song given to createPlaylist was stored.
        val stored = FirebaseFirestore.getInstance().collection("userPlaylists").whereEqualTo("userId", "demoUser1").get().await()
            .toObjects(PlaylistModel::class.java).associate { it.name to it.songs?.map { s -> s.UID } }
        assertEquals(listOf(1009), stored["Gig Night"])
        assertEquals(4, stored.size)

        // equal sort orders keep their order; a user without playlists starts at 0
        val ties = listOf(PlaylistModel(name = "b", sortOrder = 1), PlaylistModel(name = "a", sortOrder = 1), PlaylistModel(name = "z", sortOrder = 0))
        // z (0) comes first, while b and a, both 1, keep their input order, so the comparator's
        // sort is stable on ties.
        assertEquals(listOf("z", "b", "a"), ties.sortedWith(PlaylistModelComparator).map { it.name })
        val newcomer = MediaRepositoryImpl(signedIn("newSinger1"), CountryRepositoryImpl())
        // This user has no playlists loaded, so there is no highest sort order to add to.
        assertTrue(AddToPlaylistCommandImpl(newcomer, unused(), unused(), unused()).createPlaylist("First", null, ""))
        assertEquals(0, newcomer.userPlaylistsSnapshot().single().sortOrder)
    }

    /**
     * Runs in runBlocking because each toggle returns a flow that must be collected to its end.
     */
    @Test
    fun likedArtistsAndPlaylistsToggleInTheProfile() = runBlocking {
        val users = signedIn("demoUser1")
        val profiles = ProfileRepositoryImpl(users, EventBusImpl())
        // Seeds the profile the favourites repository reads: one liked playlist and two liked
        // artists.
        profiles.setProfileModel(ProfileModel(id = "profileDemo1", userId = "demoUser1",
            favouritePlaylists = mutableListOf("Feel Good Favourites"), favouriteArtists = mutableListOf("Velvet Harbour", "Juniper Skye")))
        val favourites = FavouritesRepositoryImpl(users, profiles, CountryRepositoryImpl())
        // Takes the last state a toggle emits, which must be a Success; its data is the updated
        // list. Any other final state fails the cast.
        fun result(states: List<State<Any>>) = (states.last() as State.Success).data

        // a liked one is unliked, another is added at the end
        assertEquals(listOf("Juniper Skye"), result(favourites.toggleFavouriteArtist("Velvet Harbour").toList()))
        // Liking a new artist appends it after the ones already liked.
        assertEquals(listOf("Juniper Skye", "Rosa Quill"), result(favourites.toggleFavouriteArtist("Rosa Quill").toList()))
        assertTrue(favourites.isFavouriteArtist("Rosa Quill"))
        // Unliking the only liked playlist leaves an empty list, not a missing one.
        assertEquals(emptyList<String>(), result(favourites.toggleFavouritePlaylist("Feel Good Favourites").toList()))
        assertEquals(listOf("Party Starters"), result(favourites.toggleFavouritePlaylist("Party Starters").toList()))
        assertFalse(favourites.isFavouritePlaylist("Feel Good Favourites"))

        // a profile that never liked any starts its list
        profiles.setProfileModel(ProfileModel(id = "profileDemo1", userId = "demoUser1"))
        // The replaced profile has no favourite lists, so the first toggle creates the list with a
        // single entry.
        assertEquals(listOf("Milo Brandt"), result(favourites.toggleFavouriteArtist("Milo Brandt").toList()))
        assertEquals(listOf("Rainy Day Songs"), result(favourites.toggleFavouritePlaylist("Rainy Day Songs").toList()))
    }
}
