/*
 * Declares one method that takes a SongsFragment to inject.
 */
package com.briberel.briberel.ui.songbook;

public interface SongsFragment_GeneratedInjector {
  void injectSongsFragment(SongsFragment fragment);
}
