/*
 * Represents a fixed promotional entry: its name is a constant prompt, its icon comes from the
 * artist-image bucket, and only the image URL varies.
 */
package com.briberel.briberel.viewmodels.mediascreen

import com.briberel.briberel.repositories.IconBucket

class PlayGameViewModel(override var imageUrl: String? = null) : DataViewModel() {

    override fun bucket(): IconBucket {
        return IconBucket.ArtistImages
    }

    override fun name(): String? {
        return "Play our NEW Karaoke Game!"
    }

}
