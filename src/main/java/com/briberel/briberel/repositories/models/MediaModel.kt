/*
 * Holds a song's id, title and artist, built either by Gson from JSON or from a
 * PlaylistMediaModel.
 */
package com.briberel.briberel.repositories.models

import com.google.gson.annotations.SerializedName

/**
 * Field names differ from the JSON keys, which SerializedName supplies.
 */
data class MediaModel(
    @SerializedName("Asset_UID")
    var id: Int,
    @SerializedName("Asset_Title")
    var songTitle: String,
    @SerializedName("Asset_Primary_Artist")
    var artistName: String
) {
    companion object {
        /**
         * A null title or artist becomes an empty string to fit the non-null fields.
         */
        fun create(song: PlaylistMediaModel) = MediaModel(
            song.UID,
            song.title ?: "",
            song.artist ?: ""
        )
    }
}
