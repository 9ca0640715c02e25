/*
 * isDownloaded takes the numeric song id and defaults to MP4, the same default that DownloadFile
 * uses.
 */
package com.briberel.briberel.supporting

import com.briberel.briberel.viewmodels.mediascreen.SongViewModel

/**
 * Answers which songs can be played from files on the device.
 */
interface DownloadHelperProvider {
    fun isDownloaded(id: Int, mediaFileType: MediaFileType = MediaFileType.MP4): Boolean

    /**
     * Offline only the downloaded songs are kept; online the list is returned whole.
     */
    fun filterDownloadedSongs(list: List<SongViewModel>): List<SongViewModel>
}
