/*
 * Groups two Hilt modules for GameResultsViewModel: an abstract binding that exposes it as a
 * ViewModel, and a key module that names it.
 */
package com.briberel.briberel.viewmodels.game;

import androidx.lifecycle.ViewModel;

public final class GameResultsViewModel_HiltModules {
  private GameResultsViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(GameResultsViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
    * Returns the key for GameResultsViewModel.
    * <p>
    * @return The key for GameResultsViewModel.
    */
    public static String provide() {
      // The key is the view model's fully qualified class name.
      return "com.briberel.briberel.viewmodels.game.GameResultsViewModel";
    }
  }
}
