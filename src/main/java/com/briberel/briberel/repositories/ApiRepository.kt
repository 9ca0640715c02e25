/*
 * Declares the data contract for the home screen and song URLs, with every result wrapped in State
 * and delivered through Kotlin flows.
 */
package com.briberel.briberel.repositories

import com.briberel.briberel.repositories.models.MediaScreenModel
import com.briberel.briberel.supporting.MediaFileType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

interface ApiRepository {
    fun getHomeScreen(forceRefresh: Boolean): Flow<State<MediaScreenModel>>
    /**
     * Being a StateFlow, it always holds a current value, so a new collector receives the latest
     * home screen state at once.
     */
    fun liveHomeScreen(): StateFlow<State<MediaScreenModel>>

    /**
     * songType falls back to MediaFileType.MP4 when callers omit it.
     */
    fun getSongUrl(songUID: Int, songType: MediaFileType = MediaFileType.MP4): Flow<State<String>>
}
