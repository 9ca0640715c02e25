/*
 * ComposeLoadImageHelper reads bucket and name to look the image up, and writes imageUrl once it
 * is found.
 */
package com.briberel.briberel.supporting

import com.briberel.briberel.repositories.IconBucket

/**
 * An image that is loaded by name from an icon bucket and whose URL can be stored back.
 */
interface LoadableIcon {
    fun bucket(): IconBucket

    var imageUrl: String?

    fun name(): String?
}
