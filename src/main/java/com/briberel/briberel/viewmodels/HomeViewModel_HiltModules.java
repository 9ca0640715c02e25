/*
 * Binds HomeViewModel as a ViewModel and supplies its string key; private constructors block
 * instantiation.
 */
package com.briberel.briberel.viewmodels;

import androidx.lifecycle.ViewModel;

public final class HomeViewModel_HiltModules {
  private HomeViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(HomeViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      // This string must equal HomeViewModel's fully qualified name.
      return "com.briberel.briberel.viewmodels.HomeViewModel";
    }
  }
}
