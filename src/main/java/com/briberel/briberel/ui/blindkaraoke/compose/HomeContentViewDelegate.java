/*
 * Navigation callbacks for moving to the home or song-picking screen.
 */
package com.briberel.briberel.ui.blindkaraoke.compose;

public interface HomeContentViewDelegate {

    void navigateToHome();

    void navigateToPickSongs();
}
