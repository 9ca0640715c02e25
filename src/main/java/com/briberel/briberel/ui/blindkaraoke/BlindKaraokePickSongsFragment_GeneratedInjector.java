/*
 * Contract the dependency component implements to inject a BlindKaraokePickSongsFragment.
 */
package com.briberel.briberel.ui.blindkaraoke;

public interface BlindKaraokePickSongsFragment_GeneratedInjector {
  void injectBlindKaraokePickSongsFragment(BlindKaraokePickSongsFragment fragment);
}
