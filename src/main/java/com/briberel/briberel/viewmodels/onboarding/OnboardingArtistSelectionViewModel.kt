/*
 * Drives the onboarding step where the user picks favourite artists from a popular list. refresh
 * starts one collection of the user's favourites, and each favourites emission triggers a fresh
 * load of popular artists; artists that are already favourites arrive pre-selected. Selection is a
 * flag on each ArtistViewModel, and showContinue mirrors whether any flag is set. continueNext
 * turns the flags into favourite toggles and records that the step was actioned, while skip only
 * clears the flags before recording it.
 */
package com.briberel.briberel.viewmodels.onboarding

import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope


import com.briberel.briberel.repositories.AnalyticsRepository
import com.briberel.briberel.repositories.FavouritesRepository
import com.briberel.briberel.repositories.MediaRepository
import com.briberel.briberel.repositories.PreferencesRepository
import com.briberel.briberel.repositories.State
import com.briberel.briberel.repositories.models.ArtistModel
import com.briberel.briberel.supporting.SKDebug
import com.briberel.briberel.viewmodels.SearchResultViewModel
import com.briberel.briberel.viewmodels.mediascreen.ArtistViewModel

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class OnboardingArtistSelectionViewModel(
    private val preferencesRepository: PreferencesRepository,
    private val mediaRepository: MediaRepository,
    private val favouritesRepository: FavouritesRepository,
    private val analyticsRepository: AnalyticsRepository
) : ViewModel() {
    /**
     * Guards refresh so the favourites and popular-artist pipeline starts at most once per
     * ViewModel.
     */
    private var initiated = false
    private val _popularArtist = MutableLiveData<List<ArtistViewModel>>()
    /**
     * List of popular artist for user to select
     */
    val popularArtist: MutableLiveData<List<ArtistViewModel>> = _popularArtist
    /**
     * Holds the last favourites list from a Success emission and stays empty until one arrives;
     * saveSelectedArtist toggles these before applying the new selection.
     */
    private var favouriteArtist: List<ArtistModel>? = emptyList()
    private val _showContinue = MutableLiveData<Boolean>()
    /**
     * Show continue button on the screen to save their selection
     */
    var showContinue: MutableLiveData<Boolean> = _showContinue

    init {
        // Starting with an empty list keeps the !! in isArtistSelected from failing before the
        // first load, so it reports false at that point.
        _popularArtist.value = emptyList()
        _showContinue.setValue(false)
    }

    private fun clearFavouriteList(favourites: List<ArtistModel>) {
        // Each artist is toggled once in its own coroutine, and the mapped results are discarded.
        favourites.map { artist -> toggleFavouriteArtist(artist.name) }
    }

    private fun clearSelectedArtist() {
        // Only the in-memory flags change: the LiveData is not re-emitted and favourites are left
        // untouched.
        popularArtist.value?.map { artist ->
            if (artist.selected) artist.selected = false
        }
    }

    private fun highlightArtistOnStartup(result: List<ArtistViewModel>): List<ArtistViewModel> {
        // Changes and returns the same view-model objects, marking those the repository already
        // lists as favourites.
        return result.map { artistViewModel ->
            artistViewModel.selected = favouritesRepository.isFavouriteArtist(artistViewModel.name())
            artistViewModel
        }
    }

    private fun isArtistSelected() = popularArtist.value?.filter { it.selected }?.size!! > 0

    private fun isFavouriteArtist(artist: String) = favouritesRepository.isFavouriteArtist(artist)

    private suspend fun loadTopTrendingArtist() {
        mediaRepository.getPopularArtist().collectLatest {
            when (it) {
                is State.Failed -> SKDebug.current.api("top trending artist loading failed: ${it.message}")
                is State.Loading -> SKDebug.current.api("top trending artist loading")
                is State.Success -> {
                    SKDebug.current.api("top trending artist success: ${it.data}")
                    val result = SearchResultViewModel.createPopularArtist(it.data)
                    popularArtist.setValue(highlightArtistOnStartup(result))
                    showContinue.setValue(isArtistSelected())
                }
            }
        }
    }

    private suspend fun profileArtistUpdated() {
        // Every favourites emission, whatever its state, restarts the popular-artist load.
        // collectLatest cancels any unfinished earlier load, so highlighting follows the newest
        // favourites.
        favouritesRepository.getArtists().collectLatest {
            if (it is State.Success) {
                favouriteArtist = it.data
            }
            loadTopTrendingArtist()
        }
    }

    private fun saveSelectedArtist() {
        // Example: with stored favourites A and B and selected artists A and C, the toggles are A,
        // B, A, C. A is toggled twice and B and C once each, in separate coroutines with no set
        // order.
        favouriteArtist?.let { this.clearFavouriteList(it) }
        popularArtist.value?.map { artistViewModel ->
            if (artistViewModel.selected) {
                this.toggleFavouriteArtist(artistViewModel.artist.name)
            }
        }
    }

    private fun toggleFavouriteArtist(artistName: String) {
        viewModelScope.launch {
            // For each emission of the toggle flow, the artist's current favourite status is read
            // back and sent to analytics.
            favouritesRepository.toggleFavouriteArtist(artistName).collect {
                val isFavourite = isFavouriteArtist(artistName)
                analyticsRepository.favouriteArtist(artistName, isFavourite)
            }
        }
    }

    /**
     * save that user have prompt favourite artists choosing screen, whether user select artists or not
     */
    private fun userPromptedFavouriteArtists() {
        val preferences = preferencesRepository.preferences()
        // Set on both the continue path and the skip path.
        preferences.userActionedArtistSelection = true
        preferencesRepository.savePreferences(preferences)
    }

    /**
     * continue choosing next step in onboarding
     */
    fun continueNext() {
        analyticsRepository.onboardingArtistsSelected()
        saveSelectedArtist()
        userPromptedFavouriteArtists()
    }

    fun refresh() {
        if (!initiated) {
            viewModelScope.launch {
                profileArtistUpdated()
            }
            // Set right after the launch, which returns without waiting, so a second refresh call
            // does nothing.
            initiated = true
        }
    }

    /**
     * Artist select by user to be added to user favourite list
     */
    fun selectArtist(artist: ArtistViewModel) {
        // Flips the flag on the passed object in place. Only showContinue is re-emitted, not
        // popularArtist.
        artist.selected = !artist.selected
        showContinue.setValue(isArtistSelected())
    }

    /**
     * skip choosing artist and move onto next step
     */
    fun skip() {
        clearSelectedArtist()
        analyticsRepository.onboardingArtistsSkipped()
        userPromptedFavouriteArtists()
    }
}
