/*
 * Holds the song-pack picker state for the game, where the player picks exactly five songs. Packs
 * are loaded once at construction. The selection list, the "n/5" count text, the chosen pack and
 * two dialog flags are exposed to the UI through LiveData, StateFlow and Compose state. Most user
 * actions also send an analytics event.
 */
package com.briberel.briberel.viewmodels.blindkaraoke

import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData

import com.briberel.briberel.repositories.AnalyticsRepository
import com.briberel.briberel.repositories.IconRepository
import com.briberel.briberel.repositories.MediaRepository
import com.briberel.briberel.repositories.SubscriptionRepository
import com.briberel.briberel.repositories.models.PlaylistMediaModel
import com.briberel.briberel.repositories.models.PlaylistModel
import com.briberel.briberel.supporting.ComposeLoadImageHelper
import com.briberel.briberel.viewmodels.mediascreen.PlaylistViewModel

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy

import androidx.compose.runtime.snapshots.SnapshotStateList

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

import kotlinx.coroutines.flow.asStateFlow

class BlindKaraokeViewModel(mediaRepository: MediaRepository,
                            private val subscriptionRepository: SubscriptionRepository,
                            iconRepository: IconRepository,
                            private val analyticsRepository: AnalyticsRepository): ViewModel() {
    /**
     * Both the cap in toggleSelected and the exact count canPlayGame requires.
     */
    private val blindKaraokeSongs: Int = 5
    var songPacks: MutableLiveData<List<PlaylistViewModel>> = MutableLiveData(listOf())
    private val showHowToPlayState: MutableState<Boolean> = mutableStateOf(false, structuralEqualityPolicy())
    private val showSelectedSongsState: MutableState<Boolean> = mutableStateOf(false, structuralEqualityPolicy())
    var selectedSongs: SnapshotStateList<PlaylistMediaModel> = SnapshotStateList()
    /**
     * Starts as a placeholder pack over an empty PlaylistModel until selectSongPack runs.
     */
    private val _selectedSongPack: MutableStateFlow<PlaylistViewModel> = MutableStateFlow(PlaylistViewModel(PlaylistModel(), PlaylistViewModel.Type.BribeRel, null, false, null))
    // Read-only view of the selected song pack
    var selectedSongPack: StateFlow<PlaylistViewModel> = _selectedSongPack.asStateFlow()
    /**
     * Starts as "0/5". setSelectionCount rewrites it with setValue, so it must be updated on the
     * main thread.
     */
    var selectedSongCount: MutableLiveData<String> = MutableLiveData("0/$blindKaraokeSongs")
    val loadImageHelper = ComposeLoadImageHelper(iconRepository)

    init {
        // Uses postValue, which is allowed from any thread. Each snapshot pack is expanded into
        // playlist view models and flattened into one list.
        songPacks.postValue(mediaRepository.skBlindKaraokeSongPacksSnapshot().flatMap { eachSongPack ->
            PlaylistViewModel.createPlaylist(listOf(eachSongPack), PlaylistViewModel.playlistTypeBy(eachSongPack.type))
        })
    }

    private fun setSelectionCount() {
        selectedSongCount.setValue(selectedSongs.size.toString() + "/" + blindKaraokeSongs)
    }

    fun adsEnabled(): Boolean {
        return !subscriptionRepository.isPremiumUser()
    }

    fun blindKaraokeStartClicked() {
        analyticsRepository.blindKaraokeStartClicked(selectedSongs.map { eachSong -> eachSong.UID.toString() })
    }

    fun canPlayGame(): Boolean {
        // Only an exact count of five passes; four or fewer fail.
        return selectedSongs.size == blindKaraokeSongs
    }

    fun clear() {
        // Empties the list but leaves selectedSongCount unchanged; reset also refreshes the text.
        selectedSongs.clear()
    }

    fun howToPlayClicked() {
        analyticsRepository.blindKaraokeHowToPlayClicked()
        showHowToPlay = true
    }

    fun isSelected(song: PlaylistMediaModel): Boolean {
        // Matches by UID, so a distinct instance with the same UID counts as selected.
        return selectedSongs.any { it.UID == song.UID }
    }

    fun reset() {
        selectedSongs.clear()
        setSelectionCount()
    }

    fun selectSongPack(songPack: PlaylistViewModel) {
        analyticsRepository.blindKaraokeSelectSongPack(songPack.name())
        _selectedSongPack.value = songPack
    }

    fun upgradeToPremium() {
        analyticsRepository.blindKaraokeUpgradeClicked()
    }

    fun toggleSelected(song: PlaylistMediaModel) {
        // contains and remove use the model's equals, not the UID check in isSelected.
        if (selectedSongs.contains(song)) {
            selectedSongs.remove(song)
        } else if (selectedSongs.size < blindKaraokeSongs) {
            // The !! throws if the added song has no title.
            analyticsRepository.blindKaraokeAddSong(song.UID.toString(), song.title!!)
            selectedSongs.add(song)
        }
        setSelectionCount()
    }

    /**
     * Backed by Compose state, so composables that read it recompose when it changes; setting an
     * equal value triggers nothing.
     */
    var showHowToPlay: Boolean
        get() = showHowToPlayState.value
        set(show) {
            showHowToPlayState.value = show
        }

    var showSelectedSongs: Boolean
        get() = showSelectedSongsState.value
        set(show) {
            showSelectedSongsState.value = show
        }
}
