package com.briberel.briberel.repositories.models

import ii.b_2
import wf.b0_2

/**
 * Name is mapped by a different annotation from Initials, and Initials defaults to empty rather
 * than null.
 */
data class ArtistSearchResultModel(@b_2("Name") var artistName: String, @b0_2("Initials") val initials: String? = "") : BaseResultModel()
