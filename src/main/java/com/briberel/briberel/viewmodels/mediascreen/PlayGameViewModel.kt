package com.briberel.briberel.viewmodels.mediascreen

import com.briberel.briberel.repositories.IconBucket

/**
 * A fixed promotional tile; it has no model behind it and reuses the artist image bucket.
 */
class PlayGameViewModel(private var imageUrl: String? = null) : DataViewModel() {
    override fun getImageUrl() = imageUrl
    override fun setImageUrl(str: String?) { imageUrl = str }

    override fun bucket(): IconBucket {
        return IconBucket.ArtistImages
    }

    override fun name(): String? {
        return "Play our NEW Karaoke Game!"
    }

}
