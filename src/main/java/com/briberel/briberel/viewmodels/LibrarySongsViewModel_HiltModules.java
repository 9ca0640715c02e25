/*
 * Holds two nested holders for the songs view model: one maps it to the ViewModel type, the other
 * returns its string key.
 */
package com.briberel.briberel.viewmodels;

import androidx.lifecycle.ViewModel;

public final class LibrarySongsViewModel_HiltModules {
  private LibrarySongsViewModel_HiltModules() {}

  public abstract static class BindsModule {
    private BindsModule() {}

    public abstract ViewModel binds(LibrarySongsViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {}

    public static String provide() {
      // The literal is the view model's fully qualified class name written out by hand, so it does
      // not change if the class is renamed or moved.
      return "com.briberel.briberel.viewmodels.LibrarySongsViewModel";
    }
  }
}
