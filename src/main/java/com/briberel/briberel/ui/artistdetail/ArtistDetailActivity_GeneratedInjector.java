/*
 * Declares the method through which an ArtistDetailActivity receives its injected fields.
 */
package com.briberel.briberel.ui.artistdetail;

public interface ArtistDetailActivity_GeneratedInjector {
  void injectArtistDetailActivity(ArtistDetailActivity artistDetailActivity);
}
