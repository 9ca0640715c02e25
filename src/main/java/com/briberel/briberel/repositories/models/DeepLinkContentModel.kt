/*
 * Holds a title and image URL, both mutable and non-null.
 */
package com.briberel.briberel.repositories.models

data class DeepLinkContentModel (
    var title: String,
    var imageUrl: String)
