/*
 * Adds five searches, two of them repeats, to a fresh history and checks the snapshot, which lists
 * the newest first.
 */
package com.briberel.briberel.repositories

import android.app.Application
import com.briberel.briberel.repositories.models.ArtistSearchResultModel
import com.briberel.briberel.repositories.models.PlaylistSearchResultModel
import com.briberel.briberel.repositories.models.SongSearchResultModel
import com.briberel.briberel.viewmodels.SearchResultViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RecentSearchHistoryRepositoryTest {
    @Test
    fun aRepeatedSearchMovesToTheFrontInsteadOfStandingTwice() {
        val history = RecentSearchHistoryRepositoryImpl()
        history.addSearch(SearchResultViewModel(ArtistSearchResultModel("Artist A")))
        history.addSearch(SearchResultViewModel(SongSearchResultModel(1001, "Song A", "Artist A", false, null)))
        history.addSearch(SearchResultViewModel(PlaylistSearchResultModel("Party")))
        // the same artist name, song id and playlist name count as the same search
        history.addSearch(SearchResultViewModel(SongSearchResultModel(1001, "Song A (live)", "Artist A", false, null)))
        // The order after each add is [Artist], [Song, Artist], [Party, Song, Artist], [Song,
        // Party, Artist], and finally [Artist, Song, Party].
        history.addSearch(SearchResultViewModel(ArtistSearchResultModel("Artist A", "AA")))

        val results = history.historySnapshot().map { it.result }
        assertEquals(3, results.size)
        assertEquals("Artist A", (results[0] as ArtistSearchResultModel).artistName)
        assertEquals("Song A", (results[1] as SongSearchResultModel).songTitle)
        assertEquals("Party", (results[2] as PlaylistSearchResultModel).playlistName)
    }
}
