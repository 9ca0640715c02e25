/*
 * Shows the onboarding artist-selection screen as a three-column grid of popular artists fed by
 * the view model. A continue button is shown or hidden as the view model says. Skip and continue
 * both open the home screen, then tell the view model which of the two was chosen.
 */
package com.briberel.briberel.ui.onboarding

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.briberel.briberel.databinding.OnboardingArtistSelectionBinding
import com.briberel.briberel.repositories.IconRepository
import com.briberel.briberel.supporting.ComposeDataHelper
import com.briberel.briberel.supporting.setSafeOnClickListener
import com.briberel.briberel.ui.Navigator
import com.briberel.briberel.viewmodels.onboarding.OnboardingArtistSelectionViewModel
import javax.inject.Inject
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ArtistSelectionFragment : Hilt_ArtistSelectionFragment() {

    private val viewModel: OnboardingArtistSelectionViewModel by viewModels()
    private lateinit var binding: OnboardingArtistSelectionBinding

    @Inject
    lateinit var composeDataHelper: ComposeDataHelper

    /**
     * Created only in createRecyclerView, so it must not be touched before onCreateView has
     * reached that step.
     */
    private lateinit var artistSelectionAdapter: OnboardingArtistSelectionAdapter

    @Inject
    lateinit var iconRepository: IconRepository

    companion object {
        fun newInstance(): ArtistSelectionFragment = ArtistSelectionFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = OnboardingArtistSelectionBinding.inflate(layoutInflater, container, false)

        binding.skipSignIn.setSafeOnClickListener { skipOnboarding(it.context) }
        binding.buttonContinue.setSafeOnClickListener { closeOnboarding(it.context) }

        // This is registered before the adapter exists. LiveData delivers only once the view
        // lifecycle is started, which comes after onCreateView returns, so createRecyclerView has
        // set the adapter by then. Each emission hands the adapter a fresh mutable copy of the
        // list.
        viewModel.popularArtist.observe(viewLifecycleOwner) {
            artistSelectionAdapter.populateArtist(it.toMutableList())
        }

        viewModel.showContinue.observe(viewLifecycleOwner) {
            binding.buttonContinue.visibility = if (it) View.VISIBLE else View.GONE
        }

        viewModel.refresh()
        createRecyclerView()

        return binding.root
    }

    private fun createRecyclerView() {
        // The adapter is seeded from popularArtist's current value, so that LiveData must already
        // hold a non-null list here, after refresh() has been called.
        artistSelectionAdapter = OnboardingArtistSelectionAdapter(viewModel.popularArtist.value?.toMutableList()!!, iconRepository, viewModel, composeDataHelper)

        val gridLayoutManager = GridLayoutManager(context, 3)
        // The first item spans the whole row
        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // With 3 columns, position 0 fills a whole row, positions 1 to 3 share the next
                // row, 4 to 6 the one after, and so on.
                return if (position == 0) {
                    3
                } else {
                    1
                }
            }
        }

        binding.recyclerView.apply {
            layoutManager = gridLayoutManager
            setHasFixedSize(true)
            adapter = artistSelectionAdapter
        }
    }

    /**
     * Both handlers navigate first and differ only in whether skip() or continueNext() is reported
     * afterwards.
     */
    private fun skipOnboarding(context: Context) {
        Navigator.instance.navigateToHome(context)
        viewModel.skip()
    }

    private fun closeOnboarding(context: Context) {
        Navigator.instance.navigateToHome(context)
        viewModel.continueNext()
    }

    override fun className(): String = "ArtistSelectionFragment"
}
