package com.briberel.briberel.viewmodels.game

import com.briberel.briberel.viewmodels.mediascreen.SongViewModel
import com.briberel.lyrictrackerdroid.model.FinalScore

/**
 * The finished game's score, the song sung and the selection it came from, passed to the results.
 */
data class GameFinishedParamsModel(
    var finalScore: FinalScore,
    var song: SongViewModel,
    var songsSelection: List<SongViewModel>
)
