package com.briberel.briberel.ui.mediaplayers

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.commit
import com.briberel.briberel.R
import com.briberel.briberel.databinding.MediaPlayerFullScreenFragmentBinding
import com.briberel.briberel.supporting.setSafeOnClickListener
import dagger.hilt.android.AndroidEntryPoint

/**
 * The classic player in landscape: the video over the whole screen, with play controls and
 * progress that a tap on the video shows or hides.
 */
@AndroidEntryPoint
class MediaPlayerFullScreenFragment : Hilt_MediaPlayerFullScreenFragment() {
    private lateinit var binding: MediaPlayerFullScreenFragmentBinding

    companion object {
        fun newInstance() = MediaPlayerFullScreenFragment()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            childFragmentManager.commit {
                add(R.id.video_playback_fragment, VideoPlayerFragment.newInstance())
                add(R.id.progress_bar, ProgressBarFragment.newInstance(true))
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = MediaPlayerFullScreenFragmentBinding.inflate(inflater, container, false)
        if (!VideoPlayerService.viewModelInitialised()) return binding.root
        val viewModel = VideoPlayerService.instance().viewModel

        viewModel.paused.observe(viewLifecycleOwner) { paused ->
            binding.playSong.setImageResource(if (paused == true) R.drawable.game_play else R.drawable.game_pause)
        }
        viewModel.controlsEnabled.observe(viewLifecycleOwner) { enabled ->
            listOf(binding.playSong, binding.nextSong, binding.prevSong).forEach { it.isEnabled = enabled == true }
        }

        binding.playSong.setOnClickListener { VideoPlayerService.instance().playOrPause() }
        binding.nextSong.setSafeOnClickListener { VideoPlayerService.instance().playNextSong() }
        binding.prevSong.setSafeOnClickListener { VideoPlayerService.instance().playPreviousSong() }
        // Closing full screen goes back to the portrait player.
        binding.closeBtn.setSafeOnClickListener {
            activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        binding.videoPlaybackFragment.setOnClickListener {
            val visible = binding.mediaControls.visibility == View.VISIBLE
            binding.mediaControls.visibility = if (visible) View.GONE else View.VISIBLE
            binding.progressBar.visibility = if (visible) View.GONE else View.VISIBLE
        }
        return binding.root
    }
}
