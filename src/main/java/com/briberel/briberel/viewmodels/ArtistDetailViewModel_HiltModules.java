/*
 * Binds ArtistDetailViewModel to the ViewModel type and supplies its fully qualified class name as
 * a key string. Private constructors stop any of these holders being instantiated.
 */
package com.briberel.briberel.viewmodels;

import androidx.lifecycle.ViewModel;

public final class ArtistDetailViewModel_HiltModules {
  private ArtistDetailViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(ArtistDetailViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.briberel.briberel.viewmodels.ArtistDetailViewModel";
    }
  }
}
