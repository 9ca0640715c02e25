/*
 * Declares how DeepLinkContentViewModel is bound as a ViewModel and the string key that names it.
 */
package com.briberel.briberel.viewmodels;

import androidx.lifecycle.ViewModel;

public final class DeepLinkContentViewModel_HiltModules {
  private DeepLinkContentViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(DeepLinkContentViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The key equals the view model's fully qualified name; keep the two in step.
     */
    public static String provide() {
      return "com.briberel.briberel.viewmodels.DeepLinkContentViewModel";
    }
  }
}
