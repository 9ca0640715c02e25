/*
 * Declares one method that takes a PickGenreFragment to inject.
 */
package com.briberel.briberel.ui.onboarding;

public interface PickGenreFragment_GeneratedInjector {
  void injectPickGenreFragment(PickGenreFragment fragment);
}
