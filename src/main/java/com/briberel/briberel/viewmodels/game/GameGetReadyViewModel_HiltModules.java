/*
 * Declares GameGetReadyViewModel bound as a ViewModel, and supplies its fully qualified class name
 * as the key.
 */
package com.briberel.briberel.viewmodels.game;

import androidx.lifecycle.ViewModel;

public final class GameGetReadyViewModel_HiltModules {
  /**
   * The private constructor stops anyone instantiating this holder.
   */
  private GameGetReadyViewModel_HiltModules() {
  }

  public static abstract class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(GameGetReadyViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.briberel.briberel.viewmodels.game.GameGetReadyViewModel";
    }
  }
}
