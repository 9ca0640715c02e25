package com.briberel.briberel.repositories.models

import wf.a0_2
import wf.b0_2

/**
 * The "Name" and "Initials" keys map to the capitalized field names in the serialized data.
 */
@a0_2
data class ArtistModel(
    @b0_2("Name")
    var name: String = "",

    @b0_2("Initials")
    var initials: String? = null
)
