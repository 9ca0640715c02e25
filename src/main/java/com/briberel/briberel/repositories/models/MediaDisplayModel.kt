/*
 * Only name is required; the other fields default to null, and UID and artist can be reassigned.
 */
package com.briberel.briberel.repositories.models

data class MediaDisplayModel(
    val type: MediaDataType?=null,
    var UID: Int? = null,
    val name: String,
    val colour: String?= null,
    val shortName: String? = null,
    var artist: String? = null,
)
