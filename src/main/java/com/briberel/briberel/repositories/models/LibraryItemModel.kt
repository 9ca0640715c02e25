/*
 * Holds an icon value, a title and a fragment id, all immutable.
 */
package com.briberel.briberel.repositories.models

data class LibraryItemModel(
    val icon: Int,
    val title: String,
    val fragmentId: Int
)
