/*
 * Declares the single hook that injects a GameHomeActivity instance.
 */
package com.briberel.briberel.ui.game;

public interface GameHomeActivity_GeneratedInjector {
  void injectGameHomeActivity(GameHomeActivity gameHomeActivity);
}
