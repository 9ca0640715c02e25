/*
 * Holds two nested holders for the library view model: one maps it to the ViewModel type, the
 * other returns its string key.
 */
package com.briberel.briberel.viewmodels;

import androidx.lifecycle.ViewModel;

public final class LibraryViewModel_HiltModules {
  private LibraryViewModel_HiltModules() {}

  public abstract static class BindsModule {
    private BindsModule() {}

    public abstract ViewModel binds(LibraryViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {}

    public static String provide() {
      // The literal is the class's fully qualified name written out by hand, so it does not follow
      // a rename or a move.
      return "com.briberel.briberel.viewmodels.LibraryViewModel";
    }
  }
}
