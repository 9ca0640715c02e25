/*
 * Holds a song's id, artist, title and optional URL for display, and converts to and from
 * repository models. Factories map null text to empty strings, and createPlaylistMediaModel builds
 * the reverse mapping.
 */
package com.briberel.briberel.viewmodels

import com.briberel.briberel.repositories.models.MediaModel
import com.briberel.briberel.repositories.models.PlaylistMediaModel

class SongViewModel(var id: Int, var artistName: String, var songTitle: String, var url: String? = null) {

    fun createPlaylistMediaModel(): PlaylistMediaModel {
        // url is not passed on, so it is lost in the conversion.
        return PlaylistMediaModel(id, songTitle, artistName)
    }

    companion object {
        fun createSongs(songs: List<MediaModel>): ArrayList<SongViewModel> {
            return ArrayList(songs.map { create(it) })
        }

        fun createPlaylistSongs(songs: List<PlaylistMediaModel>): ArrayList<SongViewModel> {
            return ArrayList(songs.map { create(it) })
        }

        fun create(song: MediaModel): SongViewModel {
            return SongViewModel(song.id, song.artistName, song.songTitle)
        }

        fun create(media: PlaylistMediaModel): SongViewModel {
            // The entry's UID becomes the song id.
            return SongViewModel(media.UID, media.artist ?: "", media.title ?: "")
        }

        fun create(searchItem: SearchResultViewModel): SongViewModel {
            // A search result without a song id gets id 0, and missing names become empty strings.
            return SongViewModel(searchItem.songId ?: 0, searchItem.artistName ?: "", searchItem.songTitle ?: "")
        }
    }
}
