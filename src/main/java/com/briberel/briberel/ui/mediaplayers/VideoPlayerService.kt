/*
 * Plays songs and videos through one ExoPlayer for a MediaPlayerViewModel, or hands playback to a
 * Cast receiver while one is connected. The view model calls playSong; that either flags a
 * pre-roll ad or builds media sources and prepares the player. Playback starts only when two
 * conditions meet: the player reports ready through onPlaybackStateChanged, and a two-second
 * loading timer has run out. After that, a 10 ms timer pushes progress to the view model.
 * setViewModel must run first, because it creates the player, the Cast helper and the activity
 * link that the other methods use.
 */
package com.briberel.briberel.ui.mediaplayers

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.view.SurfaceHolder

import androidx.lifecycle.LiveData

import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.cast.framework.CastSession
import com.google.android.gms.cast.framework.SessionManagerListener
import com.briberel.briberel.repositories.AdRepositoryImpl
import com.briberel.briberel.repositories.AdRepositoryListener
import com.briberel.briberel.supporting.SKDebug
import com.briberel.briberel.supporting.StringExtensionsKt.isUrl
import com.briberel.briberel.ui.Navigator
import com.briberel.briberel.viewmodels.MediaPlayerViewModel
import com.briberel.briberel.viewmodels.MediaPlayerViewModelListener

import java.lang.ref.WeakReference
import java.util.Timer
import java.util.TimerTask

import com.google.android.exoplayer2.trackselection.TrackSelectionParameters

import com.google.android.exoplayer2.upstream.DefaultDataSource

import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.MediaMetadata
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.DeviceInfo
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.Tracks

import com.google.android.exoplayer2.video.VideoSize

import com.google.android.exoplayer2.audio.AudioAttributes

import com.google.android.exoplayer2.source.DefaultMediaSourceFactory
import com.google.android.exoplayer2.source.MediaSource

import com.google.android.exoplayer2.text.Cue
import com.google.android.exoplayer2.text.CueGroup

import com.google.android.exoplayer2.metadata.Metadata

/**
 * The view model uses this class as its listener, ExoPlayer uses it as a player listener, and
 * showAd passes it to the ad repository as the listener for the ad's end.
 */
public class VideoPlayerService: MediaPlayerViewModelListener, AdRepositoryListener, Player.Listener {
    /**
     * Assigned only by the first setViewModel call, so reading it before that throws.
     */
    lateinit var viewModel: MediaPlayerViewModel
    /**
     * Non-null once setViewModel has run. Serves as the Context for data sources and as the UI
     * thread for timer callbacks.
     */
    private var mainActivity: Activity? = null
    lateinit var mediaPlayer: ExoPlayer

    /**
     * Progress timer. It is non-null while running, so startTimer never schedules a second one.
     */
    private var timer: Timer? = null
    /**
     * Stays non-null until the minimum loading time for the current load has passed; startIfReady
     * refuses to start while it is set.
     */
    private var loadingTimer: Timer? = null

    /**
     * True from the player's ready state until the next buffering, seek or new load. It is also
     * read on Timer threads.
     */
    private var ready = false
    /**
     * Set only when pausePlayback actually paused the local player, so resumePlayback toggles
     * playback back on in that case alone.
     */
    private var resume = false
    var miniPlayerVisible = false
    private lateinit var castHelper: CastHelper
    private lateinit var castContext: CastContext
    private lateinit var surfaceHolder: SurfaceHolder

    /**
     * Receives mini-player show and hide calls. setupListeners keeps each callback in the list
     * once.
     */
    private val observers = mutableListOf<VideoPlayerServiceListener>()

