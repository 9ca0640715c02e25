/*
 * Declares GamePlayViewModel bound as a ViewModel, and supplies its fully qualified class name as
 * the key string.
 */
package com.briberel.briberel.viewmodels.game;

import androidx.lifecycle.ViewModel;

public final class GamePlayViewModel_HiltModules {
  /**
   * The private constructor stops this holder from being instantiated.
   */
  private GamePlayViewModel_HiltModules() {
  }

  public static abstract class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(GamePlayViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.briberel.briberel.viewmodels.game.GamePlayViewModel";
    }
  }
}
