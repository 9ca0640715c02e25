/*
 * Loads a song's writer credits and exposes them as one comma-separated string for a popup.
 * loadInfo starts a coroutine in viewModelScope that collects the repository's State flow for the
 * song's id. Loading and failure states are only logged. A success publishes the reformatted
 * writer list through songInfo, which starts as an empty string.
 */
package com.briberel.briberel.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.briberel.briberel.repositories.SongsRepository
import com.briberel.briberel.repositories.State
import com.briberel.briberel.repositories.models.SongInfoModel
import com.briberel.briberel.supporting.SKDebug
import com.briberel.briberel.viewmodels.mediascreen.SongViewModel
import kotlinx.coroutines.launch

class SongInfoPopupViewModel(private val songsRepository: SongsRepository) : ViewModel() {
    private val _songInfo = MutableLiveData<String>().apply { value = "" }
    var songInfo: MutableLiveData<String> = _songInfo

    private suspend fun loadSongInfo(song: SongViewModel) {
        songsRepository.getSongInfo(song.id).collect{ value: State<SongInfoModel> ->
            when (value) {
                is State.Loading -> {
                    SKDebug.current.api("Song Loading")
                }
                is State.Failed -> SKDebug.current.info("Failed to load song info " + value.message)
                is State.Success -> {
                    // A null writerNameList leaves the previous text in place; "A | B" becomes "A,
                    // B".
                    value.data.writerNameList?.let { songInfo.value = it.replace(" | ", ", ") }
                }
            }
        }
    }

    fun loadInfo(song: SongViewModel) {
        // The collection runs until the flow ends or the ViewModel is cleared, which cancels
        // viewModelScope.
        viewModelScope.launch {
            loadSongInfo(song)
        }
    }
}
