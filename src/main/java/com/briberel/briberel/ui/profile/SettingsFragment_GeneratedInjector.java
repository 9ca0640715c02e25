/*
 * Declares one method that takes a SettingsFragment to inject.
 */
package com.briberel.briberel.ui.profile;

public interface SettingsFragment_GeneratedInjector {
  void injectSettingsFragment(SettingsFragment fragment);
}
