/*
 * Hosts a VideoPlayerFragment in its video_playback_fragment container and reports itself to
 * analytics when it is created. While resumed, it makes its child fragment manager the one
 * AppHelper hands out.
 */
package com.briberel.briberel.ui.mediaplayers

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.commit

import com.briberel.briberel.R
import com.briberel.briberel.databinding.MediaPlayerFragmentBinding
import com.briberel.briberel.repositories.AnalyticsRepository
import com.briberel.briberel.supporting.AppHelper

import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class MediaPlayerFragment : Hilt_MediaPlayerFragment() {


    @Inject
    lateinit var analyticsRepository: AnalyticsRepository

    companion object {
        fun newInstance(): MediaPlayerFragment {
            return MediaPlayerFragment()
        }
    }

    private lateinit var binding: MediaPlayerFragmentBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        analyticsRepository.setScreen("MediaPlayerFragment", true)
        // The child is added only on a fresh creation. After recreation the child fragment manager
        // restores the existing VideoPlayerFragment, and adding again would put a second one in
        // the container.
        if (savedInstanceState == null) {
            childFragmentManager.commit {
                add(
                    R.id.video_playback_fragment,
                    VideoPlayerFragment.newInstance()
                )
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = MediaPlayerFragmentBinding.inflate(inflater, container, false)
        if (!VideoPlayerService.viewModelInitialised()) return binding.root

        return binding.root
    }

    override fun onResume() {
        // AppHelper is pointed at the child manager, which holds VideoPlayerFragment, rather than
        // at the activity's own manager.
        AppHelper.setFragmentManager(childFragmentManager)
        super.onResume()
    }
}
