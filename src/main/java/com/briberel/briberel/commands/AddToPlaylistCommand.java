/*
 * Declares playlist operations for a song, each taking a MenuNavigator. createMenu returns one
 * popup menu item, createSelectPlaylistMenu returns a whole PopupMenuViewModel, and the two show
 * methods return nothing.
 */
package com.briberel.briberel.commands;

import com.briberel.briberel.repositories.models.PlaylistModel;
import com.briberel.briberel.ui.MenuNavigator;
import com.briberel.briberel.viewmodels.PopupMenuItemViewModel;
import com.briberel.briberel.viewmodels.PopupMenuViewModel;
import com.briberel.briberel.viewmodels.mediascreen.SongViewModel;

public interface AddToPlaylistCommand {
    PopupMenuViewModel createSelectPlaylistMenu(MenuNavigator menuNavigator, SongViewModel song);

    void showCreatePlaylist(MenuNavigator menuNavigator, SongViewModel song);

    void showEditPlaylist(MenuNavigator menuNavigator, PlaylistModel playlist);

    PopupMenuItemViewModel createMenu(MenuNavigator menuNavigator, SongViewModel song);
}
