/*
 * Binds PremiumViewModel as a ViewModel and supplies its fully qualified class name as the string
 * key used by the matching KeyModule ProvideFactory.
 */
package com.briberel.briberel.viewmodels.profile;

import androidx.lifecycle.ViewModel;

public final class PremiumViewModel_HiltModules {
  private PremiumViewModel_HiltModules() {}

  public abstract static class BindsModule {
    private BindsModule() {}

    public abstract ViewModel binds(PremiumViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {}

    public static String provide() {
      return "com.briberel.briberel.viewmodels.profile.PremiumViewModel";
    }
  }
}
