/*
 * Drives the game home screen through LiveData for the latest pack's songs, the top songs, a
 * leaderboard and its filter label, all seeded empty in init. initialise reads the login state,
 * maps the latest song pack synchronously, and launches coroutines in viewModelScope to collect
 * top songs and the leaderboard. Every song row carries the user's best score from
 * gameScoresRepository, or 0 when none is stored. filterLeaderboard advances the filter and
 * restarts the leaderboard load, cancelling the previous collector first.
 */
package com.briberel.briberel.viewmodels.game

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope


import com.briberel.briberel.repositories.AnalyticsRepository
import com.briberel.briberel.repositories.GameScoresRepository
import com.briberel.briberel.repositories.HighScoresRepository
import com.briberel.briberel.repositories.MediaRepository
import com.briberel.briberel.repositories.State
import com.briberel.briberel.repositories.UserRepository
import com.briberel.briberel.repositories.models.LeaderboardModel
import com.briberel.briberel.repositories.models.PlaylistMediaModel
import com.briberel.briberel.supporting.FilterOption
import com.briberel.briberel.supporting.SKDebug
import com.briberel.briberel.supporting.LeaderboardFilterExtensionKt.getNextOption
import com.briberel.briberel.supporting.LeaderboardFilterExtensionKt.getRegionAndCountry
import com.briberel.briberel.viewmodels.mediascreen.SongViewModel

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class GameHomeViewModel(
    private val userRepository: UserRepository,
    private val mediaRepository: MediaRepository,
    private val analyticsRepository: AnalyticsRepository,
    private val highScoresRepository: HighScoresRepository,
    private val gameScoresRepository: GameScoresRepository,
) : ViewModel() {

    /**
     * Starts at Global. Each filterLeaderboard call advances it with getNextOption, and
     * getRegionAndCountry turns it into the leaderboard query.
     */
    private var filterOption = FilterOption.Global

    /**
     * Holds the running leaderboard collector so that a new load can cancel it before launching
     * another.
     */
    private var leaderboardJob: Job? = null

    private val _filterText = MutableLiveData<String>()
    val filterText = _filterText

    private val _songs = MutableLiveData<List<SongViewModel>>()
    var songs = _songs

    private val _leaderBoard = MutableLiveData<List<LeaderboardModel>>()
    val leaderBoard = _leaderBoard

    private val _topSongs = MutableLiveData<List<SongViewModel>>()
    val topSongs = _topSongs

    private val _userIsLogged = MutableLiveData<Boolean>()
    val userIsLogged = _userIsLogged

    /**
     * Gives every observer a non-null value before initialise runs. Login counts as true until
     * initialise reads it from userRepository.
     */
    init {
        _filterText.value = ""
        _songs.value = emptyList()
        _leaderBoard.value = emptyList()
        _topSongs.value = emptyList()
        _userIsLogged.value = true
    }

    /**
     * A null list maps to an empty result. Each item's UID is the key for its stored best score.
     */
    private fun createSongViewItemWithScores(
        list: List<PlaylistMediaModel>?,
    ): List<SongViewModel> = (list ?: emptyList()).map {
        val score = getUserBestScore(it.UID)
        SongViewModel.create(it, score)
    }

    private fun getUserBestScore(startingSongId: Int): Int {
        val scores = gameScoresRepository.singerHighScore(startingSongId)
        // A null result means no score is recorded, so the row shows 0.
        return scores ?: 0
    }

    private fun loadGameSongs() {
        val songPacks = mediaRepository.skLatestSongPackValue()
        // When there is no latest song pack, the safe call passes null and the songs become an
        // empty list.
        _songs.value = createSongViewItemWithScores(songPacks?.songs)
    }

    private suspend fun loadGameTopSongs() {
        // collect suspends until the flow ends, which is why initialise launches this in its own
        // coroutine.
        highScoresRepository.getTopSongs().collect { state ->
            when (state) {
                is State.Loading -> SKDebug.current.user("loading top songs board")
                is State.Success -> {
                    _topSongs.value = state.data.map {
                        // Map keys hold song ids as strings. Each key must parse as an Int, or
                        // toInt throws.
                        val id = it.key.toInt()
                        val score = getUserBestScore(id)
                        SongViewModel.create(id, it.value, score)
                    }
                }
                is State.Failed -> SKDebug.current.user("loading top songs board failed: ${state.message}")
            }
        }
    }

    private fun loadTopPlayerLeaderboard() {
        val (region, country) = getRegionAndCountry(filterOption)
        // Clears the previous filter's rows so they don't show while the new query loads.
        _leaderBoard.value = emptyList()
        // Cancelling before relaunching stops a late emission for the old filter from overwriting
        // the new results.
        leaderboardJob?.cancel()
        leaderboardJob = viewModelScope.launch {
            highScoresRepository.getLeaderboard(region, country).collect { state ->
                when (state) {
                    is State.Loading -> SKDebug.current.api("leaderboard loading")
                    is State.Success -> _leaderBoard.value = state.data
                    is State.Failed -> SKDebug.current.api("leaderboard loading failed: ${state.message}")
                }
            }
        }
    }

    private fun toggleFilterOption() {
        filterOption = getNextOption(filterOption)
        // The label is the enum constant's name, for example Global.
        _filterText.value = filterOption.name
    }

    fun filterLeaderboard() {
        toggleFilterOption()
        loadTopPlayerLeaderboard()
    }

    /**
     * Refreshes login state too, so a login made after construction is picked up; calling it again
     * starts another top songs collector and replaces the leaderboard one.
     */
    fun initialise() {
        _userIsLogged.value = userRepository.isLoggedIn()
        loadGameSongs()
        viewModelScope.launch { loadGameTopSongs() }
        loadTopPlayerLeaderboard()
        // Shows the current option without advancing it, unlike toggleFilterOption.
        _filterText.value = filterOption.name
    }
}
