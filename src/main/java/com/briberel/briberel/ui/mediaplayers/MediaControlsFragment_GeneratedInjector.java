package com.briberel.briberel.ui.mediaplayers;

/**
 * Implemented by the fragment component, which fills MediaControlsFragment's injected fields.
 */
public interface MediaControlsFragment_GeneratedInjector {
  void injectMediaControlsFragment(MediaControlsFragment mediaControlsFragment);
}
