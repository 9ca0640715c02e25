/*
 * Declares the single hook that injects a GameCreateAccountPrompt instance.
 */
package com.briberel.briberel.ui.game;

public interface GameCreateAccountPrompt_GeneratedInjector {
  void injectGameCreateAccountPrompt(GameCreateAccountPrompt gameCreateAccountPrompt);
}
