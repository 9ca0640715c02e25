package com.briberel.briberel.repositories.models

import json.JsonKey

/**
 * Each field maps a JSON key to an optional string. Any key absent from the payload leaves its
 * field null.
 */
data class IndicesModel (

    @JsonKey("songs") val songs: String? = null,
    @JsonKey("artist") val artists: String? = null,
    @JsonKey("playlist") val playlists: String? = null,
    @JsonKey("most_viewed") val mostViewed: String? = null,
    @JsonKey("recently_added") val recentlyAdded: String? = null,
    @JsonKey("latest_hits") val latestHits: String? = null,
    @JsonKey("top_artist") val topArtist: String? = null,
    @JsonKey("home_screen") val homeScreen: String? = null
)
