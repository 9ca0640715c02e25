/*
 * Holds the ViewModel binding declaration and the string key, the class's fully qualified name,
 * for GameCreateAccountPromptViewModel.
 */
package com.briberel.briberel.viewmodels.game;

import androidx.lifecycle.ViewModel;

public final class GameCreateAccountPromptViewModel_HiltModules {
  /**
   * The private constructor blocks instantiation of this outer holder.
   */
  private GameCreateAccountPromptViewModel_HiltModules() {
  }

  public static abstract class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(GameCreateAccountPromptViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.briberel.briberel.viewmodels.game.GameCreateAccountPromptViewModel";
    }
  }
}
