/*
 * Callbacks for the game screen: navigate to home or song picking, go back, or start.
 */
package com.briberel.briberel.ui.blindkaraoke.compose;

public interface PlayGameContentViewDelegate {

    void navigateToHome();

    void navigateToPickSongs();

    void back();

    void start();
}
