/*
 * Tracks a user's downloads; defaults on every parameter give the no-argument constructor
 * Firestore needs.
 */
package com.briberel.briberel.repositories.models

import com.google.firebase.firestore.Exclude

data class DownloadsModel (
    @field:Exclude
    var id: String = "",
    var userId: String = "",
    var songs: MutableList<Int>? = null,
    var downloadFavourite: Boolean = false,
    var downloadPlaylists: MutableList<String>? = null,
    var downloadArtists: MutableList<String>? = null)
