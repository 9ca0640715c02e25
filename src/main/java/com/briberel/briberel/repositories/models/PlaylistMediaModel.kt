/*
 * Converts songs and media models to this playlist record and back, singly or as lists, mapping id
 * to UID.
 */
package com.briberel.briberel.repositories.models

import com.briberel.briberel.viewmodels.mediascreen.SongViewModel

data class PlaylistMediaModel(
    var UID: Int = 0,
    var title: String? = null,
    var artist: String? = null) {
    companion object {
        fun create(song: SongViewModel): PlaylistMediaModel {
            return PlaylistMediaModel(song.id, song.songTitle, song.artistName)
        }

        fun create(song: MediaModel): PlaylistMediaModel {
            return PlaylistMediaModel(song.id, song.songTitle, song.artistName)
        }

        /**
         * Null title or artist are replaced with empty strings; arguments go in UID, artist, title
         * order.
         */
        fun create(media: PlaylistMediaModel): SongViewModel {
            return SongViewModel(media.UID, media.artist ?: "", media.title ?: "")
        }

        /**
         * Returns a new mutable ArrayList; an empty input gives an empty list.
         */
        fun createPlaylist(song: List<SongViewModel>): ArrayList<PlaylistMediaModel> {
            return song.map { create(it) }.toCollection(ArrayList())
        }

        fun createSongs(songs: List<PlaylistMediaModel>): ArrayList<SongViewModel> {
            return songs.map { create(it) }.toCollection(ArrayList())
        }
    }
}
