/*
 * Injector contract that ActivityC implements; Hilt_SongRequestActivity casts its component to it
 * before injecting.
 */
package com.briberel.briberel;

public interface SongRequestActivity_GeneratedInjector {
  void injectSongRequestActivity(SongRequestActivity songRequestActivity);
}
