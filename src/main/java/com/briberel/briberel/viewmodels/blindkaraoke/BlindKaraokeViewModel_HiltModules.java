/*
 * Pairs a BindsModule, which declares BlindKaraokeViewModel bound as a ViewModel, with a KeyModule
 * that returns that class's fully qualified name as its key.
 */
package com.briberel.briberel.viewmodels.blindkaraoke;

import androidx.lifecycle.ViewModel;

public final class BlindKaraokeViewModel_HiltModules {
  /**
   * The private constructor keeps this outer holder from being instantiated.
   */
  private BlindKaraokeViewModel_HiltModules() {
  }

  public static abstract class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(BlindKaraokeViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.briberel.briberel.viewmodels.blindkaraoke.BlindKaraokeViewModel";
    }
  }
}
