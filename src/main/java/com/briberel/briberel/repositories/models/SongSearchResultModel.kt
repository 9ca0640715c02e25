/*
 * Maps one search hit's JSON keys onto readable property names through Gson annotations, extending
 * BaseResultModel.
 */
package com.briberel.briberel.repositories.models

import com.google.gson.annotations.SerializedName

/**
 * splitArtist and highlightResult are nullable, so hits that lack those keys can still be
 * represented.
 */
data class SongSearchResultModel(
    @SerializedName("Asset_UID")
    var id: Int,
    @SerializedName("Asset_Title")
    var songTitle: String,
    @SerializedName("Asset_Primary_Artist")
    var artistName: String,
    @SerializedName("Split_Artist")
    var splitArtist: Boolean?,
    @SerializedName("_highlightResult")
    var highlightResult: SongHighlightResults?
): BaseResultModel()
