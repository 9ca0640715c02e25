/*
 * Injection entry point that Hilt_SongsFragment.inject casts its component to before injecting.
 */
package com.briberel.briberel.ui.library;

public interface SongsFragment_GeneratedInjector {
    void injectSongsFragment(SongsFragment songsFragment);
}
