/*
 * Drives the full screen player's controls using views taken from FullScreenPlayerLayoutBinding
 * and kept in replaceable fields behind getters and setters. One runnable, posted on the root
 * view, hides the top bar, the control bar and the progress bar. showControls reposts it,
 * hideControls and onMediaClosed remove it, and switchVisibility chooses between them from the
 * control bar's visibility. Playback commands go either to VideoPlayerService.instance() or to
 * MediaPlayerViewModel. The remaining methods set the window flags, orientation, playback size and
 * button icons for the hosting activity.
 */
package com.briberel.briberel.ui.mediaplayers

import android.app.Activity
import android.content.pm.ActivityInfo
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageButton
import androidx.mediarouter.app.MediaRouteButton
import com.google.android.gms.cast.framework.CastButtonFactory
import com.briberel.briberel.R
import com.briberel.briberel.databinding.FullScreenPlayerLayoutBinding
import com.briberel.briberel.supporting.WindowExtensionKt.clearScreenLock
import com.briberel.briberel.supporting.WindowExtensionKt.setScreenLock
import com.briberel.briberel.viewmodels.MediaPlayerViewModel

/**
 * The controls of the full screen player; they hide five seconds after they were last shown.
 */
class FullScreenUIPlayerControlsImpl(
    binding: FullScreenPlayerLayoutBinding,
    private val viewModel: MediaPlayerViewModel
) : FullScreenUIPlayerControls {
    private var view: View = binding.root
    private var topLayout: View = binding.topLayout
    private var controlsLayout: View = binding.controlBtnLayout.root
    private var progressBar: View = binding.progressBar
    private var videoPlaybackFragment: FrameLayout = binding.videoPlaybackFragment
    private var castButton: MediaRouteButton = binding.controlBtnLayout.exoCast
    private var loopButton: ImageButton = binding.controlBtnLayout.loopButton
    private var nextButton: ImageButton = binding.controlBtnLayout.nextSong
    private var playButton: ImageButton = binding.controlBtnLayout.playSong
    private var prevButton: ImageButton = binding.controlBtnLayout.prevSong

    /**
     * A single instance is kept so that removeCallbacks cancels exactly the hide that was posted.
     */
    private val hideControlsRunnable = Runnable { hideControls() }

    override fun getView(): View = view
    override fun setView(view: View) { this.view = view }
    override fun getTopLayout(): View = topLayout
    override fun setTopLayout(view: View) { topLayout = view }
    override fun getControlsLayout(): View = controlsLayout
    override fun setControlsLayout(view: View) { controlsLayout = view }
    override fun getProgressBar(): View = progressBar
    override fun setProgressBar(view: View) { progressBar = view }
    override fun getVideoPlaybackFragment(): FrameLayout = videoPlaybackFragment
    override fun setVideoPlaybackFragment(frameLayout: FrameLayout) { videoPlaybackFragment = frameLayout }
    override fun getCastButton(): MediaRouteButton = castButton
    override fun setCastButton(mediaRouteButton: MediaRouteButton) { castButton = mediaRouteButton }
    override fun getLoopButton(): ImageButton = loopButton
    override fun setLoopButton(imageButton: ImageButton) { loopButton = imageButton }
    override fun getNextButton(): ImageButton = nextButton
    override fun setNextButton(imageButton: ImageButton) { nextButton = imageButton }
    override fun getPlayButton(): ImageButton = playButton
    override fun setPlayButton(imageButton: ImageButton) { playButton = imageButton }
    override fun getPrevButton(): ImageButton = prevButton
    override fun setPrevButton(imageButton: ImageButton) { prevButton = imageButton }

    /**
     * Fits the playback area into the screen at 16:9.
     */
    override fun applyAspectRatio() {
        // The width is capped so that the 16:9 height fits inside the view. A 2400x1080 view gives
        // min(2400, 1080*16/9 = 1920) = 1920 wide and 1080 high. A 1080x2400 view stays 1080 wide
        // and is 607 high after integer division. A view not yet laid out gives 0 by 0.
        val width = minOf(view.width, view.height * 16 / 9)
        // The existing params object is changed and then set back, so a new layout pass picks up
        // the size.
        videoPlaybackFragment.layoutParams = videoPlaybackFragment.layoutParams.apply {
            this.width = width
            height = width * 9 / 16
        }
    }

    override fun closeMediaPlayer(activity: Activity?) {
        VideoPlayerService.instance().closeActivity(activity)
    }

    override fun enableControls(enabled: Boolean) {
        // The cast button is not in this list and stays usable. Disabled buttons are drawn at half
        // opacity.
        listOf(playButton, nextButton, prevButton, loopButton).forEach {
            it.isEnabled = enabled
            it.alpha = if (enabled) 1f else 0.5f
        }
    }

    override fun hideControls() {
        view.removeCallbacks(hideControlsRunnable)
        topLayout.visibility = View.GONE
        controlsLayout.visibility = View.GONE
        progressBar.visibility = View.GONE
    }

    override fun showControls() {
        topLayout.visibility = View.VISIBLE
        controlsLayout.visibility = View.VISIBLE
        progressBar.visibility = View.VISIBLE
        // Removing before posting restarts the countdown. Repeated shows leave one pending hide,
        // due 5000 ms after the latest show.
        view.removeCallbacks(hideControlsRunnable)
        view.postDelayed(hideControlsRunnable, 5000L)
    }

    override fun switchVisibility() {
        // hideControls and showControls always change the three bars together, so checking the
        // control bar is enough.
        if (controlsLayout.visibility == View.VISIBLE) hideControls() else showControls()
    }

    override fun minimiseFullScreen(activity: Activity?) {
        // Leaves full screen by forcing portrait. A null activity changes nothing.
        activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    override fun onMediaClosed() {
        // Drops a pending hide so that it does not fire after the player has closed.
        view.removeCallbacks(hideControlsRunnable)
    }

    override fun pauseSong() {
        // playOrPause is called only when paused is exactly false. A null or true value leaves
        // playback as it is.
        if (viewModel.paused.value == false) {
            VideoPlayerService.instance().playOrPause()
        }
    }

    /**
     * The screen stays on while a song plays and may turn off while it is paused.
     */
    override fun setScreenLock(locked: Boolean, activity: Activity?) {
        // Without an activity or a window, nothing changes.
        val window = activity?.window ?: return
        if (locked) clearScreenLock(window) else setScreenLock(window)
    }

    override fun setupCastButton() {
        CastButtonFactory.setUpMediaRouteButton(view.context, castButton)
    }

    override fun toggleRepeatSong() {
        viewModel.toggleRepeatSong()
    }

    /**
     * Called with the paused state: a paused song shows the play icon.
     */
    override fun updatePlayButton(isPlaying: Boolean) {
        playButton.setImageResource(if (isPlaying) R.drawable.game_play else R.drawable.game_pause)
    }

    override fun updateRepeatButton(repeatMode: MediaPlayerViewModel.RepeatMode?) {
        // A null repeat mode shows the off icon, as NONE does. Every other mode shows the on icon.
        loopButton.setImageResource(
            if (repeatMode == null || repeatMode == MediaPlayerViewModel.RepeatMode.NONE) R.drawable.song_repeat_off else R.drawable.song_repeat_on
        )
    }
}
