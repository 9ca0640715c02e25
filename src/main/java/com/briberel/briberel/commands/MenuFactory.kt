/*
 * Declares the builders for single popup menu entries about a song, playlist or artist, each
 * returning one PopupMenuItemViewModel. Most take a MenuNavigator for opening follow-on screens.
 * The favourite, download and delete builders also accept a completion callback that defaults to a
 * no-op, so callers may leave it out.
 */
package com.briberel.briberel.commands

import com.briberel.briberel.repositories.models.PlaylistModel
import com.briberel.briberel.ui.MenuNavigator
import com.briberel.briberel.viewmodels.PopupMenuItemViewModel
import com.briberel.briberel.viewmodels.mediascreen.SongViewModel

interface MenuFactory {
    fun createSongInfoMenu(navigator: MenuNavigator, song: SongViewModel): PopupMenuItemViewModel
    fun createAddToPlaylist(navigator: MenuNavigator, song: SongViewModel): PopupMenuItemViewModel
    fun createFavouriteMenu(navigator: MenuNavigator,song: SongViewModel, completion: () -> Unit = {}): PopupMenuItemViewModel
    fun createReportMenu(navigator: MenuNavigator, song: SongViewModel): PopupMenuItemViewModel
    fun createDownloadMenu(navigator: MenuNavigator, song: SongViewModel, completion: () -> Unit = {}): PopupMenuItemViewModel
    /**
     * The only builder here with no MenuNavigator; it works from the song and callback alone.
     */
    fun createDeleteMenu(song: SongViewModel, completion: () -> Unit = {}): PopupMenuItemViewModel
    fun createGoToPlaylistMenu(navigator: MenuNavigator, playlist: PlaylistModel): PopupMenuItemViewModel
    fun createGoToArtistMenu(navigator: MenuNavigator, artist: String): PopupMenuItemViewModel
    fun createPlaySongMenu(navigator: MenuNavigator, song: SongViewModel): PopupMenuItemViewModel
}
