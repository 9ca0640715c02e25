package com.briberel.briberel.viewmodels.blindkaraoke;

/**
 * Track which view to show
 */
public enum DisplayState {
    /**
     * Order of constants follows the game flow from start to results.
     */
    showStart, showCountdown, showSongIntro, showError, showGame, showTimesUp, showThumbsUp, showResults
}
