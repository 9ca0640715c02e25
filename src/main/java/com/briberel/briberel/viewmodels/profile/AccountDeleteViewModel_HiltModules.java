/*
 * Binds AccountDeleteViewModel as a ViewModel and supplies its fully qualified class name as a
 * string key, which the matching KeyModule ProvideFactory exposes.
 */
package com.briberel.briberel.viewmodels.profile;

import androidx.lifecycle.ViewModel;

public final class AccountDeleteViewModel_HiltModules {
  private AccountDeleteViewModel_HiltModules() {}

  public abstract static class BindsModule {
    private BindsModule() {}

    public abstract ViewModel binds(AccountDeleteViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {}

    public static String provide() {
      return "com.briberel.briberel.viewmodels.profile.AccountDeleteViewModel";
    }
  }
}
