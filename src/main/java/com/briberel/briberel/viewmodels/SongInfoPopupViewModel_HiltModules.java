/*
 * Holds the Hilt module pair for SongInfoPopupViewModel: BindsModule exposes it as a ViewModel,
 * and KeyModule returns its fully qualified class name as the key.
 */
package com.briberel.briberel.viewmodels;

import androidx.lifecycle.ViewModel;

public final class SongInfoPopupViewModel_HiltModules {
  private SongInfoPopupViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(SongInfoPopupViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.briberel.briberel.viewmodels.SongInfoPopupViewModel";
    }
  }
}
