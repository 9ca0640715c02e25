/*
 * Shows the portrait video player, with controls and a top bar that hide themselves 5 seconds
 * after they were last shown or touched. Tapping the player or the lyric view toggles them, and
 * dragging the progress bar restarts the countdown. LiveData from the shared player view model
 * drives the error banner, the loading state, ad handling and a one-time review survey. When the
 * activity pauses while playback continues, the mini players are shown. Saved state records that
 * the activity was restored and whether an ad was playing.
 */
package com.briberel.briberel.ui.mediaplayers

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import com.briberel.briberel.databinding.BetaPlayerActivityBinding
import com.briberel.briberel.supporting.AppHelper
import com.briberel.briberel.supporting.SKDebug
import com.briberel.briberel.supporting.setSafeOnClickListener
import com.briberel.briberel.ui.common.ReviewSurveyPopup

import dagger.hilt.android.AndroidEntryPoint

import java.util.Timer
import java.util.TimerTask

import com.google.android.exoplayer2.Player

@AndroidEntryPoint
class BetaPlayerActivity : Hilt_BetaPlayerActivity(), OnScrollViewClickListener, ProgressBarFragmentObserver {
    private lateinit var binding: BetaPlayerActivityBinding
    /**
     * This is the pending auto-hide task. It is cancelled on every reset, on hide and when an ad
     * starts, and it is null after an ad starts until controls are shown again.
     */
    private var controlsTimerTask: TimerTask? = null
    private lateinit var playerControls: PortraitPlayerUIControlsImpl

    /**
     * Cancelling first keeps an earlier scheduled hide from firing again after a manual hide.
     */
    fun hideControls() {
        controlsTimerTask?.cancel()
        binding.playerControlsFragment?.visibility = View.GONE
        binding.topLayout?.visibility = View.GONE
    }

    private fun resetTimer() {
        controlsTimerTask?.cancel()
        val timer = Timer()
        val timerTask = object : TimerTask() {
            override fun run()  {
                // TimerTask runs on the Timer's background thread, so the hide is posted back to
                // the UI thread.
                runOnUiThread(Runnable { hideControls() })
            }
        }
        // Controls hide 5000 ms after the last reset. For example, a drag 3 s after showing pushes
        // the hide to 8 s.
        timer.schedule(timerTask, 5000L)
        controlsTimerTask = timerTask
    }

    @SuppressLint("InlinedApi")
    private fun showControls() {
        binding.playerControlsFragment?.visibility = View.VISIBLE
        binding.topLayout?.visibility = View.VISIBLE
        resetTimer()
    }

    private fun showReviewSurvey() {
        ReviewSurveyPopup(
            binding.root,
            "How did you enjoy the new player?",
            "NOT NOW",
            {
                // Both survey choices close the player after handing the result to the view model.
                VideoPlayerService.instance().viewModel.openSurvey(binding.root.context, it)
                this.finish()
            },
            {
                VideoPlayerService.instance().viewModel.skipSurvey(it)
                this.finish()
            }
        ).show()
    }

    private fun switchFullScreen() {
        // A missing playerControlsFragment is treated like hidden controls, so the tap shows
        // controls.
        if (binding.playerControlsFragment == null || binding.playerControlsFragment?.visibility == View.GONE) {
            showControls()
        } else {
            hideControls()
        }
    }

    override fun dragging() {
        //Reset timer
        resetTimer()
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = BetaPlayerActivityBinding.inflate(LayoutInflater.from(this), null, false)
        setContentView(binding.root)

        playerControls = PortraitPlayerUIControlsImpl()
        VideoPlayerService.instance().viewModel.errorLoading.observe(this) {
            binding.errorLoadingSong.visibility = if (it == true) View.VISIBLE else View.GONE
        }
        VideoPlayerService.instance().viewModel.loadingSong.observe(this) { show ->
            show?.let {
                // Null loading values are ignored, leaving the last loading state in place.
                playerControls.showLoading(it, binding.fullScreenButton)
            }
        }
        VideoPlayerService.instance().viewModel.showingAd.observe(this) { showingAd ->
            if (showingAd == true) {
                // While an ad plays, nothing auto-hides the controls. When the ad ends,
                // showControls restarts the countdown.
                controlsTimerTask?.cancel()
                controlsTimerTask = null
            } else {
                showControls()
            }
        }
        VideoPlayerService.instance().viewModel.showElfSweepSurvey.observe(this) {
            if (it == true) {
                // The flag is cleared before the popup opens, so a redelivered true value does not
                // show the survey twice.
                VideoPlayerService.instance().viewModel.showElfSweepSurvey.value = false
                showReviewSurvey()
            }
        }

        binding.playerFragment?.root?.setSafeOnClickListener {
            switchFullScreen()
        }

        binding.minimizeBtn?.setSafeOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }

        // The payload is read from the saved state or the intent before the player fragment is
        // loaded with it.
        playerControls.decodePayload(savedInstanceState, intent)
        playerControls.loadFragmentPlayer(this, binding.closeBtn, binding.fullScreenButton, VideoPlayerService.instance().viewModel.mediaPlayerType, this, this)
    }

    override fun onDestroy() {
        super.onDestroy()

        SKDebug.current.info("BetaPlayerActivity.onDestroy....")
    }

    override fun onLyricViewClick() {
        switchFullScreen()
    }

    override fun onPause() {
        super.onPause()

        // Returns quietly if the view model was never set up.
        if (!VideoPlayerService.viewModelInitialised()) return;
        val mp = VideoPlayerService.instance().mediaPlayer as Player

        if (mp.isPlaying()) {
            VideoPlayerService.instance().showMiniPlayers()
        }
    }

    override fun onResume() {
        super.onResume()

        // The cast listener is registered again on every resume.
        VideoPlayerService.instance().setupCastListener(playerControls.castListener())
        SKDebug.current.info("BetaPlayerActivity.onResume....")
        AppHelper.setFragmentManager(supportFragmentManager)
        showControls()
    }

    public override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        if (!VideoPlayerService.viewModelInitialised()) return;

        outState.putBoolean("Restored", true)
        val showAd = VideoPlayerService.instance().viewModel.showingAd.value as Boolean?
        showAd?.let {
            outState.putBoolean("AdPlaying", it)
        }
    }

}
