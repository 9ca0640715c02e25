/*
 * Prepares the pre-game screen for one song. After initialise is given the params, it publishes
 * the artist, title and image through LiveData, loads the song's leaderboard for the current
 * filter, and asks the song repository for the song's assets. The repository answers through the
 * songAssetsAvailable callback or error. The no-argument songAssetsAvailable then reports whether
 * the assets are ready. filterLeaderboard cycles the filter and reloads the leaderboard, and it
 * reads params, so it must run only after initialise.
 */
package com.briberel.briberel.viewmodels.game

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope


import com.briberel.briberel.repositories.AnalyticsRepository
import com.briberel.briberel.repositories.HighScoresRepository
import com.briberel.briberel.repositories.SongResourceRepository
import com.briberel.briberel.repositories.SongResourceResponse
import com.briberel.briberel.repositories.State
import com.briberel.briberel.repositories.models.LeaderboardModel
import com.briberel.briberel.supporting.ComposeLoadImageHelper
import com.briberel.briberel.supporting.FilterOption
import com.briberel.briberel.supporting.MediaFileType
import com.briberel.briberel.supporting.SKDebug
import com.briberel.briberel.supporting.LeaderboardFilterExtensionKt.getNextOption
import com.briberel.briberel.supporting.LeaderboardFilterExtensionKt.getRegionAndCountry
import com.briberel.briberel.viewmodels.mediascreen.SongViewModel

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class GameGetReadyViewModel(
        private val highScoresRepository: HighScoresRepository,
        private val imageHelper: ComposeLoadImageHelper,
        private val songsResourceRepository: SongResourceRepository,
        private val analyticsRepository: AnalyticsRepository,
) : ViewModel(), SongResourceResponse {
    /**
     * Set by initialise; reading it earlier, for example through filterLeaderboard, throws
     * UninitializedPropertyAccessException.
     */
    lateinit var params: GameGetReadyParamsModel
    private var elfJson: String? = null

    var elfSongUrl: String? = null

    /**
     * Starts as Global, and each filterLeaderboard call advances it through getNextOption.
     */
    private var filterOption: FilterOption = FilterOption.Global

    private val _artistName = MutableLiveData<String>().apply { setValue("") }
    var artistName: MutableLiveData<String> = _artistName

    private val _songTitle = MutableLiveData<String>().apply { setValue("") }
    var songTitle: MutableLiveData<String> = _songTitle

    private val _imageUrl = MutableLiveData<String>().apply { setValue("") }
    var imageUrl: MutableLiveData<String> = _imageUrl

    private val _leaderBoard = MutableLiveData<List<LeaderboardModel>>().also { it.value = emptyList() }
    val leaderBoard: MutableLiveData<List<LeaderboardModel>> = _leaderBoard

    private val _filterText = MutableLiveData<String>().apply { setValue("") }
    val filterText: MutableLiveData<String> = _filterText

    override fun songAssetsAvailable(song: SongViewModel, songPath: String, elfJson: String?) {
        // A null JSON leaves both fields as loadSongAssets cleared them, so the readiness check
        // stays false.
        if (elfJson != null) {
            this.elfJson = elfJson
            this.elfSongUrl = songPath
        }
    }

    /**
     * Ready only when the stored JSON is non-empty and a song path is set; an empty JSON string
     * received from the callback still counts as not ready.
     */
    fun songAssetsAvailable(): Boolean =
            elfJson?.isNotEmpty() == true && elfSongUrl != null

    // Falls back to the artist image when the song has no image of its own.
    private fun loadImage(song: SongViewModel) {
        viewModelScope.launch {
            // A song with its own image already had it published by initialise; otherwise the
            // helper is handed the LiveData to fill with the artist image.
            if (song.imageUrl.isNullOrEmpty()) {
                imageHelper.getArtistImage(song.artistName, imageUrl)
            }
        }
    }

    private fun loadSongAssets() {
        // Cleared before each request so that assets stored for an earlier song cannot report
        // ready while this one loads.
        elfJson = null
        elfSongUrl = null
        songsResourceRepository.getSongAssets(params.song, MediaFileType.MP3, this)
    }

    private fun loadSongLeaderboard(songId: Int) {
        val (region, country) = getRegionAndCountry(filterOption)
        viewModelScope.launch {
            // Failed and Loading states are only logged and leave the current list in place; only
            // Success replaces the leaderboard.
            highScoresRepository.getSongLeaderboard(songId, region, country).collectLatest { state ->
                when (state) {
                    is State.Failed -> SKDebug.current.user("loading game song leaderboard failed ${state.message}")
                    is State.Loading -> SKDebug.current.user("loading game song leaderboard")
                    is State.Success -> {
                        _leaderBoard.setValue(state.data)
                    }
                }
            }
        }
    }

    private fun toggleFilterOption() {
        filterOption = getNextOption(filterOption)
        // The label shows the enum constant's name, for example "Global" before any toggle.
        _filterText.setValue("${filterOption.name}")
    }

    fun confirmHeadphonePrompt() {
        analyticsRepository.headphonesPromptConfirmed()
    }

    override fun error(error: String) {
        SKDebug.current.error("Failed to load song info $error")
    }

    fun filterLeaderboard() {
        toggleFilterOption()
        loadSongLeaderboard(params.song.id)
    }

    fun initialise(params: GameGetReadyParamsModel) {
        _artistName.setValue(params.song.artistName)
        params.song.imageUrl?.let {
            _imageUrl.setValue(it)
        }
        _songTitle.setValue(params.song.songTitle)
        // Stored before the loaders run, because loadSongAssets and later filter changes read
        // params.song.
        this.params = params
        // The filter is not reset here, so the label reflects whatever option earlier
        // filterLeaderboard calls left.
        _filterText.setValue("${filterOption.name}")
        loadImage(params.song)
        loadSongLeaderboard(params.song.id)
        loadSongAssets()
    }
}
