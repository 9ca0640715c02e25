/*
 * Declares the single hook that injects a GameSongPackFragment instance.
 */
package com.briberel.briberel.ui.game;

public interface GameSongPackFragment_GeneratedInjector {
  void injectGameSongPackFragment(GameSongPackFragment gameSongPackFragment);
}
