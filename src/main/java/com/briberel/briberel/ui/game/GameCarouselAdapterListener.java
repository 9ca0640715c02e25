/*
 * Callback that asks its implementer to open the game for a given song view model.
 */
package com.briberel.briberel.ui.game;

import com.briberel.briberel.viewmodels.mediascreen.SongViewModel;

public interface GameCarouselAdapterListener {
    void openGame(SongViewModel playlist);
}
