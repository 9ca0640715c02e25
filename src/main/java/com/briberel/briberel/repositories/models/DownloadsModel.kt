package com.briberel.briberel.repositories.models

import wf.h_2

/**
 * Id and userId default to empty strings rather than null; the song, playlist and artist lists may
 * be null.
 */
data class DownloadsModel (
    @field:h_2
    var id: String = "",
    var userId: String = "",
    var songs: List<Int>? = null,
    var downloadFavourite: Boolean = false,
    var downloadPlaylists: List<String>? = null,
    var downloadArtists: List<String>? = null)
