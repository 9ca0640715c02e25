/*
 * A suspending callback that creates a playlist from a name and an optional song, returning a
 * Boolean.
 */
package com.briberel.briberel.ui.songbook

import com.briberel.briberel.viewmodels.SongViewModel

interface CreatePlaylistPopupListener {
    suspend fun createPlaylist(playlistName: String, song: SongViewModel?): Boolean
}
