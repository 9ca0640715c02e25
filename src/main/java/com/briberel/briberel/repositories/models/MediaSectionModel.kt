/*
 * Holds a section's title, source, type, style and items, each optional and defaulting to null.
 */
package com.briberel.briberel.repositories.models

data class MediaSectionModel(
    val title: String? = null,
    val dataSource: MediaDataSource? = null,
    val type: MediaDataType? = null,
    val style: MediaSectionStyle? = null,
    val data: List<MediaDisplayModel>? = null)
