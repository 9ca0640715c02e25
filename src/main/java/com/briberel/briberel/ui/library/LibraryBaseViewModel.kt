/*
 * Shared base for the library screen view models: it builds popup menus for playlists and songs,
 * sets empty-state text by connectivity and orders mixed lists of library items. The song menu
 * gets each entry from the injected MenuFactory and passes the caller's MenuNavigator through. The
 * delete entries wrap caller-supplied callbacks with the item already bound. No state is held
 * beyond the factory.
 */
package com.briberel.briberel.ui.library

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.briberel.briberel.R
import com.briberel.briberel.commands.MenuFactory
import com.briberel.briberel.ui.MenuNavigator
import com.briberel.briberel.viewmodels.PopupMenuItemViewModel
import com.briberel.briberel.viewmodels.PopupMenuViewModel
import com.briberel.briberel.viewmodels.SortFilter
import com.briberel.briberel.viewmodels.mediascreen.ArtistViewModel
import com.briberel.briberel.viewmodels.mediascreen.DataViewModel
import com.briberel.briberel.viewmodels.mediascreen.PlaylistViewModel
import com.briberel.briberel.viewmodels.mediascreen.SongViewModel

abstract class LibraryBaseViewModel (
        private val menuFactory: MenuFactory
            ): ViewModel() {

        /**
         * The default callback does nothing, so the entry is inert unless a handler is passed; the
         * playlist is captured in the item's lambda.
         */
        fun createDeletePlaylistPopupMenu(playlist: PlaylistViewModel, deletePlaylist: (item: PlaylistViewModel) -> Unit = {})
        = PopupMenuViewModel(
                playlist.name(), "",
                listOf(
                        PopupMenuItemViewModel(R.drawable.menu_remove, title = "Delete playlist") { deletePlaylist(playlist) },
                )
        )

        /**
         * Entries keep this order: play, favourite, add to playlist, go to artist, info, delete;
         * the header shows title and artist.
         */
        fun createSongPopupMenu(menuNavigator: MenuNavigator, song: SongViewModel, deleteSong: (item: SongViewModel) -> Unit = {})
        = PopupMenuViewModel(
                song.songTitle, song.artistName,
                listOf(
                        menuFactory.createPlaySongMenu(menuNavigator, song),
                        menuFactory.createFavouriteMenu(menuNavigator, song),
                        menuFactory.createAddToPlaylist(menuNavigator, song),
                        menuFactory.createGoToArtistMenu(menuNavigator, song.artistName),
                        menuFactory.createSongInfoMenu(menuNavigator, song),
                        menuFactory.createDeleteMenu(song, { deleteSong(song) }),
                )
        )

        /**
         * Assigning LiveData.value must happen on the main thread.
         */
        fun setOfflineText(
                isOffline: Boolean,
                title: MutableLiveData<String>,
                subtitle: MutableLiveData<String>
        ) {
                title.value = if(isOffline) "You’re offline!" else "Add Karaoke to your Library"
                subtitle.value = if(isOffline) "Go online to download your\nfavourite Karaoke tracks!" else "Browse our massive selection and\nsave your favourites here!"
        }

        fun sortList(list: List<DataViewModel>, sortFilter: SortFilter) = when (sortFilter) {
                SortFilter.ArtistName -> {
                        // A null name lowercases to null, and sortedBy places nulls first.
                        val artistNames = list.filterIsInstance<ArtistViewModel>().sortedBy { it.name()?.lowercase() }
                        val songs = list.filterIsInstance<SongViewModel>().sortedBy { it.artistName.lowercase() }
                        // Songs precede artists; for example, [ArtistB, songByA, ArtistA] becomes
                        // [songByA, ArtistA, ArtistB]. Playlists are dropped.
                        songs + artistNames
                }
                SortFilter.SongTitle -> {
                        // Only songs survive this filter; ties keep their input order because the
                        // sort is stable.
                        list.filterIsInstance<SongViewModel>().sortedBy { it.songTitle.lowercase() }
                }
                SortFilter.PlaylistName -> {
                        list.filterIsInstance<PlaylistViewModel>().sortedBy { it.name().lowercase() }
                }
                // The input is returned unchanged, so its existing order stands for date added.
                SortFilter.DateAdded -> list
        }


}
