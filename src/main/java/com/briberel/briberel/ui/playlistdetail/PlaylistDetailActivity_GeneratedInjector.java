/*
 * Declares one method through which a PlaylistDetailActivity receives its injected members.
 */
package com.briberel.briberel.ui.playlistdetail;

public interface PlaylistDetailActivity_GeneratedInjector {
  void injectPlaylistDetailActivity(PlaylistDetailActivity playlistDetailActivity);
}
