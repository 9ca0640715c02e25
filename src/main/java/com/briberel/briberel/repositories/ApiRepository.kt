package com.briberel.briberel.repositories

import com.briberel.briberel.supporting.MediaFileType
import io.c0_2
import io.e_2

interface ApiRepository {
    fun getHomeScreen(forceRefresh: Boolean): e_2
    fun liveHomeScreen(): c0_2

    /**
     * format falls back to MediaFileType.MP4 when callers omit it.
     */
    fun getSongUrl(songId: Int, format: MediaFileType = MediaFileType.MP4): e_2
}
