package com.briberel.briberel.ui.mediaplayers;

/**
 * Implemented by the fragment component, which fills MediaPlayerFragment's injected fields.
 */
public interface MediaPlayerFragment_GeneratedInjector {
  void injectMediaPlayerFragment(MediaPlayerFragment mediaPlayerFragment);
}
