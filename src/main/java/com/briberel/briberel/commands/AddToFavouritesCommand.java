package com.briberel.briberel.commands;

import com.briberel.briberel.ui.MenuNavigator;
import com.briberel.briberel.viewmodels.PopupMenuItemViewModel;
import com.briberel.briberel.viewmodels.mediascreen.SongViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function0;

/**
 * Favourite actions on a song, plus the popup menu entry that triggers them.
 */
public interface AddToFavouritesCommand {
    /**
     * Suspending toggle; it returns once the favourite has been switched or the user sent to sign in.
     */
    Object toggleFavourite(MenuNavigator menuNavigator, SongViewModel model, Continuation<? super Unit> $completion);

    boolean isFavourite(SongViewModel song);

    /**
     * onCompleted is handed to the menu entry along with the navigator and song.
     */
    PopupMenuItemViewModel createMenu(MenuNavigator menuNavigator, SongViewModel song, Function0<Unit> onCompleted);
}
