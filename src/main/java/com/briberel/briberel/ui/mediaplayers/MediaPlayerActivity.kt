/*
 * A full-screen player screen that builds its layout and passes player setup to a
 * PortraitPlayerUIControlsImpl. It mirrors the player view model's error and loading LiveData onto
 * its views. Player state lives in the view model reached through VideoPlayerService.instance().
 * The activity observes that state, registers the controls' cast listener on each resume, and
 * records ad state when it is saved.
 */
package com.briberel.briberel.ui.mediaplayers

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import com.briberel.briberel.databinding.MediaPlayerActivityBinding
import com.briberel.briberel.supporting.AppHelper
import com.briberel.briberel.supporting.SKDebug

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MediaPlayerActivity : Hilt_MediaPlayerActivity() {

    private lateinit var playerControls: PortraitPlayerUIControlsImpl
    private lateinit var binding: MediaPlayerActivityBinding
    override fun onBackPressed() {
        super.onBackPressed()
        VideoPlayerService.instance().showMiniPlayers()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = MediaPlayerActivityBinding.inflate(LayoutInflater.from(this), null, false)
        setContentView(binding.root)
        playerControls = PortraitPlayerUIControlsImpl()
        VideoPlayerService.instance().viewModel.errorLoading.observe(this) {
            // Null or false hides the error overlay; only true shows it.
            binding.errorLoadingSong.visibility = if (it != true) View.GONE else View.VISIBLE
        }
        VideoPlayerService.instance().viewModel.loadingSong.observe(this) {
            // Null loading values are ignored, so the controls keep whatever loading state they
            // last showed.
            it?.let {
                playerControls.showLoading(it, binding.fullScreenButton)
            }
        }
        // On recreation the saved state passed here carries the Restored and AdPlaying flags
        // written in onSaveInstanceState.
        playerControls.decodePayload(savedInstanceState, intent)
        playerControls.loadFragmentPlayer(
            this,
            binding.closeBtn,
            binding.fullScreenButton,
            VideoPlayerService.instance().viewModel.mediaPlayerType,
            this
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        SKDebug.current.info("MediaPlayerActivity.onDestroy....")
    }

    override fun onResume() {
        super.onResume()
        VideoPlayerService.instance().setupCastListener(playerControls.castListener())
        SKDebug.current.info("MediaPlayerActivity.onResume....")
        AppHelper.setFragmentManager(supportFragmentManager)

    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // If the view model is not initialised, nothing is written, so a later restore finds
        // neither flag.
        if (!VideoPlayerService.viewModelInitialised()) return
        outState.putBoolean("Restored", true)
        VideoPlayerService.instance().viewModel.showingAd.value?.let {
            outState.putBoolean("AdPlaying", it)
            // An ad still playing when state is saved is cancelled, and AdPlaying records true so
            // the restore can tell it was interrupted.
            if (it) {
                VideoPlayerService.instance().viewModel.adCancelled()
            }
        }
    }

}
