/*
 * Runs the favourites and recently played repositories for a signed-in user against Firestore,
 * checking both the in-memory snapshot and the stored document. Toggles wait until the favourites
 * snapshot has an id, which [awaitSnapshotId] polls for every 20 ms, for up to five seconds, while
 * draining the main looper.
 */
package com.briberel.briberel.repositories

import android.app.Application
import com.briberel.briberel.repositories.models.MediaModel
import com.briberel.briberel.repositories.models.PlaylistModel
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.firestore.FirebaseFirestore
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FavouritesRepositoryTest {
    private val users = UserRepositoryImpl().apply {
        user = FirebaseUser("fan1", "fan@example.com", "Fan", signInProvider = "google.com")
    }
    private val profiles = ProfileRepositoryImpl(users, EventBusImpl())
    private val songA = MediaModel(1001, "Song A", "Artist A")
    private val songB = MediaModel(1002, "Song B", "Artist B")

    private fun awaitSnapshotId(check: () -> String?) {
        val until = System.currentTimeMillis() + 5000
        while (check() == null && System.currentTimeMillis() < until) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
    }

    /**
     * Blocks on the query for this user's document in [collection]; single() fails unless exactly
     * one exists.
     */
    private fun storedSongs(collection: String): List<Int> = runBlocking {
        FirebaseFirestore.getInstance().collection(collection).whereEqualTo("userId", "fan1").get().await()
            .toObjects(PlaylistModel::class.java).single().songs!!.map { it.UID }
    }

    @Test
    fun likedSongsToggleAtTheFrontAndBatchesSetOneState() {
        val favourites = FavouritesRepositoryImpl(users, profiles, CountryRepositoryImpl())
        favourites.startUp()
        awaitSnapshotId { favourites.userFavouritesSnapshot().id }

        // A single toggle puts a song at the front. A then B gives [1002, 1001], and toggling A
        // again removes it.
        favourites.toggleFavouriteSong(songA)
        favourites.toggleFavouriteSong(songB)
        assertEquals(listOf(1002, 1001), favourites.userFavouritesSnapshot().songs!!.map { it.UID })
        favourites.toggleFavouriteSong(songA)
        assertEquals(listOf(1002), favourites.userFavouritesSnapshot().songs!!.map { it.UID })

        // liking a batch adds only the songs not liked yet; unliking removes only liked ones
        favourites.toggleFavouriteSongs(listOf(songA, songB), true)
        assertEquals(listOf(1001, 1002), favourites.userFavouritesSnapshot().songs!!.map { it.UID })
        favourites.toggleFavouriteSongs(listOf(songA), false)
        assertEquals(listOf(1002), favourites.userFavouritesSnapshot().songs!!.map { it.UID })
        // The stored document matches the snapshot after the batch calls.
        assertEquals(listOf(1002), storedSongs("favourites"))
    }

    @Test
    fun recentlyPlayedMovesASongToTheFrontAndKeepsTwentyFive() {
        val recentlyPlayed = RecentlyPlayedRepositoryImpl(users)
        runBlocking { recentlyPlayed.getRecentlyPlayed().collect { } }
        ShadowLooper.idleMainLooper()
        (1..30).forEach { recentlyPlayed.addRemoveRecentlyPlayed(MediaModel(it, "Song $it", "Artist")) }
        recentlyPlayed.addRemoveRecentlyPlayed(MediaModel(10, "Song 10", "Artist"))

        val stored = storedSongs("userRecentlyPlayed")
        assertEquals(25, stored.size)
        assertEquals(listOf(10, 30, 29), stored.take(3))
        assertEquals(6, stored.last())
    }
}
