/*
 * Declares one method that takes an ArtistsFragment to inject.
 */
package com.briberel.briberel.ui.songbook;

public interface ArtistsFragment_GeneratedInjector {
  void injectArtistsFragment(ArtistsFragment fragment);
}
