/*
 * Wraps the Cast session manager and a cached RemoteMediaClient for remote playback.
 * loadRemoteMedia must run first, because it captures the client from the current session. Until
 * then, pause and pauseOrPlay do nothing, isPlaying returns false, and position or seek calls
 * return null. remotePlayerIsConnected reads the session directly, so it can be true while no
 * client is cached.
 */
package com.briberel.briberel.ui.mediaplayers

import com.google.android.gms.cast.MediaInfo
import com.google.android.gms.cast.MediaLoadRequestData
import com.google.android.gms.cast.MediaMetadata
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.cast.framework.media.RemoteMediaClient
import com.google.android.gms.common.api.PendingResult

class CastHelper(
    private val castContext: CastContext
) {
    /**
     * Assigned only in loadRemoteMedia. It becomes null if no cast session exists at that moment.
     */
    private var remoteMediaClient: RemoteMediaClient? = null

    //region Remote Player Controls
    private fun buildRemoteMediaInfo(url: String?, durationSeconds: Long): MediaInfo {
        val movieMetadata = MediaMetadata(MediaMetadata.MEDIA_TYPE_MOVIE)

        // A null url becomes the text "null" here. The duration is converted from seconds to
        // milliseconds: 210 s becomes 210000.
        return MediaInfo.Builder(url.toString())
            .setStreamType(MediaInfo.STREAM_TYPE_BUFFERED)
            .setContentType("videos/mp4")
            .setMetadata(movieMetadata)
            .setStreamDuration(durationSeconds * 1000)
            .build()
    }

    fun disconnectRemotePlayer(){
        // Passing true asks the receiver to stop casting too, not only to end the local session.
        castContext.sessionManager.endCurrentSession(true)
    }

    fun isPlaying() = remoteMediaClient?.isPlaying() ?: false

    fun loadRemoteMedia(url: String?, durationSeconds: Long, currentTime: Long, autoplay: Boolean) {
        val castSession = castContext.sessionManager.currentCastSession
        remoteMediaClient = castSession?.remoteMediaClient

        remoteMediaClient?.load(
            MediaLoadRequestData.Builder()
                .setMediaInfo(this.buildRemoteMediaInfo(url, durationSeconds))
                .setAutoplay(autoplay)
                .setCredentials(credentials)
                .setAtvCredentials(atv_user_credentials)
                .setCurrentTime(currentTime)
                .build()
        )
    }

    /**
     * stopTimer runs only when the remote player is actually playing, and before the pause request
     * is sent.
     */
    fun pause(stopTimer: () -> Unit) {
        if (remoteMediaClient != null && remoteMediaClient!!.isPlaying) {
            stopTimer()
            remoteMediaClient!!.pause()
        }
    }

    fun pauseOrPlay(){
        remoteMediaClient?.let {
            if (remoteMediaClient!!.isPlaying) remoteMediaClient!!.pause()
            else remoteMediaClient!!.play()
        }
    }

    fun remotePlayerCurrentPosition() = remoteMediaClient?.approximateStreamPosition

    fun remotePlayerIsConnected() = castContext.sessionManager.currentCastSession?.isConnected ?: false

    fun remotePlayerSeekToPosition(position: Long): PendingResult<RemoteMediaClient.MediaChannelResult>? {
        return remoteMediaClient?.seek(position)
    }

    //endregion

    companion object{
        private const val credentials = "user-credentials"
        private const val atv_user_credentials = "atv-user-credentials"
    }
}
