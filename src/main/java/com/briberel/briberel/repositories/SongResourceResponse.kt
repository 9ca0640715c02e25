/*
 * Receives a song's playback URL and elf JSON once they are ready, or an error message.
 */
package com.briberel.briberel.repositories

import com.briberel.briberel.viewmodels.mediascreen.SongViewModel

interface SongResourceResponse {
    fun songAssetsAvailable(song: SongViewModel, songUrl: String, elfJson: String? = null)
    fun error(error: String)
}
