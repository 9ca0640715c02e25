/*
 * Deletes the playlist's userPlaylists document and emits success only when it has an id. In every
 * case it removes the playlist from the cached list and signals an update.
 */
package com.briberel.briberel.repositories

import com.briberel.briberel.repositories.models.PlaylistModel
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<State<PlaylistModel>>.removeUserPlaylistFlow(
    playlist: PlaylistModel,
    repo: MediaRepositoryImpl
) {
    emit(State.loading())
    playlist.id?.let { id ->
        repo.rootRef.collection("userPlaylists").document(id).delete()
        emit(State.success(playlist))
    }
    repo._userPlaylistsSnapshot.remove(playlist)
    repo.userPlaylistUpdate()
}
