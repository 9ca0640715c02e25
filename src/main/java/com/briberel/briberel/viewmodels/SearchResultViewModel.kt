/*
 * Wraps a search result for display, choosing title, subtitle and icon bucket by the result's
 * subtype, and implements LoadableIcon so an icon loader can fill imageUrl. The companion converts
 * lists of search results, stored media or favourite artists into these wrappers, keeping input
 * order, and turns results into ArtistViewModel using mainTitle as the artist name.
 */
package com.briberel.briberel.viewmodels

import com.briberel.briberel.repositories.IconBucket
import com.briberel.briberel.repositories.models.ArtistModel
import com.briberel.briberel.repositories.models.ArtistSearchResultModel
import com.briberel.briberel.repositories.models.BaseResultModel
import com.briberel.briberel.repositories.models.MediaModel
import com.briberel.briberel.repositories.models.PlaylistSearchResultModel
import com.briberel.briberel.repositories.models.PopularArtistResultModel
import com.briberel.briberel.repositories.models.SongSearchResultModel
import com.briberel.briberel.supporting.LoadableIcon
import com.briberel.briberel.viewmodels.mediascreen.ArtistViewModel

class SearchResultViewModel(
    val result: BaseResultModel,
    override var imageUrl: String? = null,
    var initials: String? = null
) : LoadableIcon {

    /**
     * Song results and any other subtype get IconBucket.None.
     */
    override fun bucket(): IconBucket = when (result) {
        is ArtistSearchResultModel -> IconBucket.ArtistImages
        is PlaylistSearchResultModel -> IconBucket.PlaylistImage
        is PopularArtistResultModel -> IconBucket.ArtistImages
        else -> IconBucket.None
    }

    fun subTitle() = when (result) {
        is SongSearchResultModel -> result.artistName
        is ArtistSearchResultModel -> ""
        is PlaylistSearchResultModel -> "Playlist"
        is PopularArtistResultModel -> "${result.artist}"
        else -> ""
    }

    fun mainTitle() = when (result) {
        is SongSearchResultModel -> result.songTitle
        is ArtistSearchResultModel -> result.artistName
        is PlaylistSearchResultModel -> result.playlistName
        is PopularArtistResultModel -> "${result.artist}"
        else -> ""
    }

    /**
     * The name handed to LoadableIcon is the same text as mainTitle.
     */
    override fun name() = mainTitle()

    companion object {
        fun createSearchResults(songs: List<BaseResultModel>): ArrayList<SearchResultViewModel> {
            return ArrayList(songs.map {
                createSearchResult(it)
            })
        }

        private fun createSearchResult(it: BaseResultModel): SearchResultViewModel {
            return SearchResultViewModel(result = it)
        }

        fun createSearchResultsFromStoredSongs(songs: List<MediaModel>): ArrayList<SearchResultViewModel> {
            return ArrayList(songs.map {
                createSong(it)
            })
        }

        private fun createSong(it: MediaModel): SearchResultViewModel {
            // Only id, title and artist name come from the stored media; the remaining two
            // constructor arguments are fixed at false and null.
            return SearchResultViewModel(result = SongSearchResultModel(it.id, it.songTitle, it.artistName, false, null))
        }

        fun createSearchResultsFromFavArtist(favArtist: List<ArtistViewModel>): ArrayList<SearchResultViewModel> {
            return ArrayList(favArtist.map {
                createFavArtist(it)
            })
        }

        private fun createFavArtist(it: ArtistViewModel): SearchResultViewModel {
            // Only the artist's name carries over.
            return SearchResultViewModel(result = ArtistSearchResultModel(artistName = it.artist.name))
        }

        // Accepts any BaseResultModel, not only artists; for a PlaylistSearchResultModel the
        // resulting artist is named after the playlist.
        fun createPopularArtist(songs: List<BaseResultModel>): ArrayList<ArtistViewModel> {
            return ArrayList(songs.map {
                createArtistViewModel(it)
            })
        }

        private fun createArtistViewModel(it: BaseResultModel): ArtistViewModel {
            // The wrapper is freshly built, so imageUrl and initials passed on below are always
            // null.
            val svm = createSearchResult(it)

            return ArtistViewModel(
                artist = ArtistModel(svm.mainTitle()),
                imageUrl = svm.imageUrl,
                initials = svm.initials
            )
        }

        // Unlike the private overload, this copies the wrapper's current imageUrl and initials, so
        // an already loaded icon is kept.
        fun createArtistViewModel(result: SearchResultViewModel): ArtistViewModel {
            return ArtistViewModel(
                artist = ArtistModel(result.mainTitle()),
                imageUrl = result.imageUrl,
                initials = result.initials
            )
        }
    }
}
