/*
 * Holds the user's favourite songs as a LiveData list of song view models and builds the popup
 * menu for one song. initialise starts a single collection of the repository's favourites flow in
 * viewModelScope. Each successful emission replaces the whole list, while loading and failure
 * states are only logged. createPopupMenu does not use the list; it asks MenuFactory for five
 * actions bound to the given song.
 */
package com.briberel.briberel.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.briberel.briberel.commands.MenuFactory
import com.briberel.briberel.repositories.MediaRepository
import com.briberel.briberel.repositories.State
import com.briberel.briberel.repositories.models.PlaylistModel
import com.briberel.briberel.supporting.SKDebug
import com.briberel.briberel.ui.MenuNavigator
import kotlinx.coroutines.launch

class SongbookSongsViewModel(
    private val mediaRepository: MediaRepository,
    private val menuFactory: MenuFactory
): ViewModel() {

    /**
     * Guards initialise so that repeated calls never start a second collection of the favourites
     * flow.
     */
    private var initiated = false

    private val _songs = MutableLiveData<ArrayList<SongViewModel>>().apply {
        value = arrayListOf()
    }
    /**
     * Exposes the very same MutableLiveData object as _songs, so observers and writers share one
     * instance.
     */
    var songs: MutableLiveData<ArrayList<SongViewModel>> = _songs

    fun initialise() {
        if (!initiated) {
            viewModelScope.launch{ getFavouriteSongs() }
            // Set straight after launching rather than after a result, so a failed load is not
            // retried by a later initialise call.
            initiated = true
        }
    }

    fun createPopupMenu(menuNavigator: MenuNavigator, song: SongViewModel): PopupMenuViewModel {
        val menuItems = listOf(
            menuFactory.createPlaySongMenu(menuNavigator, song),
            menuFactory.createFavouriteMenu(menuNavigator, song),
            menuFactory.createAddToPlaylist(menuNavigator,song),
            menuFactory.createGoToArtistMenu(menuNavigator,song),
            menuFactory.createSongInfoMenu(menuNavigator, song)
        )

        return PopupMenuViewModel(
            song.songTitle, song.artistName, menuItems
        )
    }

    /**
     * collect suspends for as long as the flow keeps emitting, which is why initialise runs this
     * inside a coroutine.
     */
    suspend fun getFavouriteSongs() {

        mediaRepository.getUserFavourites().collect { state ->

            when (state) {

                is State.Loading -> {
                    SKDebug.current.api( "SongbookSongsViewModel Loading Songs")
                }
                is State.Success -> {
                    // A success whose songs is null leaves the previously published list
                    // untouched.
                    state.data.songs?.let { songs ->
                        SKDebug.current.api( "SongbookSongsViewModel Returned User Favourite Songs ${songs.count()}")
                        this.songs.value = SongViewModel.createPlaylistSongs(songs)
                    }
                }
                is State.Failed -> {
                    SKDebug.current.error( "SongbookSongsViewModel Error Loading User Favourite Songs")
                }
            }
        }
    }
}
