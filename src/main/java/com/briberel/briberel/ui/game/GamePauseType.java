/*
 * Three values that name how a game is paused: restart, pause or quit.
 */
package com.briberel.briberel.ui.game;

public enum GamePauseType {
    RESTART,
    PAUSE,
    QUIT
}
