package com.briberel.briberel.ui.game;

/**
 * Entry point the injection framework uses to fill a GameHomeScreenFragment's injected fields.
 */
public interface GameHomeScreenFragment_GeneratedInjector {
  void injectGameHomeScreenFragment(GameHomeScreenFragment gameHomeScreenFragment);
}
