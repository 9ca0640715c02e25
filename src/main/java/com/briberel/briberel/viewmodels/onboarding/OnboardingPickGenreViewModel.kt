/*
 * Drives the onboarding genre picker: initialise launches collection of the media repository's
 * genre flow, and each successful result becomes genre playlist items. Those items are pre-marked
 * from the profile's stored favourites and then published to genres. enableNext tracks whether any
 * item is selected, and saveProfile writes the selected names back to the profile and logs either
 * a skip or a selection event.
 */
package com.briberel.briberel.viewmodels.onboarding

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.briberel.briberel.repositories.AnalyticsRepository
import com.briberel.briberel.repositories.MediaRepository
import com.briberel.briberel.repositories.ProfileRepository
import com.briberel.briberel.repositories.State
import com.briberel.briberel.supporting.SKDebug
import com.briberel.briberel.viewmodels.mediascreen.PlaylistViewModel

import kotlinx.coroutines.launch

class OnboardingPickGenreViewModel(private val mediaRepository: MediaRepository,
                                   private val profileRepository: ProfileRepository,
                                   private val analyticsRepository: AnalyticsRepository): ViewModel(), LifecycleObserver{

    private val _genres = MutableLiveData(ArrayList<PlaylistViewModel>())
    var genres: MutableLiveData<ArrayList<PlaylistViewModel>> = _genres

    private val _enableNext = MutableLiveData(false)
    var enableNext: MutableLiveData<Boolean> = _enableNext

    private suspend fun getGenres() {
        // Loading and Failed states are only logged, so genres keeps its previous value, which is
        // the initial empty list until a Success arrives.
        mediaRepository.getGenres().collect {
            when (it) {
                is State.Loading -> {
                    SKDebug.current.info("Loading getGenres")
                }

                is State.Success -> {
                    SKDebug.current.info("Loaded getGenres ${it.data.size}")
                    val models = PlaylistViewModel.createPlaylist(
                        it.data,
                        PlaylistViewModel.Type.Genre,
                        false
                    )
                    // Preselection runs before the list is published and before updateSkip, so
                    // observers see saved favourites already ticked and enableNext reflects them.
                    preselectGenres(models)

                    genres.value = models
                    updateSkip()
                }

                is State.Failed -> {
                    SKDebug.current.info("Loading getGenres ${it.message}")
                }

                else -> {}
            }
        }
    }

    // Marks the genres already stored as favourites in the profile
    private fun preselectGenres(models: List<PlaylistViewModel>) {
        // Matching is by exact name: a stored favourite with no matching genre is ignored, and if
        // two genres share a name only the first is marked.
        profileRepository.getProfileModel().favouriteGenres?.forEach { genre ->
            models.firstOrNull { it.playlistModel.name == genre }?.selected = true
        }
    }

    fun initialise() {
        // Collection runs in viewModelScope, so it stops when the view model is cleared; each call
        // starts another collector.
        viewModelScope.launch {
            getGenres()
        }
    }

    fun saveProfile() {
        val profile = profileRepository.getProfileModel()

        // For example, with items A, B and C and only B selected, the stored list is [B]; with
        // nothing selected it is an empty list.
        profile.favouriteGenres = genres.value?.filter { it.selected }?.map{ it.playlistModel.name }?.toMutableList()

        profileRepository.updateProfile(profile)

        // An empty list counts as a skip; if genres.value is null the stored value is null, this
        // comparison is false, and the selected event is logged.
        if(profile.favouriteGenres?.size == 0){
            analyticsRepository.onboardingGenresSkipped()
        } else{
            analyticsRepository.onboardingGenresSelected()
        }
    }

    fun updateSkip(){
        // True when at least one item is selected, false for an empty or null list.
        enableNext.value = genres.value?.firstOrNull{it.selected} != null
    }
}
