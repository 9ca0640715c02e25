/*
 * Entry point through which the component sets ArtistsFragment's injected members.
 */
package com.briberel.briberel.ui.library;

public interface ArtistsFragment_GeneratedInjector {
    void injectArtistsFragment(ArtistsFragment artistsFragment);
}
