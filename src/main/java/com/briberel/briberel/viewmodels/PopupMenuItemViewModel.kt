/*
 * Describes one popup menu row: a drawable icon or an image loaded through LoadableIcon from the
 * user playlist image bucket, with a shape, a title, an optional subtitle and a click action.
 */
package com.briberel.briberel.viewmodels

import com.briberel.briberel.repositories.IconBucket
import com.briberel.briberel.supporting.LoadableIcon
import com.briberel.briberel.supporting.StringExtensionsKt.stripUserPlaylistIconName

class PopupMenuItemViewModel(
        var icon: Int? = null,
        override var imageUrl: String? = null,
        var iconShape: IconShape = IconShape.Square,
        var title: String,
        var subtitle: String? = null,
        var actionFunc: () -> Unit): LoadableIcon {

        init {
                imageUrl?.apply {
                        imageUrl = stripUserPlaylistIconName(this)?.let { imageUrl } ?: imageUrl
                }
        }
        override fun bucket(): IconBucket {
                return IconBucket.UserPlaylistImage
        }

        override fun name(): String {
                // Returns an empty name when the row has no image URL.
                return imageUrl ?: ""
        }
}
