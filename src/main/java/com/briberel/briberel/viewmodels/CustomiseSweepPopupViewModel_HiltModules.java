/*
 * Binds CustomiseSweepPopupViewModel to the ViewModel type and supplies its fully qualified class
 * name as a key string. Private constructors stop any of these holders being instantiated.
 */
package com.briberel.briberel.viewmodels;

import androidx.lifecycle.ViewModel;

public final class CustomiseSweepPopupViewModel_HiltModules {
  private CustomiseSweepPopupViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(CustomiseSweepPopupViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.briberel.briberel.viewmodels.CustomiseSweepPopupViewModel";
    }
  }
}