    companion object {
        // Held weakly; instance() builds a new service whenever the reference is empty or cleared.
        private var internalInstance: WeakReference<VideoPlayerService>? = null
        private const val minimumLoadingMilliseconds = 2000L

        // Passes at most the first 93 characters of the current URL, so a 120-character URL
        // arrives cut to 93. A null URL becomes the text "null".
        private fun logPlayerError(service: VideoPlayerService, error: PlaybackException, songTitle: String, id: Int, songType: String, currentUrl: LiveData<String?>) {
            var url = currentUrl.value.toString()
            if (url.length > 93)
                url = url.substring(startIndex =  0, endIndex = 93)

            service.viewModel.songLoadingError(songTitle, id, url, songType, error)
        }

        // All three must hold: a live instance, setViewModel already called, and a view model that
        // does not report that it needs startup.
        private fun isInitialised(): Boolean {
            val instance = internalInstance?.get()
            return (instance != null && viewModelInitialised() && !instance.viewModel.requiresStartup())
        }

        // When startup is incomplete, sends the user to the splash screen and returns false, so
        // callers can stop their own setup.
        fun checkStartedUp(context: Context): Boolean {
            return if (!isInitialised()) {
                SKDebug.current.info("navigateToSplash ********************* ")
                Navigator.instance.navigateToSplash(context)
                false
            } else {
                true
            }
        }

        fun instance(): VideoPlayerService {
            if (internalInstance?.get() == null) {
                internalInstance = WeakReference(VideoPlayerService())
            }

            return internalInstance!!.get()!!
        }

        fun viewModelInitialised(): Boolean {
            return internalInstance?.get()?.mainActivity != null
        }
    }

    fun setupListeners(callback: VideoPlayerServiceListener) {
        if (!observers.contains(callback)) {
            observers.add(callback)
        }
    }

    fun removeListener(callback: VideoPlayerServiceListener) {
        observers.remove(callback)
    }

    /**
     * Returns null for an empty path, or for a remote URL when the view model reports no network.
     * Local paths and URLs with network both go through DefaultDataSource, which reads file and
     * HTTP URIs alike.
     */
    private fun createMediaSource(url: String): MediaSource? {
        if (url.isEmpty()) return null

        var mediaItem: MediaItem
        if (isUrl(url)) {
            if (viewModel.hasNetwork()) {
                SKDebug.current.info("Playing remote URL >$url<")
                val dataSourceFactory = DefaultDataSource.Factory(mainActivity!!)
                mediaItem = MediaItem.Builder().setUri(Uri.parse(url)).build()
                val mediaSourceFactory = DefaultMediaSourceFactory(dataSourceFactory)
                return mediaSourceFactory.createMediaSource(mediaItem)
            }
            return null
        } else {
            SKDebug.current.info("Playing local file >$url<")
            val dataSourceFactory = DefaultDataSource.Factory(mainActivity!!)
            mediaItem = MediaItem.Builder().setUri(Uri.parse(url)).build()
            val mediaSourceFactory = DefaultMediaSourceFactory(dataSourceFactory)
            return mediaSourceFactory.createMediaSource(mediaItem)
        }
    }

    // MediaPlayerViewModelListener
    override fun playSong(songUrl: String) {
        // When a pre-roll ad is due, only showingAd is set. The song itself is played later by
        // onAdCompleted from currentUrl.
        if (viewModel.showPrerollAd()) {
            viewModel.showingAd.value = true
        } else {
            playSongUrl(songUrl)
        }
    }

    /**
     * Clears ready and starts the loading timer before preparing, so the two-second minimum counts
     * from the request. Pre-roll is queued only for the classic player type. If it cannot be
     * built, preRollFinished is called at once so the view model does not wait for it. A missing
     * song source leaves the list with only the pre-roll, or empty.
     */
    private fun playSongUrl(url: String) {
        ready = false
        startLoadingTimer()
        mediaPlayer.playWhenReady = false
        val sources = mutableListOf<MediaSource>()
        if (viewModel.mediaPlayerType == MediaPlayerViewModel.MediaPlayerType.CLASSIC_PLAYER) {
            val preSource = createMediaSource(viewModel.preRollPath())
            if (preSource != null) {
                sources.add(preSource)
            } else {
                viewModel.preRollFinished()
            }
        }
        val source = createMediaSource(url)
        if (source != null) {
            sources.add(source)
        }
        // The Cast branch loads the view model's currentUrl rather than the url argument. Duration
        // goes from milliseconds to whole seconds: 215400 becomes 215.
        if (this.castHelper.remotePlayerIsConnected()) {
            this.castHelper.loadRemoteMedia(
                    url = viewModel.currentUrl.value,
                    currentTime = 0L,
                    durationSeconds = mediaPlayer.duration / 1000,
                    autoplay = true
            )
            viewModel.controlsEnabled.value = true
        } else {
            mediaPlayer.setMediaSources(sources)
            mediaPlayer.prepare()
        }
    }

    /**
     * Clears ready so that, once the seek reaches the ready state, onPlaybackStateChanged restarts
     * playback and the progress timer through startIfReady.
     */
    private fun resumeMediaPlaybackAtPosition(currentPosition: Long) {
        stopTimer()
        ready = false
        this.mediaPlayer.seekTo(viewModel.positionInSong(currentPosition))
    }

