/*
 * Holds two nested holders for BlindKaraokePlayGameViewModel. BindsModule declares the view model
 * bound as a plain ViewModel. KeyModule returns its fully qualified class name as a string key.
 */
package com.briberel.briberel.viewmodels.blindkaraoke;

import androidx.lifecycle.ViewModel;

public final class BlindKaraokePlayGameViewModel_HiltModules {
  /**
   * The private constructor stops this outer holder from being instantiated.
   */
  private BlindKaraokePlayGameViewModel_HiltModules() {
  }

  public static abstract class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(BlindKaraokePlayGameViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.briberel.briberel.viewmodels.blindkaraoke.BlindKaraokePlayGameViewModel";
    }
  }
}
