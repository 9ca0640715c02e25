/*
 * Builds the "Song info" popup item. Its action passes both the chosen song and the injected songs
 * repository to the navigator's song-info screen, and only when the item is selected.
 */
package com.briberel.briberel.commands

import com.briberel.briberel.R
import com.briberel.briberel.repositories.SongsRepository
import com.briberel.briberel.ui.MenuNavigator
import com.briberel.briberel.viewmodels.PopupMenuItemViewModel
import com.briberel.briberel.viewmodels.mediascreen.SongViewModel

class SongInfoCommandImpl(
        val songsRepository: SongsRepository
): SongInfoCommand {
    override fun createMenu(menuNavigator: MenuNavigator, song: SongViewModel): PopupMenuItemViewModel {
        val action = {
            menuNavigator.showSongInfo(song, songsRepository)
        }

        // This item alone among these menus sets a subtitle as well as a title.
        return PopupMenuItemViewModel(R.drawable.menu_song_info, title = "Song info", subtitle = "Song information",actionFunc =  action)
    }


}
