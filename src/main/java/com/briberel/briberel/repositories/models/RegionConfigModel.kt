/*
 * Describes one region's configuration, whose country list may be null rather than empty.
 */
package com.briberel.briberel.repositories.models

data class RegionConfigModel (
    val code: String,
    val name: String,
    val type: RegionType,
    val indices: IndicesModel,
    val countries: List<String>?
)
