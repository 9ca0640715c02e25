package com.briberel.briberel.ui.mediaplayers

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.briberel.briberel.R
import com.briberel.briberel.databinding.MediaPlayerMiniFragmentBinding
import com.briberel.briberel.supporting.setSafeOnClickListener
import com.briberel.briberel.ui.Navigator
import com.briberel.briberel.viewmodels.MediaPlayerViewModel

/**
 * The small player shown over the home and library screens while a song keeps playing; a tap on
 * it opens the player again.
 */
class MediaPlayerMiniFragment : Fragment() {
    private lateinit var binding: MediaPlayerMiniFragmentBinding

    companion object {
        fun newInstance() = MediaPlayerMiniFragment()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = MediaPlayerMiniFragmentBinding.inflate(inflater, container, false)
        if (!VideoPlayerService.viewModelInitialised()) return binding.root
        val viewModel = VideoPlayerService.instance().viewModel

        viewModel.currentSong.observe(viewLifecycleOwner) { song ->
            binding.songTitle.text = song?.songTitle
            binding.artistName.text = song?.artistName
        }
        viewModel.paused.observe(viewLifecycleOwner) { paused ->
            binding.playSong.setImageResource(if (paused == true) R.drawable.game_play else R.drawable.game_pause)
        }
        viewModel.mediaProgressModel.observe(viewLifecycleOwner) { progress ->
            progress ?: return@observe
            val width = binding.progressBarBackground.width * progress.percentageComplete / 100f
            binding.progressBar.layoutParams = binding.progressBar.layoutParams.apply { this.width = width.toInt() }
        }

        binding.playSong.setSafeOnClickListener {
            VideoPlayerService.instance().playOrPause()
        }
        binding.closeBtn.setSafeOnClickListener {
            VideoPlayerService.instance().closeMediaPlayer()
        }
        binding.constraintLayout.setSafeOnClickListener {
            if (viewModel.mediaPlayerType == MediaPlayerViewModel.MediaPlayerType.ELF_PLAYER) {
                Navigator.instance.showBetaPlayer(it.context)
            } else {
                Navigator.instance.showMediaPlayer(it.context)
            }
        }
        return binding.root
    }
}
