/*
 * Drives SearchRepositoryImpl directly, SearchViewModel and ArtistSearchViewModel through their
 * LiveData, and RecentSearchHistoryRepositoryImpl across two instances. All of them sit over the
 * shared repositories RepositoryGraph provides and the fixed catalogue that the Algolia client's
 * local index searches. The view models search off the main thread and debounce on the main
 * looper. Because of that, each typed term is followed by runUntil, which advances the looper
 * clock and polls until the expected state shows.
 */
package com.briberel.briberel.viewmodels

import android.os.Looper
import com.briberel.briberel.commands.MenuFactory
import com.briberel.briberel.host.AppHost
import com.briberel.briberel.host.RepositoryGraph
import com.briberel.briberel.repositories.BillingRepositoryImpl
import com.briberel.briberel.repositories.ConfigRepositoryImpl
import com.briberel.briberel.repositories.CountryRepositoryImpl
import com.briberel.briberel.repositories.FavouritesRepositoryImpl
import com.briberel.briberel.repositories.MediaRepositoryImpl
import com.briberel.briberel.repositories.RecentSearchHistoryRepositoryImpl
import com.briberel.briberel.repositories.RemoteConfigRepositoryImpl
import com.briberel.briberel.repositories.SearchRepositoryImpl
import com.briberel.briberel.repositories.State
import com.briberel.briberel.repositories.SubscriptionRepositoryImpl
import com.briberel.briberel.repositories.models.ArtistSearchResultModel
import com.briberel.briberel.repositories.models.CountryConfigModel
import com.briberel.briberel.repositories.models.IndicesModel
import com.briberel.briberel.repositories.models.PlaylistSearchResultModel
import com.briberel.briberel.repositories.models.PopularArtistResultModel
import com.briberel.briberel.repositories.models.RegionConfigModel
import com.briberel.briberel.repositories.models.RegionType
import com.briberel.briberel.repositories.models.SongSearchResultModel
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import java.lang.reflect.Proxy
import java.time.Duration
import java.util.Locale
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** The rules of search: the search replacement's answers as the repository orders and matches them, the search screens' filters, the history. */
@RunWith(AppHost.Runner::class)
class SearchRulesTest : RepositoryGraph() {
    /**
     * The same instance goes to the media and favourites repositories in the artist test, so the
     * region config processed on it there is the one they are given.
     */
    private val countries = CountryRepositoryImpl()
    private val search = SearchRepositoryImpl()
    private val billing = BillingRepositoryImpl(analytics, extra, profiles, users, preferences, network)
    private val subscriptions = SubscriptionRepositoryImpl(ConfigRepositoryImpl(network), users, billing, profiles)
    /**
     * A proxy whose handler answers null to every call, so the view model gets a MenuFactory that
     * builds nothing; a method returning a primitive would throw, as null cannot be unboxed.
     */
    private val noMenus = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(MenuFactory::class.java)) { _, _, _ -> null } as MenuFactory

    private fun searchViewModel() = SearchViewModel(eventBus, search, ConfigRepositoryImpl(network), RecentSearchHistoryRepositoryImpl(),
        noMenus, network, analytics, RemoteConfigRepositoryImpl(extra), subscriptions)

    /** Lets the main looper's clock run on (debounce delays) while the search runs on its own threads. */
    private fun runUntil(check: () -> Boolean) {
        // Gives up after ten seconds without failing itself, so a state that never comes shows as
        // the next assertion failing, not as a hung test.
        val until = System.currentTimeMillis() + 10_000
        while (!check() && System.currentTimeMillis() < until) {
            // Each pass moves the paused main looper's clock 100 ms and runs what fell due, so a
            // 300 ms debounce, say, fires on the third pass; the sleep gives the search threads
            // time to post.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(10)
        }
    }

    private fun titles(results: List<SearchResultViewModel>?) = results!!.map { it.mainTitle() }

    @Test
    fun searchGivesArtistsThenSongsThenPlaylistsAndArtistSongsMatchTheWholeName() = runBlocking {
        // "a" is in four artists, most songs and all three curated playlists: the page size bounds the artists only
        val found = (search.search("a", 1).toList().last() as State.Success).data
        // With page size 1 the list is one artist, ten songs and three playlists, 1 + 10 + 3 = 14,
        // in that order.
        assertEquals(14, found.size)
        assertTrue(found[0] is ArtistSearchResultModel)
        assertTrue(found.subList(1, 11).all { it is SongSearchResultModel })
        assertTrue(found.subList(11, 14).all { it is PlaylistSearchResultModel })
        // Page size 3 lets three of the four matching artists through.
        assertEquals(3, (search.search("a", 3).toList().last() as State.Success).data.count { it is ArtistSearchResultModel })

        // the artist's songs: the whole name, in any case, and nothing for a part of it
        val rosa = (search.searchArtistSongs("rosa QUILL").toList().last() as State.Success).data
        assertEquals(listOf(1006, 1009, 1014), rosa.map { it.id }.sorted())
        assertEquals(emptyList<SongSearchResultModel>(), (search.searchArtistSongs("Rosa").toList().last() as State.Success).data)
    }

    @Test
    fun searchScreenFiltersByTypeAndOffersSongRequestsOnlyForAFutureDate() {
        val viewModel = searchViewModel()
        viewModel.initialise()
        // nothing searched yet: no request row even with a date set
        assertTrue(viewModel.hideSongRequestAdapter(false))

        viewModel.searchText("velvet")
        runUntil { viewModel.searchResults.value!!.isNotEmpty() }
        // Under the Top filter the artist comes before its four songs: 1 + 4 = 5 rows.
        assertEquals(listOf("Velvet Harbour", "Morning Tide", "Paper Boats", "Kite Without String", "Sunday Crossword"), titles(viewModel.searchResults.value))
        // Each assertion follows the filter change with no wait, so a new filter re-filters the
        // results in hand instead of searching again.
        viewModel.filter = SearchFilterType.Artists
        assertEquals(listOf("Velvet Harbour"), titles(viewModel.searchResults.value))
        viewModel.filter = SearchFilterType.Songs
        assertEquals(4, viewModel.searchResults.value!!.size)
        viewModel.filter = SearchFilterType.Playlists
        assertEquals(emptyList<String>(), titles(viewModel.searchResults.value))
        viewModel.filter = SearchFilterType.Top
        assertEquals(5, viewModel.searchResults.value!!.size)
        assertFalse(viewModel.showEmptyResult.value!!)

        // a search of a playlist under the Artists filter shows as no result
        viewModel.filter = SearchFilterType.Artists
        viewModel.searchText("rainy")
        runUntil { viewModel.searchText.value == "rainy" && viewModel.showEmptyResult.value!! }
        assertTrue(viewModel.showEmptyResult.value!!)

        // the request row: only for a search, only while the date is still to come
        assertTrue(viewModel.hideSongRequestAdapter(false))
        // A date far in the future lets the row show once a search has been made.
        FirebaseRemoteConfig.getInstance().setFetchedValue("songRequestAvailableDate", "01 Jan 2999")
        assertFalse(viewModel.hideSongRequestAdapter(false))
        assertTrue(viewModel.hideSongRequestAdapter(true))
        // the date is written in English, whatever the device's language
        val language = Locale.getDefault()
        // "Jan" is not a French month name, so the row stays on only if the date is read in
        // English; the finally puts the default back for later tests.
        Locale.setDefault(Locale.FRANCE)
        try {
            assertFalse(viewModel.hideSongRequestAdapter(false))
        } finally {
            Locale.setDefault(language)
        }

        // typing a term and clearing it within the debounce searches nothing
        viewModel.searchText("paper")
        viewModel.searchText("")
        runUntil { viewModel.searchText.value == "" }
        assertFalse(viewModel.showEmptyResult.value!!)
        assertEquals(emptyList<String>(), titles(viewModel.searchResults.value))
        // With the text cleared there is no search, so the request row is hidden again even though
        // the date is still to come.
        assertTrue(viewModel.hideSongRequestAdapter(false))
        // nor does a filter picked after clearing bring the last results back
        viewModel.filter = SearchFilterType.Top
        assertEquals(emptyList<String>(), titles(viewModel.searchResults.value))
    }

    @Test
    fun artistSearchKeepsArtistsOnlyAndListsTheRegionsPopularArtistsMostPopularFirst() {
        // One region of type Region, whose top-artist index is "EU", covers GB, and GB is passed
        // as the current country, so the popular artists come from that index.
        countries.processCountryConfig(CountryConfigModel(listOf(
            RegionConfigModel("EU", "Europe", RegionType.Region, IndicesModel(topArtist = "EU"), listOf("GB")))), "GB")
        val viewModel = ArtistSearchViewModel(search, MediaRepositoryImpl(users, countries), analytics,
            FavouritesRepositoryImpl(users, profiles, countries))
        viewModel.refresh()
        runUntil { viewModel.popularArtist.value!!.isNotEmpty() }
        assertEquals(listOf("Milo Brandt", "The Lantern Foxes", "Velvet Harbour"), titles(viewModel.popularArtist.value))
        assertTrue(viewModel.popularArtist.value!!.all { it.result is PopularArtistResultModel })

        // songs and playlists found by the same search are left out
        runBlocking { viewModel.searchText("rosa") }
        assertTrue(viewModel.showResult.value!!)
        assertEquals(listOf("Rosa Quill"), titles(viewModel.searchResults.value))
        runBlocking { viewModel.searchText("") }
        assertFalse(viewModel.showResult.value!!)
        assertEquals(emptyList<String>(), titles(viewModel.searchResults.value))
    }

    @Test
    fun searchHistoryIsKeptForTheNextStart() {
        RecentSearchHistoryRepositoryImpl().apply {
            addSearch(SearchResultViewModel(SongSearchResultModel(1002, "Paper Boats", "Velvet Harbour", false, null)))
            addSearch(SearchResultViewModel(PlaylistSearchResultModel("Rainy Day Songs")))
            addSearch(SearchResultViewModel(ArtistSearchResultModel("Rosa Quill", "RQ")))
            addSearch(SearchResultViewModel(SongSearchResultModel(1002, "Paper Boats", "Velvet Harbour", false, null)))
        }
        // a new instance reads what the last one stored, each entry as the kind of result it was
        val stored = RecentSearchHistoryRepositoryImpl().historySnapshot().map { it.result }
        // Added song, playlist, artist, song: newest first with the repeat dropped gives song,
        // artist, playlist.
        assertEquals(listOf(SongSearchResultModel(1002, "Paper Boats", "Velvet Harbour", false, null),
            ArtistSearchResultModel("Rosa Quill", "RQ"), PlaylistSearchResultModel("Rainy Day Songs")), stored)
    }
}
