/*
 * Shows a scrolling lyric view driven by the shared MediaPlayerViewModel that VideoPlayerService
 * holds. Once the view exists, the fragment observes the view model's LiveData for loading state,
 * ads, playback position, seek position, gradient colours, font and sweep colour, and pushes each
 * change into the bound views. Font and sweep colour changes rebuild the lyric style through
 * setupElfPlayer. Taps on the lyric scroll's first child go to a listener set with setListener.
 */
package com.briberel.briberel.ui.mediaplayers

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.briberel.briberel.databinding.BetaPlayerFragmentBinding
import com.briberel.briberel.repositories.AnalyticsRepository
import com.briberel.briberel.repositories.PreferencesRepository
import com.briberel.briberel.supporting.AppHelper
import com.briberel.briberel.supporting.SKDebug
import com.briberel.briberel.viewmodels.MediaPlayerViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import com.briberel.lyrictrackerdroid.model.LyricStyle

@AndroidEntryPoint
class BetaPlayerFragment: Hilt_BetaPlayerFragment() {

    /**
     * Stays null until setListener is called, so taps before then are ignored.
     */
    private var lyricListener: OnScrollViewClickListener? = null

    @Inject
    lateinit var analyticsRepository: AnalyticsRepository

    @Inject
    lateinit var preferencesRepository: PreferencesRepository

    private lateinit var viewModel: MediaPlayerViewModel
    private lateinit var binding: BetaPlayerFragmentBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        analyticsRepository.setScreen("BetaPlayerFragment", true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = BetaPlayerFragmentBinding.inflate(inflater, container, false)
        // The click handler is on the scroll view's first child, not on the scroll view itself.
        binding.lyricScroll.getChildAt(0).setOnClickListener {
            lyricListener?.onLyricViewClick()
        }

        return binding.root
    }

    override fun onResume() {
        // The child fragment manager is handed to AppHelper on every resume, before the superclass
        // call.
        AppHelper.setFragmentManager(childFragmentManager)
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Without an initialised view model, no observers are attached, viewModel stays unassigned
        // and setupElfPlayer never runs.
        if (!VideoPlayerService.viewModelInitialised()) {
            return
        }

        viewModel = VideoPlayerService.instance().viewModel

        viewModel.loadingSong.observe(viewLifecycleOwner) {
            binding.loading.visibility = if (it == true) View.VISIBLE else View.GONE
        }

        viewModel.showingAd.observe(viewLifecycleOwner) { showingAd ->
            if (showingAd == true) {
                VideoPlayerService.instance().showAd()
            }
        }

        viewModel.currentPosition.observe(viewLifecycleOwner) { position ->
            binding.lyricScroll.setPosition(position)
            // The reset flag is cleared first so later position updates don't repeat the jump. The
            // view is then laid out again from the top and scrolled to the current line.
            if (viewModel.reset) {
                viewModel.reset = false
                binding.lyricScroll.needsLayout = true
                binding.lyricScroll.scrollY = 0
                binding.lyricScroll.requestLayout()
                binding.lyricScroll.scrollToCurrentLine()
            }
        }

        viewModel.positionInSong.observe(viewLifecycleOwner) { position ->
            position?.let {
                binding.lyricScroll.seekTo(position)
            }
        }

        viewModel.animatedBackgroundColours.observe(viewLifecycleOwner) {
            val animatedColours = binding.skAnimatedGradientView

            // The colour list must hold at least three entries, used as start, middle and end in
            // that order.
            animatedColours.startColour = it.colours[0].colour
            animatedColours.middleColour = it.colours[1].colour
            animatedColours.endColour = it.colours[2].colour

            // re-create the gradient with the new colours at the current size
            animatedColours.onSizeChanged(animatedColours.width, animatedColours.height, 0,0)
            animatedColours.postInvalidate()
        }

        viewModel.selectedFont.observe(viewLifecycleOwner) {
            // LiveData delivers its current value as soon as an observer is added, so
            // setupElfPlayer can run several times while the view is being set up.
            setupElfPlayer()
        }

        viewModel.selectedSweepColour.observe(viewLifecycleOwner) {
            setupElfPlayer()
        }

        setupElfPlayer()
    }

    private fun setupElfPlayer() {
        SKDebug.current.info("setupElfPlayer 1 ${viewModel.currentPosition.value}")

        // The non-null assertions here and on currentPosition throw if the view model hasn't set
        // these values yet.
        val lyricStyle = LyricStyle(viewModel.selectedFont.value!!, false, 3, viewModel.selectedSweepColour.value!!, 20)

        // The lyric view is set up first, then positioned, seeked and scrolled. Scrolling last
        // means it uses the final position.
        binding.lyricScroll.setup(lyricStyle, viewModel, viewLifecycleOwner)
        binding.lyricScroll.setPosition(viewModel.currentPosition.value!!)

        SKDebug.current.info("setupElfPlayer 2 ${viewModel.currentPosition.value}")
        viewModel.positionInSong.value?.let {
            binding.lyricScroll.seekTo(it)
        }

        SKDebug.current.info("setupElfPlayer 3 ${viewModel.currentPosition.value}")
        binding.lyricScroll.scrollToCurrentLine()
    }

    /**
     * Each call replaces any earlier listener.
     */
    fun setListener(onScrollViewClickListener: OnScrollViewClickListener) {
        lyricListener = onScrollViewClickListener
    }

    companion object {
        fun newInstance() = BetaPlayerFragment()
    }
}
