/*
 * Registers ProfileUrlViewModel through two nested holders: BindsModule declares a method mapping
 * it to the androidx ViewModel type, and KeyModule returns its fully qualified class name as a
 * key.
 */
package com.briberel.briberel.viewmodels;

import androidx.lifecycle.ViewModel;

public final class ProfileUrlViewModel_HiltModules {
  private ProfileUrlViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(ProfileUrlViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.briberel.briberel.viewmodels.ProfileUrlViewModel";
    }
  }
}
