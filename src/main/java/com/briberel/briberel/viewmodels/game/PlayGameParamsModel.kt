/*
 * Bundles the song, its URL, the game mode and the selected songs handed to a game. Every property
 * is mutable.
 */
package com.briberel.briberel.viewmodels.game

import com.briberel.briberel.ui.game.GameGetReadyFragment
import com.briberel.briberel.viewmodels.mediascreen.SongViewModel

data class PlayGameParamsModel(
    var songUrl: String,
    var song: SongViewModel,
    var gameMode: GameGetReadyFragment.GameMode,
    var songsSelection: List<SongViewModel>
)
