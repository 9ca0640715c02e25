package com.briberel.briberel.ui.mediaplayers

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.commit
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.cast.framework.CastButtonFactory
import com.briberel.briberel.R
import com.briberel.briberel.databinding.MediaPlayerControlsFragmentBinding
import com.briberel.briberel.repositories.AnalyticsRepositoryImpl
import com.briberel.briberel.supporting.setSafeOnClickListener
import com.briberel.briberel.ui.MenuNavigatorImpl
import com.briberel.briberel.ui.Navigator
import com.briberel.briberel.ui.compose.customiseSweep.CustomiseSweepPopup
import com.briberel.briberel.ui.menupopup.MenuPopup
import com.briberel.briberel.viewmodels.MediaPlayerViewModel
import com.briberel.briberel.viewmodels.profile.ProfileLink
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * The controls under the portrait player: song title, like, song menu, play controls, progress,
 * the no-ads panel and, for the lyric player, the customise button.
 */
@AndroidEntryPoint
class MediaControlsFragment : Hilt_MediaControlsFragment() {
    private lateinit var binding: MediaPlayerControlsFragmentBinding

    companion object {
        fun newInstance() = MediaControlsFragment()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            childFragmentManager.commit {
                add(R.id.progress_bar, ProgressBarFragment.newInstance(true))
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = MediaPlayerControlsFragmentBinding.inflate(inflater, container, false)
        if (!VideoPlayerService.viewModelInitialised()) return binding.root
        val viewModel = VideoPlayerService.instance().viewModel
        val controls = binding.controlBtnLayout

        viewModel.currentSong.observe(viewLifecycleOwner) { song ->
            binding.songTitle.text = song?.songTitle
            binding.artistName.text = song?.artistName
        }
        viewModel.favouriteSong.observe(viewLifecycleOwner) { favourite ->
            binding.favSong.setImageResource(if (favourite == true) R.drawable.favourite_selected else R.drawable.favourite)
        }
        viewModel.paused.observe(viewLifecycleOwner) { paused ->
            controls.playSong.setImageResource(if (paused == true) R.drawable.game_play else R.drawable.game_pause)
        }
        viewModel.repeatState.observe(viewLifecycleOwner) { repeat ->
            controls.loopButton.setImageResource(
                if (repeat == null || repeat == MediaPlayerViewModel.RepeatMode.NONE) R.drawable.song_repeat_off else R.drawable.song_repeat_on
            )
        }
        viewModel.controlsEnabled.observe(viewLifecycleOwner) { enabled ->
            listOf(controls.playSong, controls.nextSong, controls.prevSong, controls.loopButton).forEach {
                it.isEnabled = enabled == true
                it.alpha = if (enabled == true) 1f else 0.5f
            }
        }

        controls.playSong.setOnClickListener { VideoPlayerService.instance().playOrPause() }
        controls.nextSong.setSafeOnClickListener { VideoPlayerService.instance().playNextSong() }
        controls.prevSong.setSafeOnClickListener { VideoPlayerService.instance().playPreviousSong() }
        controls.loopButton.setSafeOnClickListener { viewModel.toggleRepeatSong() }
        CastButtonFactory.setUpMediaRouteButton(inflater.context, controls.exoCast)

        binding.favSong.setSafeOnClickListener {
            val navigator = MenuNavigatorImpl(it.context, binding.root)
            viewLifecycleOwner.lifecycleScope.launch { viewModel.toggleFavouriteSong(navigator) }
        }
        binding.menuIcon.setSafeOnClickListener {
            val song = viewModel.currentSong.value ?: return@setSafeOnClickListener
            MenuPopup(
                binding.root,
                it.context,
                viewModel.createPopupMenu(MenuNavigatorImpl(it.context, binding.root), song)
            ).show()
        }

        binding.noAdsPanel.root.isVisible = !viewModel.isPremiumUser
        if (binding.noAdsPanel.root.isVisible) viewModel.showNoAdsPanel()
        binding.noAdsPanel.root.setSafeOnClickListener {
            viewModel.noAdsPanelClicked()
            Navigator.instance.navigateToPremiumSubscription(ProfileLink.PremiumNoAds)
        }

        // Only the lyric player can be customised; the animation runs until the user has tried it.
        val elfPlayer = viewModel.mediaPlayerType == MediaPlayerViewModel.MediaPlayerType.ELF_PLAYER
        binding.customiseSweep.isVisible = elfPlayer
        if (elfPlayer && !viewModel.userHasActionedCustomiseSweep()) {
            binding.customiseSweep.playAnimation()
        }
        binding.customiseSweep.setSafeOnClickListener {
            viewModel.userActionedCustomiseSweep()
            binding.customiseSweep.cancelAnimation()
            CustomiseSweepPopup(binding.composeView, viewModel, AnalyticsRepositoryImpl.current).show()
        }
        return binding.root
    }
}
