/*
 * Binds CreatePlaylistPopupViewModel to the ViewModel type and supplies its fully qualified class
 * name as a key string. Private constructors stop any of these holders being instantiated.
 */
package com.briberel.briberel.viewmodels;

import androidx.lifecycle.ViewModel;

public final class CreatePlaylistPopupViewModel_HiltModules {
  private CreatePlaylistPopupViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(CreatePlaylistPopupViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.briberel.briberel.viewmodels.CreatePlaylistPopupViewModel";
    }
  }
}
