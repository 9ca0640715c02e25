/*
 * Maps one playlist, with its songs, to and from a Firestore document.
 */
package com.briberel.briberel.repositories.models

import com.google.firebase.firestore.Exclude
import com.google.firebase.firestore.IgnoreExtraProperties

/**
 * Extra document fields are ignored, and id is left out of mapping, so it is set separately.
 */
@IgnoreExtraProperties
data class PlaylistModel(
    @Exclude var id: String? = null,
    var name: String = "",
    var sortOrder: Int = 0,
    var orderIndex: Int = 0,
    var thumb: String? = null,
    var userId: String? = null,
    var type: String? = null,
    var colour: String? = null,
    var songs: MutableList<PlaylistMediaModel>? = null
)
