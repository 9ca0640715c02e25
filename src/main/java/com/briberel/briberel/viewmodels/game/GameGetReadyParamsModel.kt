package com.briberel.briberel.viewmodels.game

import com.briberel.briberel.viewmodels.mediascreen.SongViewModel

/**
 * The song to get ready for and the selection it was picked from, passed between game screens.
 */
data class GameGetReadyParamsModel(
    var song: SongViewModel,
    var songsSelection: List<SongViewModel>
)
