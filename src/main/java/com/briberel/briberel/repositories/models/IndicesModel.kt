/*
 * Holds eight optional strings that Gson reads from snake_case JSON keys into camelCase
 * properties; any key absent from the JSON leaves its property null.
 */
package com.briberel.briberel.repositories.models

import com.google.gson.annotations.SerializedName

/**
 * The JSON keys artist and playlist are singular, but their properties are plural.
 */
data class IndicesModel (

    @SerializedName("songs") val songs: String? = null,
    @SerializedName("artist") val artists: String? = null,
    @SerializedName("playlist") val playlists: String? = null,
    @SerializedName("most_viewed") val mostViewed: String? = null,
    @SerializedName("recently_added") val recentlyAdded: String? = null,
    @SerializedName("latest_hits") val latestHits: String? = null,
    @SerializedName("top_artist") val topArtist: String? = null,
    @SerializedName("home_screen") val homeScreen: String? = null
)
