/*
 * Declares the single hook that injects a GamePlayFragment instance.
 */
package com.briberel.briberel.ui.game;

public interface GamePlayFragment_GeneratedInjector {
  void injectGamePlayFragment(GamePlayFragment gamePlayFragment);
}
