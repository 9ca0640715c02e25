/*
 * Declares the single hook that injects a GameFinishedFragment instance.
 */
package com.briberel.briberel.ui.game;

public interface GameFinishedFragment_GeneratedInjector {
  void injectGameFinishedFragment(GameFinishedFragment gameFinishedFragment);
}
