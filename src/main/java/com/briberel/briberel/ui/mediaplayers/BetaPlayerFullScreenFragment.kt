/*
 * Shows the full-screen player by hosting a player child fragment and a progress-bar child
 * fragment, then wiring the on-screen buttons to the shared MediaPlayerViewModel and
 * VideoPlayerService. UI changes go through FullScreenUIPlayerControlsImpl, which is built in
 * onViewCreated from the binding made in onCreateView. onDestroyView and onLyricViewClick use that
 * object, so they rely on onViewCreated having run. ViewModel LiveData is observed with the view
 * lifecycle, so updates stop when the view is destroyed.
 */
package com.briberel.briberel.ui.mediaplayers

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.commit
import com.briberel.briberel.R
import com.briberel.briberel.databinding.FullScreenPlayerLayoutBinding
import com.briberel.briberel.repositories.AnalyticsRepository
import com.briberel.briberel.supporting.AppHelper
import com.briberel.briberel.supporting.setSafeOnClickListener
import com.briberel.briberel.viewmodels.MediaPlayerViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class BetaPlayerFullScreenFragment : Hilt_BetaPlayerFullScreenFragment(), OnScrollViewClickListener {

    /**
     * Set in onCreateView. mediaControls and viewModel are set in onViewCreated. Reading any of
     * them earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: FullScreenPlayerLayoutBinding
    private lateinit var mediaControls: FullScreenUIPlayerControlsImpl
    private lateinit var viewModel: MediaPlayerViewModel

    @Inject
    lateinit var analyticsRepository: AnalyticsRepository

    companion object {
        fun newInstance(): BetaPlayerFullScreenFragment {
            return BetaPlayerFullScreenFragment()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs on every onCreate, including recreation after a configuration change.
        analyticsRepository.setScreen("BetaPlayerFullScreenFragment", true)

        // Children are added only on first creation. After recreation the child fragment manager
        // restores them, and adding them again would stack duplicates in the same containers.
        if (savedInstanceState == null) {

            childFragmentManager.commit {

                val betaPlayer = BetaPlayerFragment().also{
                    // Lets the player fragment report lyric-view clicks back to onLyricViewClick.
                    it.setListener(this@BetaPlayerFullScreenFragment)
                }

                add(
                    R.id.video_playback_fragment,
                    betaPlayer
                )

                add(
                    R.id.progress_bar,
                    ProgressBarFragment.newInstance(true)
                )
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FullScreenPlayerLayoutBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Relies on mediaControls having been assigned in onViewCreated.
        mediaControls.onMediaClosed()
    }

    override fun onLyricViewClick() {
        mediaControls.switchVisibility()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so AppHelper works with this screen's child fragments while it is
        // in the foreground.
        AppHelper.setFragmentManager(childFragmentManager)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model comes from the VideoPlayerService singleton rather than a fragment-scoped
        // provider, so its state is shared with the service and outlives this fragment.
        viewModel = VideoPlayerService.instance().viewModel
        mediaControls = FullScreenUIPlayerControlsImpl(binding, viewModel)
        mediaControls.setupCastButton()

        // Records the tap, pauses playback, asks for the premium prompt, then leaves full screen
        // so the prompt can be seen.
        binding.noAdsPanelSmall.root.setSafeOnClickListener{
            viewModel.noAdsPanelClicked()
            mediaControls.pauseSong()
            viewModel.togglePremiumPrompt(true)
            mediaControls.minimiseFullScreen(activity)
        }

        binding.controlBtnLayout.loopButton.setSafeOnClickListener {
            viewModel.toggleRepeatSong()
        }

        // Read once when the view is created. A change to premium status while this screen is open
        // does not update the panel.
        binding.noAdsPanelSmall.root.isVisible = !viewModel.isPremiumUser

        // isInvisible hides the button but keeps its layout space, so the neighbouring controls do
        // not shift.
        binding.controlBtnLayout.exoCast.isInvisible = true

        binding.minimizeBtn.setSafeOnClickListener {
            mediaControls.minimiseFullScreen(activity)
        }

        binding.closeBtn.setSafeOnClickListener{
            mediaControls.closeMediaPlayer(activity)
        }

        // Each transport button calls showControls before acting on the service.
        binding.controlBtnLayout.nextSong.setSafeOnClickListener {
            mediaControls.showControls()
            VideoPlayerService.instance().playNextSong()
        }

        binding.controlBtnLayout.prevSong.setSafeOnClickListener {
            mediaControls.showControls()
            VideoPlayerService.instance().playPreviousSong()
        }

        binding.controlBtnLayout.playSong.setOnClickListener {
            mediaControls.showControls()
            VideoPlayerService.instance().playOrPause()
        }

        // isPaused == true maps a null value to false, so an unset value counts as playing. The
        // same flag drives both the play button and the screen lock.
        viewModel.paused.observe(viewLifecycleOwner) { isPaused ->
            mediaControls.updatePlayButton(isPaused == true)
            mediaControls.setScreenLock(isPaused == true, activity)
        }

        viewModel.controlsEnabled.observe(viewLifecycleOwner) {
            mediaControls.enableControls(it == true)
        }

        viewModel.repeatState.observe(viewLifecycleOwner) {
            mediaControls.updateRepeatButton(it)
        }

        // Apply the aspect ratio now if already laid out, otherwise after the next layout pass
        if (ViewCompat.isLaidOut(view) && !view.isLayoutRequested) {
            mediaControls.applyAspectRatio()
        } else {
            // The listener removes itself on its first callback, so the aspect ratio is applied
            // exactly once, after the first layout.
            view.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    view: View?, left: Int, top: Int, right: Int, bottom: Int,
                    oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int,
                ) {
                    view?.removeOnLayoutChangeListener(this)
                    mediaControls.applyAspectRatio()
                }
            })
        }

        // Shows the controls when the screen opens.
        mediaControls.showControls()
    }
}
