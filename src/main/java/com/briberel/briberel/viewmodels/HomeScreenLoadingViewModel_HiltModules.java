/*
 * Declares the ViewModel binding for HomeScreenLoadingViewModel and its string key. Private
 * constructors stop any of these classes from being instantiated.
 */
package com.briberel.briberel.viewmodels;

import androidx.lifecycle.ViewModel;

public final class HomeScreenLoadingViewModel_HiltModules {
  private HomeScreenLoadingViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(HomeScreenLoadingViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      // This string must stay equal to the class's fully qualified name.
      return "com.briberel.briberel.viewmodels.HomeScreenLoadingViewModel";
    }
  }
}
