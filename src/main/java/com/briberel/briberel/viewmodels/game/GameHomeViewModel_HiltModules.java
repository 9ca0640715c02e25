/*
 * Declares GameHomeViewModel bound as a ViewModel, and returns its fully qualified class name as
 * the key string.
 */
package com.briberel.briberel.viewmodels.game;

import androidx.lifecycle.ViewModel;

public final class GameHomeViewModel_HiltModules {
  /**
   * The private constructor prevents instances of this holder.
   */
  private GameHomeViewModel_HiltModules() {
  }

  public static abstract class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(GameHomeViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.briberel.briberel.viewmodels.game.GameHomeViewModel";
    }
  }
}
