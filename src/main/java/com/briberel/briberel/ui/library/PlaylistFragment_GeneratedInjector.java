/*
 * Injection entry point that Hilt_PlaylistFragment.inject casts its component to before injecting.
 */
package com.briberel.briberel.ui.library;

public interface PlaylistFragment_GeneratedInjector {
    void injectPlaylistFragment(PlaylistFragment playlistFragment);
}
