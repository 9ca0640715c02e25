/*
 * Holds one song's count, identifiers, artist and title as a Firestore document; the annotations
 * map fields to capitalised keys, while createdAt has no annotation.
 */
package com.briberel.briberel.repositories.models

import com.google.firebase.Timestamp
import com.google.firebase.firestore.PropertyName

data class SongStatsModel (
    @PropertyName("Count")
    var count: Int? = 0,

    @PropertyName("UID")
    var uid: Int? = null,

    @PropertyName("ID")
    var id: Int? = null,

    @PropertyName("Artist")
    var artist: String? = "",

    @PropertyName("Title")
    var title: String? = "",

    var createdAt: Timestamp? = null
)
