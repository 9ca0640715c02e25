/*
 * Declares the single hook that injects a GameGetReadyFragment instance.
 */
package com.briberel.briberel.ui.game;

public interface GameGetReadyFragment_GeneratedInjector {
  void injectGameGetReadyFragment(GameGetReadyFragment gameGetReadyFragment);
}
