/*
 * Groups two Hilt modules for GameSongPackViewModel: an abstract binding that exposes it as a
 * ViewModel, and a key module that names it.
 */
package com.briberel.briberel.viewmodels.game;

import androidx.lifecycle.ViewModel;

public final class GameSongPackViewModel_HiltModules {
  private GameSongPackViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(GameSongPackViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
    * Returns the key for GameSongPackViewModel.
    * <p>
    * @return The key for GameSongPackViewModel.
    */
    public static String provide() {
      // The key is the view model's fully qualified class name.
      return "com.briberel.briberel.viewmodels.game.GameSongPackViewModel";
    }
  }
}
