/*
 * Holds an artist search result; Gson reads the name from a Name field, while initials carry a
 * Firestore property name.
 */
package com.briberel.briberel.repositories.models

import com.google.firebase.firestore.PropertyName
import com.google.gson.annotations.SerializedName

data class ArtistSearchResultModel(@SerializedName("Name") var artistName: String, @PropertyName("Initials") val initials: String? = "") : BaseResultModel()
