package com.briberel.briberel.repositories.models

import json.JsonKey

/**
 * Field names differ from the JSON keys, which JsonKey supplies.
 */
data class MediaModel(
    @JsonKey("Asset_UID")
    var id: Int,
    @JsonKey("Asset_Title")
    var songTitle: String,
    @JsonKey("Asset_Primary_Artist")
    var artistName: String
) {
    companion object {
        /**
         * A null title or artist becomes an empty string, since MediaModel fields are non-null.
         */
        fun create(song: PlaylistMediaModel) = MediaModel(
            song.UID,
            song.title ?: "",
            song.artist ?: ""
        )
    }
}
