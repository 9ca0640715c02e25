/*
 * Picks which game screen to draw from the view model's displayState, then draws the pause popup
 * after it whenever showPausePopup is true. Both LiveData values are observed as Compose state, so
 * a change to either makes Root recompose. Every recomposition builds fresh view wrapper objects.
 */
package com.briberel.briberel.ui.blindkaraoke.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.platform.LocalContext

import com.briberel.briberel.supporting.SKDebug
import com.briberel.briberel.viewmodels.blindkaraoke.BlindKaraokePlayGameViewModel
import com.briberel.briberel.viewmodels.blindkaraoke.DisplayState

class PlayGameContentView(
    val viewModel: BlindKaraokePlayGameViewModel,
    val delegate: PlayGameContentViewDelegate
) {
    @Composable
    fun Root() {
        // observeAsState is called without an initial value, so this is null until the LiveData
        // emits a value.
        val displayState = viewModel.displayState.observeAsState().value

        // A null or unlisted state reaches else, which only logs and draws no screen.
        when (displayState) {
            DisplayState.showStart -> {
                PlayGameStartStateView(viewModel, delegate).Root()
            }
            DisplayState.showCountdown -> {
                PlayGameCountdownStateView(viewModel).Root()
            }
            DisplayState.showSongIntro -> {
                PlayGameSongIntroStateView(viewModel).Root()
            }
            DisplayState.showGame -> {
                // Only the play screen receives the current Android context.
                PlayGamePlayStateView(viewModel, LocalContext.current).Root()
            }
            DisplayState.showError -> {
                PlayGameErrorStateView(viewModel, delegate).Root()
            }
            DisplayState.showTimesUp -> {
                PlayGameTimesUpStateView(viewModel).Root()
            }
            DisplayState.showThumbsUp -> {
                PlayGameThumbsUpStateView().Root()
            }
            DisplayState.showResults -> {
                PlayGameResultsStateView(viewModel, delegate).Root()
            }
            else -> SKDebug.current.info("Unknown state")
        }

        val showPausePopup = viewModel.showPausePopup.observeAsState().value

        // Comparing with true counts a null value as not paused.
        if (showPausePopup == true) {
            PauseGamePopupView(viewModel, delegate).Root()
        }
    }
}
