/*
 * Callbacks for a song pack: selecting a whole playlist, which every implementer must handle, and
 * tapping one song, which defaults to doing nothing.
 */
package com.briberel.briberel.ui.game;

import com.briberel.briberel.viewmodels.mediascreen.PlaylistViewModel;
import com.briberel.briberel.viewmodels.mediascreen.SongViewModel;

public interface OnSongPackClickedListener {

    /**
     * Static twin of the default method with the same empty body; it takes the listener as an
     * explicit argument.
     */
    public static final class DefaultImpls {
        // Default behaviour for item clicks: nothing to do.
        public static void onSongPackItemClicked(OnSongPackClickedListener listener, SongViewModel song) {
        }
    }

    default void onSongPackItemClicked(SongViewModel song) {}

    void onSongPackSelected(PlaylistViewModel playlist);
}
