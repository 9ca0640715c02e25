/*
 * Maps an artist record stored through Firestore under the field names Name and Initials.
 */
package com.briberel.briberel.repositories.models

import com.google.firebase.firestore.IgnoreExtraProperties
import com.google.firebase.firestore.PropertyName

/**
 * Unknown stored fields are skipped, and defaults on both properties give the no-argument
 * constructor that Firestore mapping needs.
 */
@IgnoreExtraProperties
data class ArtistModel(
    @PropertyName("Name")
    var name: String = "",

    @PropertyName("Initials")
    var initials: String? = null
)
