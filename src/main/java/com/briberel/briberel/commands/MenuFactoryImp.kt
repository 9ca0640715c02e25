/*
 * Builds the popup menu items shown for songs, artists and playlists, each with an icon, a title
 * and a click action. The playlist, download, favourite, report and song-info items are handed off
 * to the injected command objects. The delete, go-to-artist, go-to-playlist and play items are
 * built here. Each action is a lambda that captures the navigator and arguments, so nothing
 * happens until the item is chosen.
 */
package com.briberel.briberel.commands

import com.briberel.briberel.R
import com.briberel.briberel.repositories.models.PlaylistModel
import com.briberel.briberel.ui.MenuNavigator
import com.briberel.briberel.viewmodels.PopupMenuItemViewModel
import com.briberel.briberel.viewmodels.mediascreen.SongViewModel

/**
 * The five command collaborators come in through the constructor, so each menu kind can be swapped
 * or faked on its own while this class only routes calls to them.
 */
class MenuFactoryImp(
  private val addToFavouritesCommand : AddToFavouritesCommand,
  private val addToDownloadCommand : AddToDownloadsCommand,
  private val addToPlaylistCommand : AddToPlaylistCommand,
  private val songInfoCommand : SongInfoCommand,
  private val reportSong : ReportSongCommand
) : MenuFactory
{
  override fun createAddToPlaylist(menuNavigator: MenuNavigator, song: SongViewModel) : PopupMenuItemViewModel
  {
      return addToPlaylistCommand.createMenu(menuNavigator, song)
  }


  // The action only invokes updatedHandler when chosen; this method touches nothing else.
  override fun createDeleteMenu(song: SongViewModel, updatedHandler: () -> Unit): PopupMenuItemViewModel {
    val action = {
      updatedHandler.invoke()
    }

    return PopupMenuItemViewModel(
      R.drawable.menu_remove, title = "Delete song",actionFunc =  action)
  }

  // The updatedHandler is passed through untouched, so the download command decides when to call
  // it.
  override fun createDownloadMenu(menuNavigator: MenuNavigator,song: SongViewModel, updatedHandler: () -> Unit) : PopupMenuItemViewModel
  {
      return addToDownloadCommand.createMenu(menuNavigator, song, updatedHandler)
  }

  override fun createFavouriteMenu(menuNavigator: MenuNavigator, song: SongViewModel, updatedHandler: () -> Unit) : PopupMenuItemViewModel
  {
      return addToFavouritesCommand.createMenu(menuNavigator, song, updatedHandler)
  }

    // The lambda captures artistName now but calls showArtistDetail only on click, so later
    // changes to the caller's variables don't affect it.
    override fun createGoToArtistMenu(menuNavigator: MenuNavigator, artistName : String) : PopupMenuItemViewModel
    {
        val action = {
            menuNavigator.showArtistDetail(artistName)
        }

        return PopupMenuItemViewModel(
            R.drawable.menu_goto_artist,
            title = "Go to artist",
            actionFunc =  action
        )
    }

    override fun createGoToPlaylistMenu(menuNavigator: MenuNavigator, playlist: PlaylistModel): PopupMenuItemViewModel
    {
        val action = {
            menuNavigator.showPlaylistDetail(playlist)
        }

        return PopupMenuItemViewModel(R.drawable.menu_goto_artist, title = "Go to playlist", actionFunc =  action)

    }

    // The playback request goes through the navigator with the captured song, not through a
    // command object.
    override fun createPlaySongMenu(menuNavigator: MenuNavigator, song: SongViewModel) : PopupMenuItemViewModel
    {
        val action = {
            menuNavigator.playSong(song)
        }

        return PopupMenuItemViewModel(R.drawable.menu_play, title = "Play song", actionFunc =  action)

    }

    override fun createReportMenu(menuNavigator: MenuNavigator, song: SongViewModel) : PopupMenuItemViewModel
    {
        return reportSong.createMenu(menuNavigator, song)
    }

    override fun createSongInfoMenu(menuNavigator: MenuNavigator, song: SongViewModel) : PopupMenuItemViewModel
    {
        return songInfoCommand.createMenu(menuNavigator, song)
    }
}
