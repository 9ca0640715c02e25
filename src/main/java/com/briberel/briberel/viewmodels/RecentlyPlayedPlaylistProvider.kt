/*
 * Supplies the song list for a playlist detail screen from the recently played history by
 * collecting the repository flow to completion, appending SongViewModels from each Success and
 * ignoring Loading and Failed.
 */
package com.briberel.briberel.viewmodels

import com.briberel.briberel.repositories.RecentlyPlayedRepository
import com.briberel.briberel.repositories.State
import com.briberel.briberel.viewmodels.mediascreen.SongViewModel
import kotlinx.coroutines.flow.collectLatest

class RecentlyPlayedPlaylistProvider(
    private val recentlyPlayedRepository: RecentlyPlayedRepository
) : PlaylistDetailProvider() {

    /**
     * Suspends until the flow completes, so a flow that never completes never returns; a failure
     * yields an empty or partial list.
     */
    override suspend fun songs(): List<SongViewModel> {
        val songs = mutableListOf<SongViewModel>()
        recentlyPlayedRepository.getRecentlyPlayed().collectLatest {
            when (it) {
                is State.Success -> {
                    songs.addAll(SongViewModel.createSongs(it.data))
                }
                is State.Loading -> {}
                is State.Failed -> {}
            }
        }
        return songs
    }
}
