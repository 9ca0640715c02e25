/*
 * Holds the state behind a search screen. Typed text is debounced, sent to the search repository,
 * and each successful result list is turned into row view models. Those rows are cached in
 * allResults and narrowed by the current filter into searchResults. Top trending and recent
 * searches are loaded in initialise, and showLists swaps them for empty lists while text is
 * present. Network events from the event bus keep showOfflineInfo current, and popup menus for a
 * tapped row are built per result type through the menu factory.
 */
package com.briberel.briberel.viewmodels

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.briberel.briberel.commands.MenuFactory
import com.briberel.briberel.managers.NetworkAvailabilityChangedEvent
import com.briberel.briberel.managers.NetworkConnectionManager
import com.briberel.briberel.repositories.AnalyticsRepository
import com.briberel.briberel.repositories.ConfigRepository
import com.briberel.briberel.repositories.EventBus
import com.briberel.briberel.repositories.PremiumFeature
import com.briberel.briberel.repositories.RecentSearchHistoryRepository
import com.briberel.briberel.repositories.RemoteConfigRepository
import com.briberel.briberel.repositories.SearchRepository
import com.briberel.briberel.repositories.State
import com.briberel.briberel.repositories.SubscriptionRepository
import com.briberel.briberel.repositories.models.ArtistSearchResultModel
import com.briberel.briberel.repositories.models.BaseResultModel
import com.briberel.briberel.repositories.models.PlaylistModel
import com.briberel.briberel.repositories.models.PlaylistSearchResultModel
import com.briberel.briberel.repositories.models.PopularArtistResultModel
import com.briberel.briberel.repositories.models.SongSearchResultModel
import com.briberel.briberel.supporting.SKDebug
import com.briberel.briberel.ui.MenuNavigator
import com.briberel.briberel.viewmodels.mediascreen.SongViewModel
import java.time.LocalDate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SearchViewModel(
    private val eventBus: EventBus,
    private val searchRepository: SearchRepository,
    private val configRepository: ConfigRepository,
    private val recentSearchHistoryRepository: RecentSearchHistoryRepository,
    private val menuFactory: MenuFactory,
    private val networkConnectionManager: NetworkConnectionManager,
    private val analyticsRepository: AnalyticsRepository,
    private val remoteConfigRepository: RemoteConfigRepository,
    private val subscriptionRepository: SubscriptionRepository
) : ViewModel(), LifecycleObserver {
    /**
     * Every LiveData here gets a starting value at construction, so observers see false, an empty
     * string or an empty list rather than null. setValue requires the main thread, so this class
     * must be created on it.
     */
    private val _showOfflineInfo = MutableLiveData<Boolean>().apply {
        this.setValue(false)
    }
    /**
     * The public property is the same object as the private backing field, so writes from outside
     * reach observers directly.
     */
    val showOfflineInfo: MutableLiveData<Boolean> = _showOfflineInfo
    private val _searchText = MutableLiveData<String>().apply {
        this.setValue("")
    }
    var searchText: MutableLiveData<String> = _searchText
    private val _showEmptyResult = MutableLiveData<Boolean>().apply {
        this.setValue(false)
    }
    var showEmptyResult: MutableLiveData<Boolean> = _showEmptyResult
    /**
     * Unfiltered rows from the latest successful search. filterSearchResults reads this list, and
     * clearSearch empties it.
     */
    private var allResults = emptyList<SearchResultViewModel>()
    /**
     * Changing the filter re-filters the cached rows at once without querying again. For example,
     * with five cached rows of which two are songs, switching from Top to Songs posts just those
     * two.
     */
    var filter = SearchFilterType.Top
        set(value) {
            field = value
            searchResults.value = filterSearchResults()
        }
    /**
     * The pending debounce and search coroutine, cancelled by each new call to searchText.
     */
    var queryTextChangedJob : Job? = null

    /**
     * True once a debounced non-empty text has been applied. hideSongRequestAdapter reads it.
     */
    var hasSearch = false
    private val _recentSearches = MutableLiveData<List<SearchResultViewModel>>().apply {
        this.setValue(listOf())
    }

    val recentSearches: MutableLiveData<List<SearchResultViewModel>> = _recentSearches
    private val _topTrending = MutableLiveData<List<SearchResultViewModel>>().apply {
        this.setValue(listOf())
    }

    var topTrending: MutableLiveData<List<SearchResultViewModel>> = _topTrending
    private val _searchResults = MutableLiveData<List<SearchResultViewModel>>().apply {
        this.setValue(listOf())
    }

    val searchResults: MutableLiveData<List<SearchResultViewModel>> = _searchResults

    /**
     * Both coroutines run in viewModelScope and stop when the view model is cleared. The trending
     * collection keeps updating topTrending for as long as its flow emits.
     */
    fun initialise() {
        viewModelScope.launch {
            getTopTrending()
        }

        viewModelScope.launch {
            eventBus.events
                .filter { it is NetworkAvailabilityChangedEvent }
                .collectLatest {
                    // The event itself is ignored, and the connection manager is asked again on
                    // each event.
                    showOfflineInfo.value = !networkConnectionManager.hasNetwork()
                }
        }

        // Set directly as well, because the collector above only reacts to later events.
        showOfflineInfo.value = !networkConnectionManager.hasNetwork()
        recentSearches.value = recentSearchHistoryRepository.historySnapshot()
    }

    fun getSongRequestAvailableDate(): LocalDate? = remoteConfigRepository.songRequestAvailableDate()

    /**
     * Returns true, meaning hide, when no search has been made, when result is true, or when no
     * song request date is configured. For example, hasSearch true, result false and a date
     * present give false, so the adapter is shown.
     */
    fun hideSongRequestAdapter(result: Boolean) =
        (hasSearch == false || result == true) || (getSongRequestAvailableDate() == null)

    fun isKaraokeRequestFeatureAvailable() =
        subscriptionRepository.isFeatureAvailable(PremiumFeature.KaraokeRequest)

    /**
     * The list is re-read from the repository after adding, so recentSearches shows whatever the
     * repository keeps rather than simply appending the item.
     */
    fun addToRecentSearch(search: SearchResultViewModel) {
        recentSearchHistoryRepository.addSearch(search)
        recentSearches.value =  recentSearchHistoryRepository.historySnapshot()
    }

    fun clearSearchHistory() {
        recentSearchHistoryRepository.clearSearchHistory()
        recentSearches.value =  recentSearchHistoryRepository.historySnapshot()
    }

    /**
     * A true argument means text is present, and both side lists are emptied. Passing false
     * restores them from stored snapshots without fetching again.
     */
    fun showLists(searchText: Boolean) {
        if (searchText) {
            topTrending.value = emptyList()
            recentSearches.value = emptyList()
        } else {
            topTrending.value = SearchResultViewModel.createSearchResultsFromStoredSongs(configRepository.topTrendingSnapshot())
            recentSearches.value = recentSearchHistoryRepository.historySnapshot()
        }
    }

    /**
     * Each Success replaces topTrending. Loading and Failed are only logged, so the previous list
     * stays visible.
     */
    private suspend fun getTopTrending() {
        configRepository.getTopTrending().collect { result ->
            when(result) {
                is State.Loading -> SKDebug.current.info("Loading getTopTrending")
                is State.Success -> {
                    SKDebug.current.info("Loaded getTopTrending ${result.data.size}")
                    topTrending.value = SearchResultViewModel.createSearchResultsFromStoredSongs(result.data)
                }
                is State.Failed -> SKDebug.current.error("Loading getTopTrending")
            }
        }
    }

    /**
     * A call cancels any earlier pending job. If that job is still in delay it is cancelled there,
     * so typing "ab" and then "abc" within 500 ms only searches "abc".
     */
    fun searchText(text: String) {
        queryTextChangedJob?.cancel()
        queryTextChangedJob = viewModelScope.launch {
            // Debounce typing before searching
            delay(500)
            // LiveData setValue must run on the main thread.
            withContext(Dispatchers.Main) {
                searchText.value = text
                hasSearch = text.isNotEmpty()
            }

            if (text.isNotEmpty()) {
                analyticsRepository.search(text)
                // Each Success overwrites the cached rows. Loading and other states leave the
                // previous results visible and are only logged.
                searchRepository.search(text, 3).collect { result ->
                    if (result is State.Success) {
                        val searchResults = processSearchResults(result.data)
                        this@SearchViewModel.searchResults.value = searchResults
                        // The empty flag reflects the filtered list. Under the Songs filter it is
                        // therefore true when only artists matched.
                        showEmptyResult.value = searchResults.isEmpty()
                    } else if (result is State.Loading) {
                        SKDebug.current.api("Loading songs")
                    } else {
                        SKDebug.current.api("No songs found")
                    }
                }
            } else {
                // Empty text clears the results and hides the empty-result message.
                clearSearch()
            }
        }
    }

    private fun clearSearch() {
        showEmptyResult.value = false
        allResults = emptyList()
        searchResults.value = emptyList()
    }

    /**
     * The full converted list is stored before filtering, so a later change of filter can work
     * without a new search.
     */
    private fun processSearchResults(data: List<BaseResultModel>): List<SearchResultViewModel> {
        allResults = SearchResultViewModel.createSearchResults(data)
        return filterSearchResults()
    }

    /**
     * Song rows are first wrapped in a SongViewModel. Any other result type, such as
     * PopularArtistResultModel, gets null and so no menu.
     */
    fun createPopupMenu(menuNavigator: MenuNavigator, searchResult: SearchResultViewModel): PopupMenuViewModel? =
        when (searchResult.result) {
            is ArtistSearchResultModel -> createArtistPopupMenu(menuNavigator, searchResult.result)
            is SongSearchResultModel -> {
                val song = SongViewModel.create(searchResult)
                createSongPopupMenu(menuNavigator, song)
            }
            is PlaylistSearchResultModel -> createPlaylistPopupMenu(menuNavigator, searchResult.result)
            else -> null
        }

    private fun createArtistPopupMenu(menuNavigator: MenuNavigator, artistSearchResultModel: ArtistSearchResultModel) =
        PopupMenuViewModel(
            artistSearchResultModel.artistName,
            "Artist",
            listOf(
                menuFactory.createGoToArtistMenu(
                    menuNavigator,
                    artistSearchResultModel.artistName
                )
            )
        )

    /**
     * The playlist for navigation is built from the name alone.
     */
    private fun createPlaylistPopupMenu(menuNavigator: MenuNavigator, playlistResultModel: PlaylistSearchResultModel) =
        PopupMenuViewModel(
            playlistResultModel.playlistName,
            "Playlist",
            listOf(
                menuFactory.createGoToPlaylistMenu(
                    menuNavigator,
                    PlaylistModel(name = playlistResultModel.playlistName)
                )
            )
        )

    /**
     * The song menu has five entries in this order: play, favourite, add to playlist, go to artist
     * and song info. The artist name is used as the subtitle.
     */
    private fun createSongPopupMenu(menuNavigator: MenuNavigator, songViewModel: SongViewModel) =
        PopupMenuViewModel(
            songViewModel.songTitle,
            songViewModel.artistName,
            listOf(
                menuFactory.createPlaySongMenu(
                    menuNavigator,
                    songViewModel
                ),
                menuFactory.createFavouriteMenu(
                    menuNavigator,
                    songViewModel
                ),
                menuFactory.createAddToPlaylist(
                    menuNavigator,
                    songViewModel
                ),
                menuFactory.createGoToArtistMenu(
                    menuNavigator,
                    songViewModel.artistName
                ),
                menuFactory.createSongInfoMenu(
                    menuNavigator,
                    songViewModel
                )
            )
        )

    /**
     * Top returns the cached list unchanged. Every other filter keeps only rows of its matching
     * result type, in their original order. The when covers each SearchFilterType, so adding a new
     * type needs a new branch here.
     */
    private fun filterSearchResults() =
        when (filter) {
            SearchFilterType.Top -> allResults
            SearchFilterType.Artists -> allResults.filter { it.result is ArtistSearchResultModel }
            SearchFilterType.Songs -> allResults.filter { it.result is SongSearchResultModel }
            SearchFilterType.Playlists -> allResults.filter { it.result is PlaylistSearchResultModel }
            SearchFilterType.PopularArtist -> allResults.filter { it.result is PopularArtistResultModel }
        }
}
