package com.briberel.briberel.ui.mediaplayers

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.briberel.briberel.databinding.MediaPlayerProgressBarFragmentBinding
import com.briberel.briberel.viewmodels.MediaProgressModel

/**
 * The song's progress with its times; when seekable, dragging the bar seeks the song once the
 * finger lifts.
 */
class ProgressBarFragment : Fragment() {
    private lateinit var binding: MediaPlayerProgressBarFragmentBinding
    private var dragging = false

    companion object {
        private const val SEEKABLE = "seekable"

        fun newInstance(seekable: Boolean): ProgressBarFragment {
            return ProgressBarFragment().apply {
                arguments = Bundle().apply { putBoolean(SEEKABLE, seekable) }
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = MediaPlayerProgressBarFragmentBinding.inflate(inflater, container, false)
        if (!VideoPlayerService.viewModelInitialised()) return binding.root
        val viewModel = VideoPlayerService.instance().viewModel

        viewModel.mediaProgressModel.observe(viewLifecycleOwner) { progress ->
            // While dragging the bar shows the drag position, not the playing one.
            if (progress != null && !dragging) showProgress(progress)
        }

        if (arguments?.getBoolean(SEEKABLE) == true) {
            binding.progressBarBackground.setOnTouchListener { background, event ->
                val percentage = (event.x / background.width * 100f).coerceIn(0f, 100f)
                when (event.action) {
                    MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                        dragging = true
                        showProgress(viewModel.progressComplete(percentage))
                        (activity as? ProgressBarFragmentObserver)?.dragging()
                    }
                    MotionEvent.ACTION_UP -> {
                        dragging = false
                        VideoPlayerService.instance().seekToPosition(percentage)
                    }
                    MotionEvent.ACTION_CANCEL -> dragging = false
                }
                true
            }
        }
        return binding.root
    }

    private fun showProgress(progress: MediaProgressModel) {
        binding.fromTime.text = progress.fromTime
        binding.toTime.text = progress.toTime
        val width = binding.progressBarBackground.width * progress.percentageComplete / 100f
        binding.progressBar.layoutParams = binding.progressBar.layoutParams.apply { this.width = width.toInt() }
        binding.progressBarNotch.translationX = width
    }
}