    private fun startTimer() {
        if (this.timer == null) {
            this.timer = Timer()
            // Does nothing unless the player is ready. Player calls are moved onto the UI thread
            // because ExoPlayer is used on the thread that created it.
            val shortTimer = object : TimerTask() {
                override fun run() {
                    if (ready) {
                        mainActivity?.runOnUiThread {
                            // Once an item other than the pre-roll is playing, the pre-roll is over
                            mediaPlayer.currentMediaItem?.let {
                                // The pre-roll is detected by comparing the current item's URI
                                // text with preRollPath.
                                if ("${it.localConfiguration?.uri}" != viewModel.preRollPath()) {
                                    viewModel.preRollFinished()
                                }
                            }
                            viewModel.setSongProgress(mediaPlayer.currentPosition, mediaPlayer.duration)
                        }
                    }
                }
            }
            // Fires every 10 ms with no initial delay.
            this.timer!!.scheduleAtFixedRate(shortTimer,0, 10)
        }
    }

    /**
     * Cancels any earlier loading timer, so only the most recent load's timer can start playback.
     */
    private fun startLoadingTimer() {
        if (this.loadingTimer != null) {
            this.loadingTimer?.cancel()
        }
        this.loadingTimer = Timer()
        val loadingTask = object : TimerTask() {
            override fun run() {
                // Cleared before the ready check so that startIfReady's null test passes. If the
                // player becomes ready at 500 ms, playback waits until 2000 ms. If it becomes
                // ready at 3000 ms, the ready state starts playback at 3000 ms.
                loadingTimer = null
                if (ready) {
                    mainActivity?.runOnUiThread {
                        startIfReady()
                    }
                }
            }
        }

        this.loadingTimer!!.schedule(loadingTask, minimumLoadingMilliseconds)
    }

    /**
     * Tells the view model first, then stops the local player and disconnects any Cast receiver.
     */
    private fun stopPlayback() {
        viewModel.stopSong()

        stopTimer()
        mediaPlayer.stop()
        if (castHelper.remotePlayerIsConnected()) {
            castHelper.disconnectRemotePlayer()
        }
    }

    private fun stopTimer() {
        timer?.cancel()
        timer = null
    }

    /**
     * When the view model wants the survey, it shows the survey instead of finishing the activity.
     */
    fun closeActivity(activity: Activity?) {
        closeMediaPlayer()
        if (viewModel.showSurvey()) {
            viewModel.showElfSweepSurvey.value = true
        } else {
            activity?.finish()
        }
    }

    /**
     * Stops playback through hideMiniPlayers, then resets lyric tracking and sends the played
     * analytic.
     */
    fun closeMediaPlayer() {
        hideMiniPlayers()
        viewModel.getLyricTrackerManager().reset()
        viewModel.sendSongPlayedAnalytic()
    }

    fun hideMiniPlayers() {
        miniPlayerVisible = false
        stopPlayback()
        for (observer in observers) {
            observer.hideMiniPlayer()
        }
    }

    /**
     * A missing remote position is treated as 0, so the local player seeks to the start of the
     * song.
     */
    fun saveRemotePlaybackCurrentPosition() {
        val position = this.castHelper.remotePlayerCurrentPosition()
        this.resumeMediaPlaybackAtPosition(position ?: 0)
    }

    /**
     * Returns without playing when no current URL is set. The surface is cleared and set again
     * only if setSurface was ever called, which puts video output back on the saved holder after
     * the ad.
     */
    override fun onAdCompleted() {
        SKDebug.current.info("adMob: VideoPlayerService.onAdCompleted....")
        val url = this.viewModel.currentUrl.value ?: return
        this.playSongUrl(url)
        this.viewModel.showingAd.value = false
        if (this::surfaceHolder.isInitialized) {
            this.mediaPlayer.clearVideoSurface(surfaceHolder.surface)
            setSurface(surfaceHolder)
        }
    }

    fun playNextSong() {
        stopPlayback()
        viewModel.playNextSong()
     }

