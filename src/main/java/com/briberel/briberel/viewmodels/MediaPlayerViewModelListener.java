/*
 * Callback with one method that asks a listener to play a song identified by the mrl string.
 */
package com.briberel.briberel.viewmodels;

public interface MediaPlayerViewModelListener {

    void playSong(String mrl);
}
