/*
 * Holds the ViewModel binding declaration and string key for InformationPanelViewModel. Neither
 * the holder nor its modules can be constructed.
 */
package com.briberel.briberel.viewmodels;

import androidx.lifecycle.ViewModel;

public final class InformationPanelViewModel_HiltModules {
  private InformationPanelViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(InformationPanelViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The key equals the fully qualified class name; update it with any rename.
     */
    public static String provide() {
      return "com.briberel.briberel.viewmodels.InformationPanelViewModel";
    }
  }
}
