/*
 * Adapts a CarouselItemModel to LoadableIcon, taking its name from the item and choosing the icon
 * bucket from the item type.
 */
package com.briberel.briberel.viewmodels

import com.briberel.briberel.repositories.IconBucket
import com.briberel.briberel.repositories.models.CarouselItemModel
import com.briberel.briberel.repositories.models.CarouselItemType
import com.briberel.briberel.supporting.LoadableIcon

class CarouselItemViewModel(var item: CarouselItemModel, override var imageUrl: String? = null) :
    LoadableIcon {

    override fun bucket(): IconBucket {
        // Artist items use CarouselArtistImages, and every other type falls back to PlaylistImage.
        return if (item.type == CarouselItemType.artist) IconBucket.CarouselArtistImages else IconBucket.PlaylistImage
    }

    override fun name(): String {
        return item.name
    }
}
