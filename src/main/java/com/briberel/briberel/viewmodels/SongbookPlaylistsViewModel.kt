/*
 * Builds one combined playlist list from two sources: the user's own playlists and the BribeRel
 * playlists. initialise launches a separate collector for each repository flow. Each success
 * stores its data in a cached list and calls createPlaylists, which rebuilds and republishes the
 * combined list. playlistsLoading stays true until both sources have succeeded. removePlaylist
 * changes only the cached user list.
 */
package com.briberel.briberel.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.briberel.briberel.commands.AddToPlaylistCommand
import com.briberel.briberel.repositories.IconRepository
import com.briberel.briberel.repositories.MediaRepository
import com.briberel.briberel.repositories.State
import com.briberel.briberel.repositories.SubscriptionRepository
import com.briberel.briberel.repositories.models.PlaylistModel
import com.briberel.briberel.repositories.models.PlaylistModelComparator
import com.briberel.briberel.supporting.SKDebug
import com.briberel.briberel.ui.MenuNavigator
import kotlinx.coroutines.launch

class SongbookPlaylistsViewModel(
    private val mediaRepository: MediaRepository,
    private val subscriptionRepository: SubscriptionRepository,
    private val addToPlaylistCommand: AddToPlaylistCommand,
    val iconRepository: IconRepository
) :
    ViewModel() {

    private var initiated = false

    private var userPlaylistsLoading = true

    private var SKPlaylistsLoading = true

    private val _playlists = MutableLiveData<ArrayList<PlaylistViewModel>>().apply {
        value = ArrayList()
    }

    private var userPlaylists = ArrayList<PlaylistModel>()

    private var bribeRelPlaylists = ArrayList<PlaylistModel>()

    var playlists: MutableLiveData<ArrayList<PlaylistViewModel>> = _playlists

    /**
     * A Loading emission from the BribeRel flow sets its flag back to true, so this can return
     * true again after both sources have loaded.
     */
    fun playlistsLoading(): Boolean {
        return this.userPlaylistsLoading || this.SKPlaylistsLoading
    }

    fun initialise() {

        if (!initiated) {
            // initiated is set before launching, so a second call cannot start duplicate
            // collectors.
            initiated = true
            _playlists.value = ArrayList()
            // Separate coroutines let each long-running collect proceed without blocking the
            // other.
            viewModelScope.launch {
                getUpdatedPlaylist()
            }
            viewModelScope.launch {
                getBribeRelPlaylists()
            }
        }

    }

    fun showCreatePlaylist(menuNavigator: MenuNavigator) {
        addToPlaylistCommand.showCreatePlaylist(menuNavigator, null)
    }

    /**
     * On success only the cached user list changes; the published list picks up the removal on the
     * next createPlaylists call.
     */
    suspend fun removePlaylist(playlist: PlaylistViewModel) {
        mediaRepository.removeUserPlaylist(playlist.playlistModel).collect {

            when (it) {
                is State.Loading -> {
                    SKDebug.current.info("SongbookViewModel Loading UserPlaylists")
                }
                is State.Success -> {
                    // Removes by equality with the returned model; if nothing matches, the list is
                    // unchanged.
                    userPlaylists.remove(it.data)
                }
                is State.Failed -> {
                    SKDebug.current.error("Error Creating User Playlist")
                }
            }
        }
    }

    fun requiresRegistration(): Boolean {
        return subscriptionRepository.isUnregisteredUser()
    }

    internal suspend fun getBribeRelPlaylists() {
        mediaRepository.getSKPlaylists().collect {

            when (it) {
                is State.Loading -> {
                    SKDebug.current.api("SongbookViewModel Loading BribeRel Playlists")
                    SKPlaylistsLoading = true
                }
                is State.Success -> {
                    SKDebug.current.api("Returned BribeRel Playlists ${it.data.size}")
                    SKPlaylistsLoading = false
                    bribeRelPlaylists = ArrayList(it.data)
                    createPlaylists()
                }
                is State.Failed -> {
                    SKDebug.current.error("Error Loading BribeRel Playlist")
                }
            }
        }
    }

    /**
     * Emissions act only as a change signal: the user playlists are read from the repository
     * snapshot and sorted, and it.data is only logged.
     */
    internal suspend fun getUpdatedPlaylist() {
        mediaRepository.playlistsUpdated().collect {

            when (it) {
                is State.Loading -> {
                    SKDebug.current.api("****** ")
                }
                is State.Success -> {
                    SKDebug.current.api("SongbookSongsViewModel Loaded userPlaylists")
                    userPlaylistsLoading = false
                    userPlaylists = ArrayList(
                        mediaRepository.userPlaylistsSnapshot()
                            .sortedWith(PlaylistModelComparator)
                    )
                    createPlaylists()
                    SKDebug.current.api("****** ${it.data}")
                }
                is State.Failed -> {
                    SKDebug.current.error("****** ")
                }
            }
        }
    }

    /**
     * Each call builds a new list from both caches, so observers always receive a fresh instance.
     * For example, 2 user and 3 BribeRel playlists give 5 entries, with user entries at indices 0
     * and 1.
     */
    private fun createPlaylists() {
        val playlists = ArrayList<PlaylistViewModel>()
        // User playlists always come before BribeRel playlists, and each group keeps its own
        // order.
        playlists.addAll(
            PlaylistViewModel.createPlaylist(
                userPlaylists,
                PlaylistViewModel.Type.User))
        playlists.addAll(
            PlaylistViewModel.createPlaylist(
                bribeRelPlaylists,
                PlaylistViewModel.Type.BribeRel))

        // viewModelScope runs on the main dispatcher, so setting value directly is valid when this
        // is called from the collectors.
        this.playlists.value = playlists
    }
}
