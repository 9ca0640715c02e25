/*
 * Injection entry point that Hilt_GameLandingDialog calls to fill a GameLandingDialog's
 * dependencies.
 */
package com.briberel.briberel.ui.common;

public interface GameLandingDialog_GeneratedInjector {
  void injectGameLandingDialog(GameLandingDialog gameLandingDialog);
}
