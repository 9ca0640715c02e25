/*
 * Shows the blind karaoke home screen by inflating a binding whose compose view renders
 * HomeContentView. The fragment shares the activity-scoped BlindKaraokeViewModel with the
 * pick-songs screen and acts as the content view's delegate for its two navigation actions. Going
 * home records an analytics event and then fires the activity's back dispatcher, whose callback
 * treats this destination as the exit from the feature.
 */
package com.briberel.briberel.ui.blindkaraoke

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.activityViewModels
import com.briberel.briberel.R
import com.briberel.briberel.databinding.BlindKaraokeHomeScreenFragmentBinding
import com.briberel.briberel.repositories.AnalyticsRepository
import com.briberel.briberel.supporting.navigateToGameFragment
import com.briberel.briberel.ui.blindkaraoke.compose.HomeContentView
import com.briberel.briberel.ui.blindkaraoke.compose.HomeContentViewDelegate
import com.briberel.briberel.viewmodels.blindkaraoke.BlindKaraokeViewModel
import javax.inject.Inject
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BlindKaraokeHomeScreenFragment: Hilt_BlindKaraokeHomeScreenFragment(), HomeContentViewDelegate {
    @Inject
    lateinit var analyticsRepository: AnalyticsRepository

    /**
     * activityViewModels scopes this to the host activity, so it is the same instance the
     * pick-songs fragment gets through activityViewModels.
     */
    private val viewModel: BlindKaraokeViewModel by activityViewModels()
    private lateinit var binding: BlindKaraokeHomeScreenFragmentBinding
    private lateinit var contentView: HomeContentView

    override fun navigateToHome() {
        analyticsRepository.landingPageHomeClicked()

        // Goes through the dispatcher instead of navigating directly, so the activity's back
        // callback performs the exit and posts its launch event.
        requireActivity().onBackPressedDispatcher.onBackPressed()
    }

    override fun navigateToPickSongs() {
        navigateToGameFragment(R.id.blindKaraokePickSongsFragment)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BlindKaraokeHomeScreenFragmentBinding.inflate(inflater, container, false)
        // A new content view is built on each onCreateView, bound to the shared view model and to
        // this fragment as its delegate.
        contentView = HomeContentView(viewModel, this)

        binding.homeContent.apply {
            // Disposes the composition when the view tree's lifecycle is destroyed, so each
            // recreated view gets its own composition.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )

            setContent {
                contentView.Root()
            }
        }

        return binding.root
    }
}
