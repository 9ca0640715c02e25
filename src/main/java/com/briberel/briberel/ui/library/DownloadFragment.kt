/*
 * Shows the user's downloaded items as a list, or an empty-state panel when there are none.
 * onCreateView inflates the layout, sets the fixed title, hides sorting and calls initialise on
 * the shared view model. It then observes that view model's LiveData: each downloadedItems
 * emission goes through updateDownloads, two text streams fill the empty panel, and the offline
 * flag toggles its search button.
 */
package com.briberel.briberel.ui.library

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.briberel.briberel.R
import com.briberel.briberel.databinding.DownloadsFragmentBinding
import com.briberel.briberel.repositories.IconRepository
import com.briberel.briberel.supporting.setSafeOnClickListener
import com.briberel.briberel.ui.common.ObserverHelper
import com.briberel.briberel.viewmodels.LibraryDownloadViewModel
import com.briberel.briberel.viewmodels.MainViewModel
import com.briberel.briberel.viewmodels.mediascreen.DataViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class DownloadFragment: Hilt_DownloadFragment() {
    /**
     * Assigned in onCreateView, so updateDownloads and every observer may only run after
     * inflation.
     */
    private lateinit var binding: DownloadsFragmentBinding
    private lateinit var downloadAdapter: DownloadAdapter
    @Inject lateinit var iconRepository: IconRepository

    /**
     * Activity-scoped, so this instance is shared with other fragments of the same activity and
     * outlives this fragment's view.
     */
    private val viewModel : LibraryDownloadViewModel by activityViewModels()
    private val mainViewModel : MainViewModel by activityViewModels()

    /**
     * Every emission builds a new adapter and layout manager from the whole list rather than
     * updating the old one. The panel and list always take opposite visibility; an empty list
     * shows the panel and hides the list.
     */
    private fun updateDownloads(list: List<DataViewModel>) {
        with(binding.offlineLayout) {
            root.visibility = if (list.isNotEmpty()) View.GONE else View.VISIBLE
        }

        binding.recyclerView.visibility = if (list.isNotEmpty()) View.VISIBLE else View.GONE
        downloadAdapter = DownloadAdapter(list, iconRepository, viewModel, binding.root)
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = downloadAdapter
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DownloadsFragmentBinding.inflate(inflater)
        binding.titleLayout.title.setText(fragmentTitle)
        binding.titleLayout.sort.visibility = View.GONE

        binding.offlineLayout.emptyImageIcon.setImageResource(R.drawable.sk_note_green_onboarding)
        binding.offlineLayout.searchButton.setSafeOnClickListener {
            mainViewModel.navigateBottomNav(R.id.navigation_search)
        }
        // Runs each time the view is created, before the observers below are attached.
        viewModel.initialise()
        viewModel.downloadedItems.observe(viewLifecycleOwner) { list ->
            updateDownloads(list)
        }

        ObserverHelper.observeAndSet(viewLifecycleOwner, viewModel.instructionText) {
            binding.offlineLayout.emptySubtitle.setText(it)
        }

        ObserverHelper.observeAndSet(viewLifecycleOwner, viewModel.titleText) {
            binding.offlineLayout.emptyTitle.setText(it)
        }

        // True hides the search button.
        viewModel.offline.observe(viewLifecycleOwner) {
            binding.offlineLayout.searchButton.visibility = if(it) View.GONE else View.VISIBLE
        }

        return binding.root
    }


    companion object {
        private const val fragmentTitle = "Downloads"
    }
}