    /**
     * The view model toggles paused first, and the new value is read afterwards. A connected Cast
     * receiver takes precedence over the local player.
     */
    fun playOrPause() {
        viewModel.playPauseSong()

        val isPaused = viewModel.paused.value ?: false
        if (this.castHelper.remotePlayerIsConnected()) {
            this.castHelper.pauseOrPlay()
        } else if (isPaused) {
            mediaPlayer.playWhenReady = false
            stopTimer()
        } else {
            mediaPlayer.playWhenReady = true
            startTimer()
        }
    }

    /**
     * Forces paused to false and clears ready. Playback then resumes when the seek reaches the
     * ready state, because startIfReady sets playWhenReady.
     */
    fun seekToPosition(sliderValue: Float) {
        stopTimer()
        ready = false
        viewModel.paused.value = false
        if (this.castHelper.remotePlayerIsConnected()) {
            this.castHelper.remotePlayerSeekToPosition(viewModel.positionInSong(sliderValue))
        } else {
            mediaPlayer.seekTo(viewModel.positionInSong(sliderValue))
        }
    }

    /**
     * Toggles playback only once per pause made by pausePlayback.
     */
    fun resumePlayback() {
        if (resume) {
            resume = false
            playOrPause()
        }
    }

    /**
     * Local and Cast playback are checked separately, so both are paused if both are playing.
     */
    fun pausePlayback() {
        if (mediaPlayer.isPlaying) {
            resume = true
            viewModel.stopSong()
            stopTimer()
            mediaPlayer.playWhenReady = false
        }
        if (castHelper.isPlaying()) {
            castHelper.pause() {
                stopTimer()
            }
        }
    }

    /**
     * Called both from the loading timer and from the ready state; whichever happens second starts
     * playback.
     */
    private fun startIfReady() {
        if (ready && loadingTimer == null) {
            SKDebug.current.info("songPlaying")
            viewModel.songPlaying()
            mediaPlayer.playWhenReady = true
            startTimer()
        }
    }

    /**
     * A song already in progress is restarted from zero instead of moving to the previous song.
     */
    fun playPreviousSong() {
        if (viewModel.songInProgress()) {
            seekToPosition(0f)
        } else {
            stopPlayback()
            viewModel.playPreviousSong()
        }
    }

    /**
     * Only the first call takes effect. Later activities or view models passed in are ignored.
     */
    fun setViewModel(mainActivity: Activity, viewModel: MediaPlayerViewModel) {
        if (this.mainActivity == null) {
            this.viewModel = viewModel
            this.mainActivity = mainActivity
            val builder: ExoPlayer.Builder = ExoPlayer.Builder(mainActivity)
            mediaPlayer = builder.build()
            mediaPlayer.addListener(this)
            castContext = CastContext.getSharedInstance(mainActivity.applicationContext)
            castHelper = CastHelper(castContext)
            this.viewModel.listener = this
        }
    }

    /**
     * This and the other empty Player.Listener overrides below leave those events without effect.
     */
    override fun onDeviceInfoChanged(deviceInfo: DeviceInfo) {
    }

    override fun onCues(cueGroup: CueGroup) {
    }

    override fun onPositionDiscontinuity(oldPosition: Player.PositionInfo, newPosition: Player.PositionInfo, reason: Int) {
    }

    override fun onCues(cues: List<Cue>) {
    }

    override fun onEvents(player: Player, events: Player.Events) {}

    override fun onPositionDiscontinuity(reason: Int) {
    }
    override fun onDeviceVolumeChanged(volume: Int, muted: Boolean) {
    }

    override fun onAvailableCommandsChanged(availableCommands: Player.Commands) {
    }

    override fun onIsLoadingChanged(isLoading: Boolean) {}

    // For playback state tracking: 1 idle, 2 buffering, 3 ready, 4 ended
    override fun onPlaybackStateChanged(playbackState: Int) {
        SKDebug.current.info("onPlaybackStateChanged")
        // The ended state advances automatically. The ready state may start playback. Buffering
        // clears ready so the progress timer stops updating. The idle state only logs.
        when (playbackState) {
            4 -> {
                SKDebug.current.info("Player Ended")
                viewModel.playAutoNextSong()
            }
            3 -> {
                SKDebug.current.info("Player Ready " + mediaPlayer.currentPosition.toString())
                ready = true
                startIfReady()
            }
            2 -> {
                SKDebug.current.info("Player Buffering")
                ready = false
            }
            1 -> {
                SKDebug.current.info("Player Idle")
            }
        }
    }

    override fun onIsPlayingChanged(isPlaying: Boolean) {}

