/*
 * Builds the home screen: it hosts a mini media player and an information panel as child
 * fragments, and shows the media sections with Compose inside a scroll view. View models shared
 * with the activity and callbacks from the shared VideoPlayerService drive which views are
 * visible. The fragment registers with that service in onCreateView and removes itself in
 * onDestroyView. Every scroll change stores the vertical offset in HomeViewModel, and each resume
 * scrolls back to it, so the offset survives the view being rebuilt.
 */
package com.briberel.briberel.ui.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.livedata.observeAsState
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.briberel.briberel.databinding.HomeFragmentBinding
import com.briberel.briberel.managers.NetworkConnectionManager
import com.briberel.briberel.repositories.AnalyticsRepository
import com.briberel.briberel.supporting.AppHelper
import com.briberel.briberel.supporting.ComposeDataHelper
import com.briberel.briberel.supporting.ComposeHelper
import com.briberel.briberel.supporting.ComposeLoadImageHelper
import com.briberel.briberel.supporting.SKDebug
import com.briberel.briberel.supporting.setSafeOnClickListener
import com.briberel.briberel.ui.common.InformationPanelFragment
import com.briberel.briberel.ui.common.ObserverHelper
import com.briberel.briberel.ui.compose.mediasections.DynamicSection
import com.briberel.briberel.ui.compose.theme.ContentLayout
import com.briberel.briberel.ui.compose.theme.SingingKingTheme
import com.briberel.briberel.ui.mediaplayers.MediaPlayerMiniFragment
import com.briberel.briberel.ui.mediaplayers.VideoPlayerService
import com.briberel.briberel.ui.mediaplayers.VideoPlayerServiceListener
import com.briberel.briberel.viewmodels.HomeViewModel
import com.briberel.briberel.viewmodels.InformationPanelViewModel
import com.briberel.briberel.viewmodels.MainViewModel
import com.briberel.briberel.viewmodels.mediascreen.MediaScreenViewModel
import com.briberel.briberel.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class HomeFragment : Hilt_HomeFragment(), VideoPlayerServiceListener {
    /**
     * These come from activityViewModels, so their state, including the stored scroll offset,
     * outlives this fragment's view.
     */
    private val homeViewModel: HomeViewModel by activityViewModels()
    private val mainViewModel: MainViewModel by activityViewModels()
    private val informationPanelViewModel: InformationPanelViewModel by activityViewModels()

    @Inject lateinit var networkConnectionManager: NetworkConnectionManager
    @Inject lateinit var composeDataHelper: ComposeDataHelper
    @Inject lateinit var composeHelper: ComposeHelper
    @Inject lateinit var loadImageHelper: ComposeLoadImageHelper
    @Inject lateinit var analyticsRepository: AnalyticsRepository

    /**
     * Assigned in onCreateView; as a lateinit, any access before that throws.
     */
    private lateinit var binding: HomeFragmentBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        this.binding = HomeFragmentBinding.inflate(inflater, container, false)
        // Runs before showInfoPanel is read just below.
        this.informationPanelViewModel.initialise()

        // The initial state is read straight from the service because this fragment only receives
        // show/hide callbacks after setupListeners is called near the end of this method.
        this.binding.mediaPlayerMini.visibility =
            if (VideoPlayerService.instance().miniPlayerVisible) View.VISIBLE else View.GONE
        // A null value leaves the panel's layout default; the observer below applies later values.
        informationPanelViewModel.showInfoPanel.value?.let {
            this.binding.downloadPanel.visibility = if (it) View.VISIBLE else View.GONE
        }

        // Records every scroll; for example, stopping at 480 stores 480, which
        // restoreScrollPosition reapplies on resume.
        this.binding.homeScroll.setOnScrollChangeListener{ _: View?, _: Int, scrollY: Int, _: Int, _: Int ->
            homeViewModel.homeScrollPositionY = scrollY
        }

        this.createComposeView()

        // The offline view and the scroll view are mutually exclusive: true shows the offline view
        // and hides the scroll view, and false does the reverse.
        ObserverHelper.observeAndSet(viewLifecycleOwner, homeViewModel.showOfflineInfo) {
            binding.homeOffline.root.visibility = if (it) View.VISIBLE else View.GONE
            binding.homeScroll.visibility = if (it) View.GONE else View.VISIBLE
        }
        this.informationPanelViewModel.showInfoPanel.observe(viewLifecycleOwner) {
            this.binding.downloadPanel.visibility = if (it) View.VISIBLE else View.GONE
        }

        this.binding.homeImageView.setProfilePicture(null, R.drawable.home)
        // Logs the click, then leaves through the activity's back handling.
        this.binding.homeImageView.setSafeOnClickListener {
            analyticsRepository.landingPageHomeClicked()
            this.requireActivity().onBackPressed() }

        VideoPlayerService.instance().setupListeners(this)

        return this.binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Adds the children only on first creation; after recreation the FragmentManager restores
        // them itself, so adding them again would create duplicates.
        if (savedInstanceState == null) {
            this.childFragmentManager.beginTransaction().apply {
                add(R.id.media_player_mini, MediaPlayerMiniFragment.newInstance())
                add(R.id.download_panel, InformationPanelFragment.newInstance())
                commit()
            }
        }
    }

    override fun onResume() {
        super.onResume()

        analyticsRepository.setScreen("Home", false, "HomeFragment")
        // Runs on every resume and is given the hosting activity.
        this.homeViewModel.initialise(requireActivity())
        AppHelper.setFragmentManager(childFragmentManager)

        // Posting defers the scroll until the pending layout pass, when the content has its full
        // height.
        binding.homeScroll.post { restoreScrollPosition() }
    }

    private fun createComposeView() {
        SKDebug.current.info("HomeScreenCompose Started")
        // Loading shows only when a network is available; the layout listener below is what hides
        // it.
        if (networkConnectionManager.hasNetwork()) mainViewModel.showLoading()

        this.binding.composeView.setContent {
            // observeAsState recomposes DynamicSection each time mediaSections emits; the value is
            // null until the first emission.
            val mediaSection = homeViewModel.mediaSections.observeAsState()
            val gridButtonViewModel = homeViewModel.gridButton

            SingingKingTheme {
                ContentLayout {
                    Column {
                        DynamicSection(
                            mediaSection.value,
                            loadImageHelper,
                            composeHelper,
                            composeDataHelper,
                            gridButtonViewModel
                        )
                    }
                }
            }
        }

        // Loading ends once the compose content has been laid out with a real height
        this.binding.composeView.addOnLayoutChangeListener { view, _, _, _, _, _, _, _, _ ->
            if (view.measuredHeight > 0) {
                mainViewModel.hideLoading()
                SKDebug.current.info("HomeScreenCompose Complete")
            }
        }
    }

    private fun restoreScrollPosition() {
        // Only the vertical offset is kept; x is always reset to 0.
        this.binding.homeScroll.scrollTo(0, homeViewModel.homeScrollPositionY)
    }

    // The service outlives this view, so the listener goes with it.
    override fun onDestroyView() {
        super.onDestroyView()
        VideoPlayerService.instance().removeListener(this)
    }

    /**
     * Called by VideoPlayerService through the listener interface; it uses binding, so it relies
     * on the registration made in onCreateView and removed in onDestroyView.
     */
    override fun showMiniPlayer() {
        this.binding.mediaPlayerMini.visibility = View.VISIBLE
    }

    override fun hideMiniPlayer() {
        this.binding.mediaPlayerMini.visibility = View.GONE
    }
}
