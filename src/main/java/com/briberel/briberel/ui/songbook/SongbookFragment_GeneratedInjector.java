/*
 * Declares one method that takes a SongbookFragment to inject.
 */
package com.briberel.briberel.ui.songbook;

public interface SongbookFragment_GeneratedInjector {
  void injectSongbookFragment(SongbookFragment fragment);
}
