/*
 * Declares one method that takes a DarkModeFragment to inject.
 */
package com.briberel.briberel.ui.profile;

public interface DarkModeFragment_GeneratedInjector {
  void injectDarkModeFragment(DarkModeFragment fragment);
}
