/*
 * Lists song packs from a repository snapshot as playlist items, loaded once at construction.
 * Selecting a pack fills songs with that pack's songs. Both lists are set with postValue, so
 * observers see the changes asynchronously.
 */
package com.briberel.briberel.viewmodels.game

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.briberel.briberel.repositories.MediaRepository
import com.briberel.briberel.repositories.UserRepository
import com.briberel.briberel.repositories.models.PlaylistMediaModel
import com.briberel.briberel.viewmodels.mediascreen.PlaylistViewModel
import com.briberel.briberel.viewmodels.mediascreen.SongViewModel


class GameSongPackViewModel(
    private val userRepository: UserRepository,
    private val mediaRepository: MediaRepository,
) : ViewModel() {

    val songPackItems = MutableLiveData<List<PlaylistViewModel>>(emptyList())
    val songs = MutableLiveData<List<SongViewModel>>(emptyList())

    init {
        loadSongPacks()
    }

    private fun loadSongPacks() {
        val playlist = mediaRepository.skSongPacksSnapshot()
        // Each pack is wrapped in a one-element list, and flatMap joins whatever createPlaylist
        // returns for each pack.
        songPackItems.postValue(playlist.flatMap {
            PlaylistViewModel.createPlaylist(
                listOf(it),
                PlaylistViewModel.playlistTypeBy(it.type),
            )
        })
    }

    private fun loadSongs(song: PlaylistViewModel) {
        val songs = song.playlistModel.songs
        // A pack with null songs clears the list rather than keeping the previous pack's songs.
        if (songs != null) {
            this.songs.postValue(PlaylistMediaModel.createSongs(songs))
        } else {
            this.songs.postValue(emptyList())
        }
    }

    fun isUserLogged(): Boolean {
        // Asks the repository on every call, so the answer reflects the current login.
        return userRepository.isLoggedIn()
    }

    fun setSelectedSongItem(playlistViewModel: PlaylistViewModel) {
        loadSongs(playlistViewModel)
    }
}
