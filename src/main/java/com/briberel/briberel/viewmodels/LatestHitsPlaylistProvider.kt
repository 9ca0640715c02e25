/*
 * Builds the latest-hits song list for a playlist detail view by collecting the repository flow
 * and turning its successful results into grid song entries.
 */
package com.briberel.briberel.viewmodels

import com.briberel.briberel.repositories.MediaRepository
import com.briberel.briberel.repositories.State
import com.briberel.briberel.viewmodels.mediascreen.SongViewModel
import kotlinx.coroutines.flow.collectLatest

class LatestHitsPlaylistProvider(
    private val mediaRepository: MediaRepository
) : PlaylistDetailProvider() {
    override suspend fun songs(): List<SongViewModel> {
        val songList = mutableListOf<SongViewModel>()

        // songs() returns only once this flow completes; each Success emission appends to the list
        // and any other state is ignored.
        mediaRepository.getLatestHits().collectLatest { state ->
            if (state is State.Success) {
                songList.addAll(SongViewModel.createGridPlaylist(state.data))
            }
        }

        return songList
    }


}