    /**
     * errorLoading is set before the early returns, so the error is flagged even when the song
     * details are missing and nothing is logged.
     */
    override fun onPlayerError(error: PlaybackException) {
        viewModel.errorLoading.value = true
        SKDebug.current.info("onPlayerError " + error)

        val songTitle = viewModel.currentSong.value?.songTitle ?: return
        val id = viewModel.currentSong.value?.id ?: return
        val songType = viewModel.getSongType(id) ?: return
        logPlayerError(this, error, songTitle, id, songType, viewModel.currentUrl)
    }

    /**
     * Ignored before setViewModel has created the Cast context, or when the listener is null.
     */
    fun setupCastListener(listener: SessionManagerListener<CastSession>?) {
        if (this::castContext.isInitialized) {
            castContext.sessionManager.addSessionManagerListener(listener ?: return, CastSession::class.java)
        }
    }

    /**
     * Pauses locally and continues on the receiver from the local position. A missing device gives
     * the name "null".
     */
    fun onConnectedToCastDevice(castSession: CastSession) {
        val player = mediaPlayer

        player.playWhenReady = false
        viewModel.updateRemoteConnectivity(
                connected = castSession.isConnected,
                deviceName = "${castSession.castDevice?.friendlyName}"
        )
        castHelper.loadRemoteMedia(
                url = viewModel.currentUrl.value,
                currentTime = player.currentPosition,
                durationSeconds = player.duration / 1000,
                autoplay = true
        )
    }

    /**
     * Re-prepares the local player unless playback was stopped. It does not set playWhenReady
     * itself; the ready state does that through startIfReady.
     */
    fun onDisconnectedFromCastDevice(castSession: CastSession) {
        viewModel.updateRemoteConnectivity(castSession.isConnected, "Device")
        if (viewModel.stopped) return
        mediaPlayer.prepare()
    }

    override fun onRenderedFirstFrame() {
    }

    override fun onAudioSessionIdChanged(audioSessionId: Int) {}
    override fun onAudioAttributesChanged(audioAttributes: AudioAttributes) {}
    override fun onMetadata(metadata: Metadata) {}
    override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) {}
    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {}
    override fun onPlayerErrorChanged(error: PlaybackException?) {}
    override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {}
    override fun onMediaMetadataChanged(mediaMetadata: MediaMetadata) {}
    override fun onPlaylistMetadataChanged(mediaMetadata: MediaMetadata) {}
    override fun onPlaybackSuppressionReasonChanged(playbackSuppressionReason: Int) {}
    override fun onVideoSizeChanged(videoSize: VideoSize) {}
    override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters) {}
    override fun onSeekBackIncrementChanged(seekBackIncrementMs: Long) {}
    override fun onSeekForwardIncrementChanged(seekForwardIncrementMs: Long) {}
    override fun onMaxSeekToPreviousPositionChanged(maxSeekToPreviousPositionMs: Long) {}
    override fun onRepeatModeChanged(repeatMode: Int) {}
    override fun onShuffleModeEnabledChanged(shuffleModeEnabled: Boolean) {}
    override fun onLoadingChanged(isLoading: Boolean) {}
    fun onSeekProcessed() {}
    override fun onSkipSilenceEnabledChanged(skipSilenceEnabled: Boolean) {}
    override fun onVolumeChanged(volume: Float) {}
    override fun onSurfaceSizeChanged(width: Int, height: Int) {}
    override fun onTracksChanged(tracks: Tracks) {}
    override fun onTrackSelectionParametersChanged(parameters: TrackSelectionParameters) {}

    override fun onTimelineChanged(timeline: Timeline, reason: Int) {
    }

    /**
     * Records visibility before notifying observers, so they can read miniPlayerVisible as true.
     */
    fun showMiniPlayers() {
        miniPlayerVisible = true
        for (observer in observers) {
            observer.showMiniPlayer()
        }
    }

    /**
     * Keeps the holder so onAdCompleted can attach it again after an ad.
     */
    fun setSurface(surfaceHolder: SurfaceHolder) {
        this.surfaceHolder = surfaceHolder
        this.mediaPlayer.setVideoSurfaceHolder(surfaceHolder)
    }

    /**
     * Passes this service as the listener, so onAdCompleted resumes the song when the ad ends.
     */
    fun showAd() {
        viewModel.adPlaying()
        AdRepositoryImpl.showAdWithListener(this)
    }
}
