/*
 * Hilt_ArtistSelectionFragment casts its fragment component to this type and calls the method once
 * to fill the fragment's fields.
 */
package com.briberel.briberel.ui.onboarding;

/**
 * Implemented by the fragment component, which fills ArtistSelectionFragment's injected fields.
 */
public interface ArtistSelectionFragment_GeneratedInjector {
  void injectArtistSelectionFragment(ArtistSelectionFragment artistSelectionFragment);
}
