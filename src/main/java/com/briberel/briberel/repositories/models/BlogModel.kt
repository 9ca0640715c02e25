/*
 * Holds one blog entry's title, teaser, permalink and thumbnail as required, mutable strings.
 */
package com.briberel.briberel.repositories.models

data class BlogModel(var title: String, var teaser: String, var permalink: String, var thumbnail: String)
