/*
 * Supplies the songs for a playlist detail screen from the repository's most-viewed flow. songs
 * collects the whole flow and appends grid playlist items from every Success emission, ignoring
 * other states. It returns only after the flow completes, and returns an empty list if no Success
 * arrives.
 */
package com.briberel.briberel.viewmodels

import com.briberel.briberel.repositories.MediaRepository
import com.briberel.briberel.repositories.State
import com.briberel.briberel.viewmodels.mediascreen.SongViewModel

class MostViewedPlaylistProvider(private val mediaRepository: MediaRepository) : PlaylistDetailProvider() {

        override suspend fun songs(): List<SongViewModel> {
            val songList = mutableListOf<SongViewModel>()
            mediaRepository.getMostViewed().collect { response ->
                when (response) {
                    is State.Success -> {
                        songList.addAll(SongViewModel.createGridPlaylist(response.data))
                    }
                    else -> {}
                }
            }
            return songList
        }

}
