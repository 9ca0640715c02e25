package com.briberel.briberel.commands

import com.briberel.briberel.ui.MenuNavigator
import com.briberel.briberel.viewmodels.PopupMenuItemViewModel
import com.briberel.briberel.viewmodels.mediascreen.SongViewModel

/**
 * Add or remove a song from user's downloads playlist.
 */
interface AddToDownloadsCommand {
    /**
     * Create the menu item for add/remove from downloads.
     */
    fun createMenu(menuNavigator: MenuNavigator,
                   song: SongViewModel,
                   updatedHandler: () -> Unit = { }): PopupMenuItemViewModel
}
