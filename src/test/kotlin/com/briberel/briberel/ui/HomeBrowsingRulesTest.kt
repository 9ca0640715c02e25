/*
 * Tests the layers beneath the home and playlist screens, mostly by calling them directly. These
 * are the home screen's choice between cache and server, the builder that turns sections into view
 * models, the rotation of loading hints, window size classes and a playlist's suggestions. An
 * analytics double records home-screen errors in errors, prefixed by the path that reported them.
 * A CountryRepository whose getCountryConfig throws plays a failing server. The cache test reuses
 * the TextCache entry "HomeScreen" across its steps, so their order matters. The last test runs
 * the app up to a playlist screen and then calls the view model behind it.
 */
package com.briberel.briberel.ui

import android.net.ConnectivityManager
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import com.briberel.briberel.host.AppHost
import com.briberel.briberel.managers.MediaScreenBuilderImpl
import com.briberel.briberel.managers.NetworkConnectionManagerImpl
import com.briberel.briberel.repositories.ApiRepositoryImp
import com.briberel.briberel.repositories.AppCenterExtraAnalyticsRepository
import com.briberel.briberel.repositories.AppCenterExtraAnalyticsRepositoryImpl
import com.briberel.briberel.repositories.ConfigRepositoryImpl
import com.briberel.briberel.repositories.CountryRepository
import com.briberel.briberel.repositories.CountryRepositoryImpl
import com.briberel.briberel.repositories.EventBusImpl
import com.briberel.briberel.repositories.FavouritesRepositoryImpl
import com.briberel.briberel.repositories.MediaRepositoryImpl
import com.briberel.briberel.repositories.PreferencesRepositoryImpl
import com.briberel.briberel.repositories.ProfileRepositoryImpl
import com.briberel.briberel.repositories.RecentSearchHistoryRepositoryImpl
import com.briberel.briberel.repositories.State
import com.briberel.briberel.repositories.UserRepositoryImpl
import com.briberel.briberel.repositories.models.AppConfigModel
import com.briberel.briberel.repositories.models.CountryConfig
import com.briberel.briberel.repositories.models.CountryConfigModel
import com.briberel.briberel.repositories.models.MediaDataSource
import com.briberel.briberel.repositories.models.MediaDataType
import com.briberel.briberel.repositories.models.MediaDisplayModel
import com.briberel.briberel.repositories.models.MediaScreenModel
import com.briberel.briberel.repositories.models.MediaSectionModel
import com.briberel.briberel.repositories.models.PreferenceModel
import com.briberel.briberel.repositories.models.SongSearchResultModel
import com.briberel.briberel.repositories.models.UserHintModel
import com.briberel.briberel.supporting.TextCache
import com.briberel.briberel.supporting.WindowSize
import com.briberel.briberel.supporting.getWindowType
import com.briberel.briberel.ui.playlistdetail.PlaylistDetailFragment
import com.briberel.briberel.viewmodels.HomeScreenLoadingViewModel
import com.briberel.briberel.viewmodels.PlaylistDetailViewModel
import com.briberel.briberel.viewmodels.SearchResultViewModel
import com.briberel.briberel.viewmodels.mediascreen.ArtistViewModel
import com.briberel.briberel.viewmodels.mediascreen.MediaScreenViewModel
import com.briberel.briberel.viewmodels.mediascreen.PlaylistViewModel
import com.briberel.briberel.viewmodels.mediascreen.SongViewModel
import com.google.firebase.auth.FirebaseUser
import java.io.File
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The rules the home screen and the playlist screens rest on. */
@RunWith(AppHost.Runner::class)
@Config(qualifiers = "w360dp-h1800dp")
class HomeBrowsingRulesTest {
    private val app = ApplicationProvider.getApplicationContext<android.app.Application>()
    private val errors = mutableListOf<String>()
    /**
     * Delegates every call to the real implementation and overrides only the two error callbacks,
     * so all other analytics calls behave as usual.
     */
    private val analytics = object : AppCenterExtraAnalyticsRepository by AppCenterExtraAnalyticsRepositoryImpl() {
        override fun homeScreenError(error: String) { errors += "remote: $error" }
        override fun homeScreenErrorUsedCache(error: String) { errors += "cache: $error" }
    }
    /**
     * Only getCountryConfig fails; processCountryConfig still answers.
     */
    private val serverDown = object : CountryRepository {
        override fun getCountryConfig(): CountryConfig = throw IllegalStateException("UNAVAILABLE")
        override fun processCountryConfig(serverCountryConfig: CountryConfigModel, countryCode: String) = countryConfig
    }

    private val host = AppHost()

    @After
    fun closeTheApp() = host.close()

