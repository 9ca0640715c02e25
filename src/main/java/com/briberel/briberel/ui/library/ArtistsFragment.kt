/*
 * Shows the library's artist list, switching between a recycler view and an empty-state layout
 * whose texts and search button come from view models shared across the activity. onCreateView
 * inflates the binding and registers observers for artists, instruction text, title text and
 * offline state. Only then does it call initialise, so the data it produces reaches observers that
 * already exist. Each artist emission replaces the recycler's adapter with a new one.
 */
package com.briberel.briberel.ui.library

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.briberel.briberel.R
import com.briberel.briberel.databinding.ArtistsFragmentBinding
import com.briberel.briberel.supporting.setSafeOnClickListener
import com.briberel.briberel.ui.common.ObserverHelper
import com.briberel.briberel.viewmodels.LibraryArtistsViewModel
import com.briberel.briberel.viewmodels.MainViewModel
import com.briberel.briberel.viewmodels.mediascreen.DataViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ArtistsFragment : Hilt_ArtistsFragment() {
    /**
     * Scoped to the hosting activity, so sibling screens see the same artist state.
     */
    private val artistsViewModel: LibraryArtistsViewModel by activityViewModels()

    private val mainViewModel: MainViewModel by activityViewModels()

    private lateinit var binding: ArtistsFragmentBinding


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {


        binding = ArtistsFragmentBinding.inflate(inflater)

        binding.offlineLayout.emptyImageIcon.setImageResource(R.drawable.sk_note_orange)

        // In the empty state, search switches the main bottom navigation to the search tab.
        binding.offlineLayout.searchButton.setSafeOnClickListener {
           mainViewModel.navigateBottomNav( R.id.navigation_search)
        }


        artistsViewModel.artists.observe(viewLifecycleOwner) { artists ->
            updateArtists(artists)
        }


        ObserverHelper.observeAndSet(
            viewLifecycleOwner,
            artistsViewModel.instructionText
        ) {
            binding.offlineLayout.emptySubtitle.text = it
        }

        ObserverHelper.observeAndSet(
            viewLifecycleOwner,
            artistsViewModel.titleText
        ) {
            binding.offlineLayout.emptyTitle.text = it
        }

        // The search shortcut is hidden while offline.
        artistsViewModel.offline.observe(viewLifecycleOwner) { offline ->
            binding.offlineLayout.searchButton.visibility = if (offline) GONE else VISIBLE
        }

        binding.titleLayout.title.text = fragmentTitle

        // The sort button opens a popup built from options the artists view model supplies.
        binding.titleLayout.sort.setSafeOnClickListener { view ->
            showSortPopupMenu(view)
        }

        artistsViewModel.initialise()

        return binding.root
    }






    private fun showSortPopupMenu(view: View) {
        val options = artistsViewModel.createSortPopupMenu()
        val popupMenu = SortMenuPopup(view.context, options)
        popupMenu.show(view)
    }

    companion object {
        private const val fragmentTitle = "Artist"
    }


    private fun updateArtists(artists: List<DataViewModel>) {
        binding.offlineLayout.root.isVisible = artists.isEmpty()
        binding.recyclerView.isVisible = artists.isNotEmpty()
        // This runs after the line above and decides the list's final visibility. While
        // artistLoading is true the list stays hidden even when artists is non-empty.
        binding.recyclerView.visibility = if (artistsViewModel.artistLoading) GONE else VISIBLE
        binding.recyclerView.apply {

            // Each emission gets a fresh layout manager and adapter rather than updating the
            // existing ones.
            layoutManager = LinearLayoutManager(context)
            adapter = ArtistsAdapter(artists, artistsViewModel)
        }

    }


}
