/*
 * Holds the Hilt module pair for UsernamePopupViewModel: BindsModule exposes it as a ViewModel,
 * and KeyModule returns its fully qualified class name as the key.
 */
package com.briberel.briberel.viewmodels;

import androidx.lifecycle.ViewModel;

public final class UsernamePopupViewModel_HiltModules {
  private UsernamePopupViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(UsernamePopupViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.briberel.briberel.viewmodels.UsernamePopupViewModel";
    }
  }
}
