/*
 * Groups two holders for MediaPlayerViewModel: BindsModule declares a method mapping it to the
 * androidx ViewModel type, and KeyModule returns its fully qualified class name as a string key.
 */
package com.briberel.briberel.viewmodels;

import androidx.lifecycle.ViewModel;

public final class MediaPlayerViewModel_HiltModules {
  private MediaPlayerViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(MediaPlayerViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.briberel.briberel.viewmodels.MediaPlayerViewModel";
    }
  }
}
