/*
 * Callback that receives the PlaylistViewModel chosen from a playlist view.
 */
package com.briberel.briberel.ui.blindkaraoke.compose;

import com.briberel.briberel.viewmodels.mediascreen.PlaylistViewModel;

public interface PlaylistViewDelegate {

    void selectPlaylist(PlaylistViewModel playlist);
}
