package com.briberel.briberel.ui.mediaplayers;

/**
 * Implemented by the fragment component, which fills MediaPlayerFullScreenFragment's injected
 * fields.
 */
public interface MediaPlayerFullScreenFragment_GeneratedInjector {
  void injectMediaPlayerFullScreenFragment(MediaPlayerFullScreenFragment mediaPlayerFullScreenFragment);
}
