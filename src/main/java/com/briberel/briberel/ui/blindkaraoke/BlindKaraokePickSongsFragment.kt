/*
 * Shows the song selection screen by rendering PickSongsContentView in a compose view of its
 * binding, with the fragment acting as the delegate for starting the game. Starting records the
 * click in the shared activity-scoped view model, packs the current selection into a bundle as
 * BlindKaraokePlayGameParamsModel, navigates to the play destination, and then clears the view
 * model. The order matters: the bundle reads selectedSongs while it is built, so the selection
 * must still be present when navigation is requested.
 */
package com.briberel.briberel.ui.blindkaraoke

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.activityViewModels
import com.briberel.briberel.R
import com.briberel.briberel.databinding.BlindKaraokePickSongsFragmentBinding
import com.briberel.briberel.repositories.AnalyticsRepository
import com.briberel.briberel.repositories.models.MediaModel
import com.briberel.briberel.supporting.IntentExtensionKt.encodeExtras
import com.briberel.briberel.supporting.navigateToGameFragment
import com.briberel.briberel.ui.blindkaraoke.compose.PickSongsContentView
import com.briberel.briberel.ui.blindkaraoke.compose.PickSongsContentViewDelegate
import com.briberel.briberel.viewmodels.blindkaraoke.BlindKaraokePlayGameParamsModel
import com.briberel.briberel.viewmodels.blindkaraoke.BlindKaraokeViewModel
import javax.inject.Inject
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BlindKaraokePickSongsFragment: Hilt_BlindKaraokePickSongsFragment(), PickSongsContentViewDelegate {
    @Inject
    lateinit var analyticsRepository: AnalyticsRepository

    /**
     * Scoped to the host activity, so a selection made here lives in the same view model instance
     * the home fragment uses.
     */
    private val viewModel by activityViewModels<BlindKaraokeViewModel>()
    private lateinit var binding: BlindKaraokePickSongsFragmentBinding
    lateinit var contentView: PickSongsContentView

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BlindKaraokePickSongsFragmentBinding.inflate(inflater, container, false)
        // Recreated with each view, using this fragment as the delegate that receives the
        // content's start action.
        contentView = PickSongsContentView(viewModel, this)

        binding.pickSongsContent.apply {
            setContent {
                setViewCompositionStrategy(
                    ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
                )

                contentView.Root()
            }
        }


        return binding.root
    }

    override fun navigateToPlayGame() {
        viewModel.blindKaraokeStartClicked()

        // The bundle is filled before navigation, so the play destination receives the selection
        // as arguments rather than reading it back from the view model.
        navigateToGameFragment(
            R.id.blindKaraokePlayGameFragment,
            Bundle().apply {
                encodeExtras(this,
                    BlindKaraokePlayGameParamsModel(
                        songSelection = viewModel.selectedSongs.map {
                            MediaModel.create(it)
                        }
                    )
                )
            }
        )

        // Runs only after the bundle has captured the selection, so whatever clear resets cannot
        // change the songs already handed to the play screen.
        viewModel.clear()
    }

}
