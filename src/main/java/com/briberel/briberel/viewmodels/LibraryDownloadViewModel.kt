/*
 * View model for a downloads screen that shows downloaded playlists followed by downloaded
 * favourite songs as one LiveData list. `initialise` starts three coroutines: one collects
 * favourites, one takes playlist snapshots, and one follows network events. It then sets the
 * offline texts and publishes the list. The mutable `songs` and `downloadedPlaylist` lists are the
 * shared state behind every publish. Popup-menu deletes edit them and republish.
 */
package com.briberel.briberel.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope


import com.briberel.briberel.commands.MenuFactory
import com.briberel.briberel.managers.NetworkAvailabilityChangedEvent
import com.briberel.briberel.managers.NetworkConnectionManager
import com.briberel.briberel.repositories.DownloadMediaRepository
import com.briberel.briberel.repositories.EventBus
import com.briberel.briberel.repositories.FavouritesRepository
import com.briberel.briberel.repositories.MediaRepository
import com.briberel.briberel.repositories.State
import com.briberel.briberel.repositories.models.MediaModel
import com.briberel.briberel.repositories.models.PlaylistModel
import com.briberel.briberel.repositories.models.PlaylistModelComparator
import com.briberel.briberel.supporting.DownloadHelperProvider
import com.briberel.briberel.supporting.SKDebug
import com.briberel.briberel.ui.MenuNavigator
import com.briberel.briberel.ui.library.LibraryBaseViewModel
import com.briberel.briberel.viewmodels.mediascreen.DataViewModel
import com.briberel.briberel.viewmodels.mediascreen.PlaylistViewModel
import com.briberel.briberel.viewmodels.mediascreen.SongViewModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch


