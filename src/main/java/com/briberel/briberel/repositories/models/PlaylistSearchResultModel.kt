/*
 * A search result holding a playlist name, read by Gson from the JSON field "name".
 */
package com.briberel.briberel.repositories.models

import com.google.gson.annotations.SerializedName

data class PlaylistSearchResultModel(
    @SerializedName("name")
    var playlistName: String
): BaseResultModel()
