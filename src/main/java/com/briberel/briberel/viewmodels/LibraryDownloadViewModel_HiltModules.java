/*
 * Holds two nested holders for the download view model: one maps it to the ViewModel type, the
 * other returns its string key.
 */
package com.briberel.briberel.viewmodels;

import androidx.lifecycle.ViewModel;

public final class LibraryDownloadViewModel_HiltModules {
  private LibraryDownloadViewModel_HiltModules() {}

  public abstract static class BindsModule {
    private BindsModule() {}

    public abstract ViewModel binds(LibraryDownloadViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {}

    public static String provide() {
      // The literal is the view model's fully qualified class name typed out by hand, so it stays
      // the same if that class is renamed or moved.
      return "com.briberel.briberel.viewmodels.LibraryDownloadViewModel";
    }
  }
}
