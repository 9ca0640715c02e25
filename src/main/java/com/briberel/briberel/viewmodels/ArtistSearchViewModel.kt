/*
 * Backs an artist search screen with three LiveData lists (popular artists, the user's favourite
 * artists and typed-query results) plus a flag for showing results. refresh starts the popular and
 * favourite loads once, and searchText runs one query per call. Each list is built by converting
 * models into SearchResultViewModel entries, storing them in allResults and then filtering that
 * list by result type.
 */
package com.briberel.briberel.viewmodels

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope


import com.briberel.briberel.repositories.AnalyticsRepository
import com.briberel.briberel.repositories.FavouritesRepository
import com.briberel.briberel.repositories.MediaRepository
import com.briberel.briberel.repositories.SearchRepository
import com.briberel.briberel.repositories.State
import com.briberel.briberel.repositories.models.ArtistModel
import com.briberel.briberel.repositories.models.ArtistSearchResultModel
import com.briberel.briberel.repositories.models.BaseResultModel
import com.briberel.briberel.repositories.models.PlaylistSearchResultModel
import com.briberel.briberel.repositories.models.PopularArtistResultModel
import com.briberel.briberel.repositories.models.SongSearchResultModel
import com.briberel.briberel.supporting.SKDebug
import com.briberel.briberel.viewmodels.mediascreen.ArtistViewModel

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class ArtistSearchViewModel(
    private val searchRepository: SearchRepository,
    private val mediaRepository: MediaRepository,
    internal val analyticsRepository: AnalyticsRepository,
    private val favouritesRepository: FavouritesRepository
): ViewModel(), LifecycleObserver {
    /**
     * Lets refresh start the two load coroutines only once per instance, even when refresh is
     * called repeatedly.
     */
    private var initiated = false
    private var searchText = ""

    /**
     * Shared by every load. processSearchResults and processSearchFavResults both overwrite it, so
     * it holds whichever batch was processed last. filterSearchResults reads only this field.
     */
    private var allResults: List<SearchResultViewModel> = listOf()

    private val _favArtists = MutableLiveData<List<SearchResultViewModel>>().also { it.value = emptyList() }
    /**
     * Exposes the same MutableLiveData instance as _favArtists. filterArtists writes through this
     * property.
     */
    var favArtists = _favArtists

    private val _searchResults = MutableLiveData<List<SearchResultViewModel>>().also { it.value = emptyList() }
    val searchResults = _searchResults
    private val _popularArtist = MutableLiveData<List<SearchResultViewModel>>().also { it.value = emptyList() }
    val popularArtist = _popularArtist
    private val _showResult = MutableLiveData<Boolean>()
    val showResult = _showResult

    init {
        _showResult.value = false
    }

    private fun clearSearch() {
        _searchResults.value = listOf()
    }

    /**
     * Wraps each favourite ArtistModel in an ArtistViewModel and publishes the Artists-filtered
     * conversion. An empty list publishes an empty list.
     */
    private fun filterArtists(artists: List<ArtistModel>) {
        val listItemViewModels = mutableListOf<ArtistViewModel>()
        artists.forEach {
            listItemViewModels.add(ArtistViewModel(it))
        }
        favArtists.value = processSearchFavResults(listItemViewModels, SearchFilterType.Artists)
    }

    /**
     * Top returns allResults unchanged. Every other filter keeps only entries whose result has the
     * matching model type. For example, Artists over two artist results and three song results
     * yields the two artists.
     */
    private fun filterSearchResults(filter: SearchFilterType): List<SearchResultViewModel> {
        val results = when(filter) {
            SearchFilterType.Top -> allResults
            SearchFilterType.Artists -> allResults.filter { it.result is ArtistSearchResultModel }
            SearchFilterType.Songs -> allResults.filter { it.result is SongSearchResultModel }
            SearchFilterType.Playlists -> allResults.filter { it.result is PlaylistSearchResultModel }
            SearchFilterType.PopularArtist -> allResults.filter { it.result is PopularArtistResultModel }
        }

        return results
    }

    /**
     * Republishes favArtists on each Success from the repository's artists flow. Other states
     * leave the previous list, and the call suspends as long as the flow keeps emitting.
     */
    private suspend fun getFavouriteArtists() {
        favouritesRepository.artists.collect {
            if (it is State.Success) {
                SKDebug.current.api("Artist Search User Favourite Songs ${it.data.size}")
                filterArtists(it.data)
            }
        }
    }

    private suspend fun loadTopTrendingArtist() {
        // collectLatest cancels work on an older emission when a newer one arrives. Only Success
        // changes popularArtist.
        mediaRepository.getPopularArtist().collectLatest {
            if (it is State.Failed) {
                SKDebug.current.api("top trending artist loading failed: ${it.message}")
            } else if (it is State.Loading){
                SKDebug.current.api("top trending artist loading")
            } else if (it is State.Success) {
                SKDebug.current.api("top trending artist success: ${it.data}")
                _popularArtist.value = processSearchResults(it.data, SearchFilterType.PopularArtist)
            }
        }
    }

    /**
     * Replaces allResults before filtering, so the returned list reflects only this batch.
     */
    private fun processSearchFavResults(list: List<ArtistViewModel>, filter: SearchFilterType): List<SearchResultViewModel> {
        allResults = SearchResultViewModel.createSearchResultsFromFavArtist(list)
        return filterSearchResults(filter)
    }

    private fun processSearchResults(list: List<BaseResultModel>, filter: SearchFilterType): List<SearchResultViewModel> {
        allResults = SearchResultViewModel.createSearchResults(list)
        return filterSearchResults(filter)
    }

    fun isFavouriteArtist(artistName: String): Boolean = favouritesRepository.isFavouriteArtist(artistName)

    /**
     * initiated is set right after launching, not when the loads finish, so a second call made
     * during loading starts nothing.
     */
    fun refresh() {
        if (!initiated) {
            viewModelScope.launch {
                loadTopTrendingArtist()
            }
            viewModelScope.launch {
                getFavouriteArtists()
            }
            initiated = true
        }
    }

    /**
     * Suspends while the search flow is collected, so it must be called from a coroutine. Empty
     * text hides and clears the results without querying or sending analytics.
     */
    suspend fun searchText(searchText: String) {
        this.searchText = searchText
        _showResult.value = searchText.isNotEmpty()
        if (searchText.isNotEmpty()) {
            analyticsRepository.artistSearch(searchText)
            // Each Success replaces searchResults with only the artist entries of that response.
            // Any other non-Loading state is logged and keeps the previous results.
            searchRepository.search(searchText, 5).collect {
                if (it is State.Success) {
                    _searchResults.value = processSearchResults(it.data, SearchFilterType.Artists)
                } else if (it is State.Loading) {
                    SKDebug.current.api("Loading artist")
                } else {
                    SKDebug.current.api("No artist found")
                }
            }
        } else {
            clearSearch()
        }
    }

    fun toggleFavourites(artistName: String) {
        // For every emission of the toggle flow, it reads the favourite status again and sends the
        // status the repository reports at that moment to analytics.
        viewModelScope.launch {  favouritesRepository.toggleFavouriteArtist(artistName).collect{
            val isFav = isFavouriteArtist(artistName)
            analyticsRepository.favouriteArtist(artistName, isFav)
        } }
    }
}
