/*
 * Declares the hook the component uses to fill a GameSongPackItemFragment's fields.
 */
package com.briberel.briberel.ui.game;

public interface GameSongPackItemFragment_GeneratedInjector {
  void injectGameSongPackItemFragment(GameSongPackItemFragment gameSongPackItemFragment);
}
