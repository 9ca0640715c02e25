/*
 * Kotlin suspend callbacks seen from Java: each takes a Continuation and returns either a Boolean
 * result or the coroutine suspension marker.
 */
package com.briberel.briberel.ui.library;

import com.briberel.briberel.repositories.models.PlaylistModel;
import com.briberel.briberel.viewmodels.mediascreen.SongViewModel;

import kotlin.coroutines.Continuation;

public interface CreatePlaylistPopupListener {
    Object createPlaylist(String name, SongViewModel song, String description, Continuation<? super Boolean> continuation);

    Object editPlaylist(PlaylistModel playlist, String name, Continuation<? super Boolean> continuation);
}
