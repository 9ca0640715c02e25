package com.briberel.briberel.ui.mediaplayers;

/**
 * Implemented by the activity component, which fills MediaPlayerActivity's injected fields.
 */
public interface MediaPlayerActivity_GeneratedInjector {
  void injectMediaPlayerActivity(MediaPlayerActivity mediaPlayerActivity);
}
