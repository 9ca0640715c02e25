/*
 * Declares the method through which an ArtistDetailFragment receives its injected fields.
 */
package com.briberel.briberel.ui.artistdetail;

public interface ArtistDetailFragment_GeneratedInjector {
  void injectArtistDetailFragment(ArtistDetailFragment artistDetailFragment);
}
