/*
 * Single callback a song-picking view uses to request moving into play.
 */
package com.briberel.briberel.ui.blindkaraoke.compose;

public interface PickSongsContentViewDelegate {

    void navigateToPlayGame();
}
