/*
 * Loads the user's favourite songs once and turns them into a deduplicated, sorted list of artist
 * entries published through LiveData. initialise starts a single collection of the repository's
 * favourites flow, and each successful emission is run through convertArtists. That step splits
 * multi-artist names on the delimiter, keeps the first entry for each artist name and replaces the
 * whole published list.
 */
package com.briberel.briberel.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.briberel.briberel.repositories.IconRepository
import com.briberel.briberel.repositories.MediaRepository
import com.briberel.briberel.repositories.State
import com.briberel.briberel.repositories.models.PlaylistMediaModel
import com.briberel.briberel.supporting.SKDebug
import kotlinx.coroutines.launch

class SongbookArtistsViewModel(private val mediaRepository: MediaRepository, val iconRepository: IconRepository) :
    ViewModel() {

    private var initiated = false

    var artistLoading = true

    private val _artists = MutableLiveData<List<ArtistViewModel>>().apply {
        value = mutableListOf()
    }

    var artists: MutableLiveData<List<ArtistViewModel>> = _artists

    fun initialise() {


        // The guard stops repeated initialise calls from starting duplicate collectors on the same
        // flow.
        if (!initiated) {
            viewModelScope.launch {
                getFavouriteArtists()
            }
            initiated = true
        }
    }

    /**
     * Runs until the flow completes; a success with null songs publishes nothing and leaves
     * artistLoading true.
     */
    internal suspend fun getFavouriteArtists() {
        mediaRepository.getUserFavourites().collect {
            when (it) {
                is State.Loading -> {
                    SKDebug.current.api("SongbookSongsViewModel Loading Songs")
                }
                is State.Success -> {
                    it.data.songs?.let {

                        SKDebug.current.api("SongbookSongsViewModel Returned User Favourite Songs " + it.size)
                        artistLoading = false
                        artists.value = convertArtists(it)
                    }
                }
                is State.Failed -> {
                    SKDebug.current.error("SongbookSongsViewModel Error Loading User Favourite Songs")
                }
            }
        }
    }

    private fun convertArtists(songs: List<PlaylistMediaModel>): List<ArtistViewModel> {

        // For example, the artist string "A & B" becomes "A " and " B", which are trimmed to "A"
        // and "B".
        val multiArtistSongs = songs.filter { it.containsDelimiter() }

        val artists = songs.filter { it.containsDelimiter().not() }.map {
            ArtistViewModel.create(it)
        }.toMutableList()

        // Songs with several artists contribute one entry per artist
        multiArtistSongs.forEach {
            it.artist?.split(ArtistDelimiter)?.forEach { artist ->
                artists.add(ArtistViewModel.create(artist.trim()))
            }
        }

        // Deduplicates by artist name and keeps the first occurrence. Single-artist songs are
        // added before split names, so an existing "A" entry wins over one split from "A & B".
        val seen = HashSet<Pair<String?, String?>>()
        val uniqueModels = ArrayList<ArtistViewModel>()
        for (model in artists) {
            if (seen.add(Pair(model.artist, model.artist))) {
                uniqueModels.add(model)
            }
        }

        return uniqueModels.sortedWith(ArtistViewModelComparator)
    }

    private fun PlaylistMediaModel.containsDelimiter(): Boolean {
        return this.artist?.contains(ArtistDelimiter) ?: false
    }

    companion object {
        private const val ArtistDelimiter: String = "&"
    }
}
