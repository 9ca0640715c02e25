package com.briberel.briberel.commands;

import com.briberel.briberel.ui.MenuNavigator;
import com.briberel.briberel.viewmodels.PopupMenuItemViewModel;
import com.briberel.briberel.viewmodels.mediascreen.SongViewModel;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function0;

/**
 * Favourite actions on a song, plus the popup menu entry that triggers them.
 */
public interface AddToFavouritesCommand {
    /**
     * Suspending toggle; the Boolean reported through the continuation carries the outcome of the
     * toggle.
     */
    Object toggleFavourite(MenuNavigator menuNavigator, SongViewModel model, Continuation<? super Boolean> $completion);

    boolean isFavourite(SongViewModel song);

    /**
     * onCompleted is handed to the menu entry along with the navigator and song.
     */
    PopupMenuItemViewModel createMenu(MenuNavigator menuNavigator, SongViewModel song, Function0 onCompleted);
}
