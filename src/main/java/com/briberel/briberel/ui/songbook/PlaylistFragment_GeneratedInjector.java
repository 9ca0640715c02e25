/*
 * Declares one method that takes a PlaylistFragment to inject.
 */
package com.briberel.briberel.ui.songbook;

public interface PlaylistFragment_GeneratedInjector {
  void injectPlaylistFragment(PlaylistFragment fragment);
}
