package com.briberel.briberel.ui.mediaplayers

import android.os.Bundle
import android.view.LayoutInflater
import android.view.SurfaceHolder
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.briberel.briberel.databinding.VideoPlayerFragmentBinding

/**
 * The surface the classic player draws its video on, with the song's loading state, the cast
 * prompt and the pre-roll ad.
 */
class VideoPlayerFragment : Fragment(), SurfaceHolder.Callback {
    private lateinit var binding: VideoPlayerFragmentBinding

    companion object {
        fun newInstance() = VideoPlayerFragment()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = VideoPlayerFragmentBinding.inflate(inflater, container, false)
        if (!VideoPlayerService.viewModelInitialised()) return binding.root
        val viewModel = VideoPlayerService.instance().viewModel

        binding.videoPlayback.holder.addCallback(this)

        viewModel.loadingSong.observe(viewLifecycleOwner) { loading ->
            binding.songLoading.isVisible = loading == true
            binding.songLoadingText.isVisible = loading == true
        }
        viewModel.currentSong.observe(viewLifecycleOwner) { song ->
            binding.songTitle.text = song?.songTitle
            binding.artistName.text = song?.artistName
        }
        viewModel.castDeviceConnected.observe(viewLifecycleOwner) { connected ->
            binding.castPromptLayout.isVisible = connected == true
        }
        viewModel.castDeviceName.observe(viewLifecycleOwner) { name ->
            binding.castDeviceName.text = name
        }
        viewModel.showingAd.observe(viewLifecycleOwner) { showingAd ->
            binding.adPlayback.isVisible = showingAd == true
            if (showingAd == true) {
                VideoPlayerService.instance().showAd()
            }
        }
        return binding.root
    }

    override fun surfaceCreated(holder: SurfaceHolder) {
        VideoPlayerService.instance().setSurface(holder)
    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {}

    override fun surfaceDestroyed(holder: SurfaceHolder) {}
}