    /**
     * Casts to Success, so a Failed state ends the test with a ClassCastException.
     */
    private fun titles(state: State<MediaScreenModel>) = (state as State.Success).data.sections.map { it.title }

    @Test
    fun theHomeScreenComesFromTheCacheWhenAskedOrTheServerAndFallsBackToTheCache() = runBlocking {
        val api = ApiRepositoryImp(CountryRepositoryImpl(), analytics)
        // nothing cached yet: the server answers, and its screen is kept
        val fresh = titles(api.getHomeScreen(true).toList().single())
        assertEquals("Featured", fresh.first())
        assertEquals(9, fresh.size)
        assertEquals(listOf("cache: Loading home screen from cache failed"), errors)
        // The server's screen was written to TextCache.
        assertTrue(TextCache.get("HomeScreen")!!.contains("Latest Hits"))

        // a cached screen is used as it is when asked for, and not when a fresh one is asked for
        TextCache.set("HomeScreen", """{"sections":[{"title":"Kept","type":"Song","style":"SongGrid","data":[]}]}""")
        // With true, the planted cache comes back as it is: one section, "Kept".
        assertEquals(listOf("Kept"), titles(api.getHomeScreen(true).toList().single()))
        // With false, the server is asked again, and its answer replaces "Kept" in the cache. The
        // offline step below shows this.
        assertEquals(fresh, titles(api.getHomeScreen(false).toList().single()))

        // the server fails: the cached screen stands in; with nothing readable cached, the failure is reported
        val offline = ApiRepositoryImp(serverDown, analytics)
        // The server throws, so the cache stands in, and it holds the screen from the step above.
        assertEquals(fresh, titles(offline.getHomeScreen(false).toList().single()))
        TextCache.set("HomeScreen", "not json")
        // Cleared first, so the next assertion counts only this call's reports.
        errors.clear()
        assertTrue(offline.getHomeScreen(false).toList().single() is State.Failed)
        // Unparseable cache means Failed, with only the remote error reported.
        assertEquals(listOf("remote: Loading home screen from remote failed"), errors)
    }

    @Test
    fun theBuilderTurnsEachSectionTypeIntoItsItemsAndTheUserSourcesIntoTheUsersOwn() = runBlocking {
        val users = UserRepositoryImpl()
        val favourites = FavouritesRepositoryImpl(users, ProfileRepositoryImpl(users, EventBusImpl()), CountryRepositoryImpl())
        val builder = MediaScreenBuilderImpl(MediaRepositoryImpl(users, CountryRepositoryImpl()), favourites)
        // Positional order is type, uid, name, colour, an unused null, then artist.
        fun item(type: MediaDataType?, name: String, uid: Int? = null, artist: String? = null, colour: String? = null) =
            MediaDisplayModel(type, uid, name, colour, null, artist)
        // One section per case: a playlist, a genre, songs, mixed types, null data and a
        // user-sourced section.
        val model = MediaScreenModel(listOf(
            MediaSectionModel("Picks", null, MediaDataType.Playlist, null, listOf(item(null, "Party", colour = "SKLovePink"))),
            MediaSectionModel("Genres", null, MediaDataType.GenrePlaylist, null, listOf(item(null, "Rock"))),
            MediaSectionModel("Songs", null, MediaDataType.Song, null, listOf(item(null, "Song A", 1001, "Artist A"), item(null, "Song B"))),
            MediaSectionModel("Mixed", null, MediaDataType.Multiple, null, listOf(
                item(MediaDataType.Artist, "Artist A"), item(MediaDataType.Custom, "Odd one"), item(MediaDataType.Song, "Song C", 1003, "Artist C"))),
            MediaSectionModel("Empty", null, MediaDataType.Song, null, null),
            MediaSectionModel("Yours", MediaDataSource.UserArtists, MediaDataType.Artist, null, listOf(item(null, "Not yours")))
        ))
        // Earlier emissions are ignored; only the last one must be Success.
        val screen = (builder.buildHomeScreen(model).toList().last() as State.Success<MediaScreenViewModel>).data
        val sections = screen.sections.map { it.dataSelection }
        // One section out for each section in, empty ones included.
        assertEquals(6, sections.size)
        val party = sections[0].single() as PlaylistViewModel
        assertEquals(listOf("Party", "SKLovePink", PlaylistViewModel.Type.BribeRel), listOf(party.name(), party.playlistModel.colour, party.type))
        assertEquals(PlaylistViewModel.Type.Genre, (sections[1].single() as PlaylistViewModel).type)
        // Song B has no uid, so its id is 0, and it has no artist, so it gives "0 Song B ".
        assertEquals(listOf("1001 Song A Artist A", "0 Song B "), sections[2].map { (it as SongViewModel).let { s -> "${s.id} ${s.songTitle} ${s.artistName}" } })
        // Mixed items are built by their own type. The Custom item is dropped, so 2 of the 3
        // remain.
        assertEquals(listOf("Artist A", "Song C"), sections[3].map { (it as? ArtistViewModel)?.name() ?: (it as SongViewModel).songTitle })
        assertEquals(0, sections[4].size)
        // The UserArtists source ignores the listed item; with no user signed in here, the section
        // is empty.
        assertEquals(0, sections[5].size)
    }

