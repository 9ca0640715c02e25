/*
 * Wraps an ArtistModel for the media screen, answering the DataViewModel name() and bucket() calls
 * with the artist's name and the artist-image bucket. Companion factories build instances from a
 * plain name, a search result, a playlist media item or a playlist view model, or map a list of
 * artist models, and they replace missing names with empty strings.
 */
package com.briberel.briberel.viewmodels.mediascreen

import com.briberel.briberel.repositories.IconBucket
import com.briberel.briberel.repositories.models.ArtistModel
import com.briberel.briberel.repositories.models.ArtistSearchResultModel
import com.briberel.briberel.repositories.models.PlaylistMediaModel

class ArtistViewModel(var artist: ArtistModel, override var imageUrl: String? = null, var selected: Boolean = false, var initials: String? = null) : DataViewModel() {
    override fun bucket(): IconBucket {
        return IconBucket.ArtistImages
    }

    override fun name(): String? {
        return this.artist.name
    }

    companion object {
        fun create(name: String): ArtistViewModel {
            return ArtistViewModel(ArtistModel(name))
        }

        fun create(artist: ArtistSearchResultModel): ArtistViewModel {
            // Only this factory fills initials, which it takes from the search result; the others
            // leave it null.
            return ArtistViewModel(ArtistModel(artist.artistName), initials = artist.initials)
        }

        fun create(playlistItem: PlaylistMediaModel): ArtistViewModel {
            return ArtistViewModel(ArtistModel(playlistItem.artist ?: ""))
        }

        fun create(playlistItem: PlaylistViewModel): ArtistViewModel {
            return ArtistViewModel(ArtistModel(playlistItem.name() ?: ""))
        }

        fun createArtists(artists: List<ArtistModel>): ArrayList<ArtistViewModel> {
            return ArrayList(artists.map { ArtistViewModel(it) })
        }
    }
}
