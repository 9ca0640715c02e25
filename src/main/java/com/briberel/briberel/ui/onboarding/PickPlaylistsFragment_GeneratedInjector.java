/*
 * Declares one method that takes a PickPlaylistsFragment to inject.
 */
package com.briberel.briberel.ui.onboarding;

public interface PickPlaylistsFragment_GeneratedInjector {
  void injectPickPlaylistsFragment(PickPlaylistsFragment fragment);
}