    @Test
    fun loadingHintsGoRoundTheConfiguredHintsOneAStart() {
        // Preferences are loaded before the view model reads the hint index.
        val preferences = PreferencesRepositoryImpl(AppCenterExtraAnalyticsRepositoryImpl())
        preferences.loadPreferences()
        val config = ConfigRepositoryImpl(NetworkConnectionManagerImpl(EventBusImpl()))
        val loading = HomeScreenLoadingViewModel(config, preferences)
        // no app config yet: no hint, but the count still moves on
        loading.start()
        assertEquals("", loading.hintHeader)
        config.appConfig = AppConfigModel(emptyList(), listOf(UserHintModel("One", "first"), UserHintModel("Two", "second"), UserHintModel("Three", "third")))
        // The rotation wraps: Three is followed by One. After these four starts plus the first
        // one, the stored index reads 4.
        val shown = (1..4).map { loading.start(); loading.hintHeader + "/" + loading.hintBody }
        assertEquals(listOf("Two/second", "Three/third", "One/first", "Two/second"), shown)
        assertEquals(4, preferences.preferences().hintIndex)
    }

    @Test
    fun playlistSectionsTakeTabletRowsOnATabletInPortrait() {
        assertEquals(WindowSize.PhoneSize, getWindowType(360))
        // 360 wide is a phone and 700 is a tablet in portrait.
        assertEquals(WindowSize.TabletPortrait, getWindowType(700))
    }

    @Test
    fun ownPlaylistSuggestionsPutRecentSongSearchesFirstSkipItsSongsAndOfflineOnlyDownloadedOnes() {
        // Saved before start, so the launched app reads these flags.
        PreferencesRepositoryImpl(AppCenterExtraAnalyticsRepositoryImpl()).savePreferences(PreferenceModel(userActionedSignIn = true, userActionedArtistSelection = true))
        // Echo Valley (1007) becomes a recent song search, which is why it leads the suggestions.
        RecentSearchHistoryRepositoryImpl().addSearch(SearchResultViewModel(SongSearchResultModel(1007, "Echo Valley", "Juniper Skye", false, null)))
        host.signIn(FirebaseUser("demoUser1", "demo@example.com", "Demo Singer", "google.com")).start().tap("Karaoke")
        host.tapOnCompose("Road Trip")
        val fragment = (host.top as FragmentActivity).supportFragmentManager.fragments.first { it is PlaylistDetailFragment }
        // The fragment is the owner, so the provider returns the view model the screen already
        // uses.
        val viewModel = ViewModelProvider(fragment)[PlaylistDetailViewModel::class.java]
        // !! fails the test if the list was never loaded.
        fun names(songs: List<SongViewModel>?) = songs!!.map { it.songTitle }

        // Road Trip holds Morning Tide, City of Glass and Firefly Road; Top Trending adds the rest
        assertEquals(listOf("Morning Tide", "City of Glass", "Firefly Road"), names(viewModel.songs.value))
        // The searched song comes first, followed by trending songs minus Road Trip's own.
        assertEquals(listOf("Echo Valley", "Honey Moonrise", "Lemon Sky", "Midnight Bakery"), names(viewModel.suggestions.value))
        assertTrue(host.texts().containsAll(listOf("Echo Valley", "Honey Moonrise")))

        // The second entry shares id 1007 with the searched song under another title.
        val trending = mutableListOf(SongViewModel(1011, "Juniper Skye", "Honey Moonrise"), SongViewModel(1007, "Juniper Skye", "Echo Valley (again)"))
        // The 1007 entry from trending is dropped, since the searched Echo Valley already holds
        // that id.
        assertEquals(listOf("Echo Valley", "Honey Moonrise"), names(viewModel.mergeSuggestions(trending)))
        // Compares ids only: a blank-titled song with id 1007 still removes the trending 1007.
        assertEquals(listOf("Honey Moonrise"), names(viewModel.removeDuplicates(trending, mutableListOf(SongViewModel(1007, "", "")))))

        // offline only downloaded songs are suggested
        File(app.filesDir, "1011.mp4").createNewFile()
        // No active network means offline.
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        // Only the downloaded 1011 stays; the searched Echo Valley goes because it is not
        // downloaded.
        assertEquals(listOf("Honey Moonrise"), names(viewModel.mergeSuggestions(trending)))
    }
}
