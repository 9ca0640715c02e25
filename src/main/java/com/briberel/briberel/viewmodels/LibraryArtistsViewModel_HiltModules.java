/*
 * Declares the ViewModel binding and string key for LibraryArtistsViewModel; private constructors
 * prevent instances.
 */
package com.briberel.briberel.viewmodels;

import androidx.lifecycle.ViewModel;

public final class LibraryArtistsViewModel_HiltModules {
  private LibraryArtistsViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(LibraryArtistsViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      // Keep this string equal to the class's fully qualified name.
      return "com.briberel.briberel.viewmodels.LibraryArtistsViewModel";
    }
  }
}
