/*
 * Declares one operation that returns a single PopupMenuItemViewModel for a song, given a
 * MenuNavigator.
 */
package com.briberel.briberel.commands;

import com.briberel.briberel.ui.MenuNavigator;
import com.briberel.briberel.viewmodels.PopupMenuItemViewModel;
import com.briberel.briberel.viewmodels.mediascreen.SongViewModel;

public interface SongInfoCommand {
    PopupMenuItemViewModel createMenu(MenuNavigator menuNavigator, SongViewModel song);
}
