/*
 * Declares one method through which a PlaylistDetailFragment receives its injected members.
 */
package com.briberel.briberel.ui.playlistdetail;

public interface PlaylistDetailFragment_GeneratedInjector {
  void injectPlaylistDetailFragment(PlaylistDetailFragment playlistDetailFragment);
}
