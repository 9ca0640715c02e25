/*
 * Holds two nested holders for the playlists view model: one maps it to the ViewModel type, the
 * other returns its string key.
 */
package com.briberel.briberel.viewmodels;

import androidx.lifecycle.ViewModel;

public final class LibraryPlaylistsViewModel_HiltModules {
  private LibraryPlaylistsViewModel_HiltModules() {}

  public abstract static class BindsModule {
    private BindsModule() {}

    public abstract ViewModel binds(LibraryPlaylistsViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {}

    public static String provide() {
      // The literal is the view model's fully qualified class name written out by hand, so it does
      // not follow a rename or a move of the class.
      return "com.briberel.briberel.viewmodels.LibraryPlaylistsViewModel";
    }
  }
}