class LibraryDownloadViewModel(
    private val downloadMediaRepository: DownloadMediaRepository,
    private val mediaRepository: MediaRepository,
    private val favouritesRepository: FavouritesRepository,
    private val downloadHelper: DownloadHelperProvider,
    private val menuFactory: MenuFactory,
    private val networkConnectionManager: NetworkConnectionManager,
    private val eventBus: EventBus
) : LibraryBaseViewModel(menuFactory) {

    private val _downloadedItems: MutableLiveData<List<DataViewModel>> = MutableLiveData()
    val instructionText: MutableLiveData<String> = MutableLiveData("")
    val titleText: MutableLiveData<String> = MutableLiveData("")
    var offline: MutableLiveData<Boolean> = MutableLiveData(false)
    /**
     * Same object as `_downloadedItems`, so a write through either name reaches the same
     * observers.
     */
    var downloadedItems: MutableLiveData<List<DataViewModel>> = _downloadedItems

    private var songs: ArrayList<SongViewModel> = arrayListOf()
    private var downloadedPlaylist: ArrayList<PlaylistViewModel> = arrayListOf()

    init {
        // Starts as an empty list, so observers never see null before loading finishes.
        _downloadedItems.value = emptyList()
    }

    /**
     * Songs get a song menu and playlists get a delete menu, each bound to this view model's
     * delete handler; any other model type gets no menu (null).
     */
    fun createPopupMenu(menuNavigator: MenuNavigator, model: DataViewModel): PopupMenuViewModel? =
        when (model) {
            is SongViewModel -> createSongPopupMenu(menuNavigator, model, this@LibraryDownloadViewModel::deleteSong)
            is PlaylistViewModel -> createDeletePlaylistPopupMenu(model, this@LibraryDownloadViewModel::deletePlaylist)
            else -> null
        }

    fun initialise() {
        viewModelScope.launch {
            getFavouriteSongs()
        }
        viewModelScope.launch {
            getDownloadedPlaylist()
        }
        viewModelScope.launch {
            eventBus.events
                .filter { event -> event is NetworkAvailabilityChangedEvent }
                .collectLatest {
                    // Network state is read from `networkConnectionManager` when each event
                    // arrives, not from the event. `collectLatest` drops an unfinished handler
                    // when a newer event arrives.
                    setOfflineText(!networkConnectionManager.hasNetwork(), titleText, instructionText)
                    offline.value = !networkConnectionManager.hasNetwork()
                }
        }
        setOfflineText(!networkConnectionManager.hasNetwork(), titleText, instructionText)
        offline.value = !networkConnectionManager.hasNetwork()
        // Published once from whatever playlists and songs are held at this point; the favourites
        // and playlist coroutines above fill them independently, and each later favourites value
        // republishes the list when it is stored.
        loadDownloadedItems()
    }

    private fun deletePlaylist(playlistViewModel: PlaylistViewModel) {
        // Runs on the main dispatcher because `removePlaylist` sets `LiveData.value`, which must
        // happen on the main thread. This scope is not `viewModelScope`.
        CoroutineScope(Dispatchers.Main).launch {
            removePlaylist(playlistViewModel)
        }
    }

    private fun deleteSong(songViewModel: SongViewModel) {
        // The local list is also trimmed, so the screen updates at once instead of waiting for the
        // favourites flow to emit again.
        favouritesRepository.toggleFavouriteSong(songViewModel.createMediaModel())
        songs.remove(songViewModel)
        // Playlists always come before songs in the published list.
        downloadedItems.value = downloadedPlaylist + songs
    }

    private fun filterDownloadedPlaylist(playlists: List<PlaylistViewModel>): ArrayList<PlaylistViewModel> =
        ArrayList<PlaylistViewModel>().apply {
            // Keeps only playlists whose name the download repository reports as downloaded,
            // preserving their order.
            val filteredList =
                playlists.filter { downloadMediaRepository.isDownloadedPlaylist(it.name()) }
            addAll(filteredList)
        }

    private fun getDownloadedPlaylist() {

        // Each playlist model is wrapped on its own after sorting by `PlaylistModelComparator`;
        // `flatMap` flattens the lists that `createPlaylist` returns.
        val userPlayList = mediaRepository.userPlaylistsSnapshot()
            .sortedWith(PlaylistModelComparator)
            .flatMap {
                PlaylistViewModel.createPlaylist(listOf(it), PlaylistViewModel.Type.User)
            }
        val skPlaylists = mediaRepository.skPlaylistsSnapshot()
            .sortedWith(PlaylistModelComparator)
            .flatMap {
                PlaylistViewModel.createPlaylist(listOf(it), PlaylistViewModel.Type.BribeRel)
            }
        // BribeRel playlists come first, then user playlists, each group sorted separately.
        val playlist = skPlaylists + userPlayList
        // Only stored, not published; it becomes visible at the next publish.
        downloadedPlaylist = filterDownloadedPlaylist(playlist)
    }

    private fun getDownloadedSongs(songModel: List<MediaModel>) {
        // Keeps favourites whose id is downloaded and reverses them, so favourites [A, B, C] that
        // are all downloaded become [C, B, A].
        songs = ArrayList(songModel.filter {
            downloadHelper.isDownloaded(it.id)
        }.map {
            SongViewModel.create(it)
        }.asReversed())
        loadDownloadedItems()
    }

    private suspend fun getFavouriteSongs() {
        // Suspends for as long as the favourites flow emits. Non-Success states are ignored, so
        // the previous songs stay in place.
        favouritesRepository.getUserFavourites().collect { state ->
            if (state is State.Success)
                getDownloadedSongs(state.data)
        }
    }

    private fun loadDownloadedItems() {
        downloadedItems.value = downloadedPlaylist + songs
    }

    private suspend fun removePlaylist(playlistViewModel: PlaylistViewModel) {
        // Only Success changes the list, removing the playlist by equality and republishing.
        // Loading and Failed only log.
        mediaRepository.removeUserPlaylist(playlistViewModel.playlistModel).collect { state: State<PlaylistModel> ->
            when (state) {
                is State.Loading -> {
                    SKDebug.current.info("SongbookViewModel Loading UserPlaylists")
                }

                is State.Success -> {
                    downloadedPlaylist.remove(playlistViewModel)
                    downloadedItems.value = downloadedPlaylist + songs
                }

                is State.Failed -> {
                    SKDebug.current.error("Error Removing Playlist")
                }
            }

        }
    }
}
