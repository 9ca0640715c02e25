/*
 * Removes the first song with the matching UID from the playlist in place. It then writes the
 * whole playlist to its userPlaylists document, emits success and refreshes the repository's
 * cached copy. If the song is absent, it emits a failed state.
 */
package com.briberel.briberel.repositories

import com.briberel.briberel.repositories.models.PlaylistModel
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<State<PlaylistModel>>.removeSongFromPlaylistFlow(
    playlist: PlaylistModel,
    repo: MediaRepositoryImpl,
    songId: Int
) {
    emit(State.loading())
    val removedSong = playlist.songs?.find { it.UID == songId }
    if (removedSong != null) {
        playlist.songs?.remove(removedSong)
        repo.rootRef.collection("userPlaylists").document(playlist.id!!).set(playlist)
        emit(State.success(playlist))
        repo.updateSnapShot(playlist)
    } else {
        // Emit failed state
        emit(State.failed("Song not in playlist in playlist"))
    }
}
