/*
 * Wraps an ArtistModel as a LoadableIcon that reports the ArtistImages bucket and the artist's
 * name, with an optional image URL. The companion factories build artists from a model list, a
 * bare name, a carousel item, a search result or a playlist entry.
 */
package com.briberel.briberel.viewmodels

import com.briberel.briberel.repositories.IconBucket
import com.briberel.briberel.repositories.models.ArtistModel
import com.briberel.briberel.repositories.models.PlaylistMediaModel
import com.briberel.briberel.supporting.LoadableIcon

class ArtistViewModel(var artist: ArtistModel, override var imageUrl: String? = null) :
    LoadableIcon {

    override fun bucket(): IconBucket {
        return IconBucket.ArtistImages
    }

    override fun name(): String {
        return artist.name
    }

    companion object {
        fun createArtists(artists: List<ArtistModel>): ArrayList<ArtistViewModel> {
            return ArrayList(artists.map { ArtistViewModel(it) })
        }

        fun create(name: String): ArtistViewModel {
            return ArtistViewModel(ArtistModel(name))
        }

        fun create(carousel: CarouselItemViewModel): ArtistViewModel {
            // Only this factory carries an image URL across, here the carousel's. The other
            // factories leave imageUrl null.
            return ArtistViewModel(ArtistModel(carousel.item.name), carousel.imageUrl)
        }

        fun create(searchResult: SearchResultViewModel): ArtistViewModel {
            // A null artist name becomes an empty string, here and in the playlist factory below.
            return ArtistViewModel(ArtistModel(searchResult.artistName ?: ""))
        }

        fun create(playlistItem: PlaylistMediaModel): ArtistViewModel {
            return ArtistViewModel(ArtistModel(playlistItem.artist ?: ""))
        }
    }
}
