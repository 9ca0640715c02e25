/*
 * Declares the one hook through which an ArtistSearchActivity receives its injected members.
 */
package com.briberel.briberel.ui.searchartists;

public interface ArtistSearchActivity_GeneratedInjector {
  void injectArtistSearchActivity(ArtistSearchActivity activity);
}
