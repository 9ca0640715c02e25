/*
 * Callback for a tap on a song, given the song and the name of its playlist.
 */
package com.briberel.briberel.ui.game;

import com.briberel.briberel.viewmodels.mediascreen.SongViewModel;

public interface OnSongClickListener {
    void onSongClicked(SongViewModel song, String playlistName);
}
