/*
 * Supplies a playlist detail song list from recently uploaded media, collecting the repository
 * flow to completion and building grid-style SongViewModels from each Success emission.
 */
package com.briberel.briberel.viewmodels

import com.briberel.briberel.repositories.MediaRepository
import com.briberel.briberel.repositories.State
import com.briberel.briberel.viewmodels.mediascreen.SongViewModel
import kotlinx.coroutines.flow.collectLatest

class RecentlyUploadedPlaylistProvider(
    private val mediaRepository: MediaRepository
) : PlaylistDetailProvider() {

    /**
     * Returns only after the flow completes; Loading and Failed add nothing, so failure yields an
     * empty or partial list.
     */
    override suspend fun songs(): List<SongViewModel> {
        val songs = mutableListOf<SongViewModel>()
        mediaRepository.getRecentlyUploaded().collectLatest {
            when (it) {
                is State.Success -> {
                    songs.addAll(SongViewModel.createGridPlaylist(it.data))
                }
                is State.Loading -> {}
                is State.Failed -> {}
            }
        }
        return songs
    }
}
