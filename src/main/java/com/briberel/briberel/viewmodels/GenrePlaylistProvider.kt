/*
 * Builds the song list for a genre playlist by matching the playlist's name against the genres
 * from the media repository. It converts the matched genre's songs to view models and keeps only
 * those returned by the download filter.
 */
package com.briberel.briberel.viewmodels

import com.briberel.briberel.repositories.MediaRepository
import com.briberel.briberel.repositories.State
import com.briberel.briberel.supporting.DownloadHelperProvider
import com.briberel.briberel.viewmodels.mediascreen.PlaylistViewModel
import com.briberel.briberel.viewmodels.mediascreen.SongViewModel

class GenrePlaylistProvider(
    private val playlist: PlaylistViewModel,
    private val mediaRepository: MediaRepository,
    private val downloadHelperProvider: DownloadHelperProvider
) : PlaylistDetailProvider() {
    override suspend fun songs(): List<SongViewModel> {
        var songViewModels: MutableList<SongViewModel> = mutableListOf()
        mediaRepository.getGenres().collect { response ->
            if (response is State.Success) {
                // The match ignores case, so a playlist named "Rock" matches the genre "ROCK", and
                // find takes the first matching genre.
                var songs =
                    response.data.find { genre -> genre.name.uppercase() == playlist.playlistModel.name.uppercase() }?.songs
                if (songs !== null) {
                    songViewModels.addAll(downloadHelperProvider.filterDownloadedSongs(SongViewModel.createPlaylistSongs(songs)))
                }
            }
        }
        // Returns once the flow completes, and the list is empty if no Success arrived or no genre
        // matched.
        return songViewModels
    }
}
