/*
 * A popular artist with its count, read from Firestore fields named Artist and Count.
 */
package com.briberel.briberel.repositories.models

import com.google.firebase.firestore.IgnoreExtraProperties
import com.google.firebase.firestore.PropertyName

/**
 * Unknown fields are ignored, and the defaults give a no-argument constructor for Firestore
 * mapping.
 */
@IgnoreExtraProperties
data class PopularArtistResultModel(
    @PropertyName("Artist")
    val artist: String? = "",
    @PropertyName("Count")
    val count: Int? = 0
): BaseResultModel()
