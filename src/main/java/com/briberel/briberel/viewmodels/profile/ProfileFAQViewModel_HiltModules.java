/*
 * Groups two holders for ProfileFAQViewModel. KeyModule returns the class's fully qualified name
 * as a string key, and BindsModule declares the view model bound as a ViewModel.
 */
package com.briberel.briberel.viewmodels.profile;

import androidx.lifecycle.ViewModel;

public final class ProfileFAQViewModel_HiltModules {
  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.briberel.briberel.viewmodels.profile.ProfileFAQViewModel";
    }
  }

  private ProfileFAQViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(ProfileFAQViewModel vm);
  }
}
