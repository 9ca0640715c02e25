/*
 * Shows the library's songs with a sort menu and a fallback layout for an empty list. onCreateView
 * builds the binding and the adapter first, then wires click listeners and LiveData observers, and
 * calls initialise on the view model last. Each non-null song list goes through updateSongs into
 * the adapter and decides whether the list or the empty layout is shown. Both view models are
 * scoped to the activity, so their state outlives this fragment's view. onResume registers
 * childFragmentManager with AppHelper before calling super.
 */
package com.briberel.briberel.ui.library

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.briberel.briberel.R
import com.briberel.briberel.databinding.SongsFragmentBinding
import com.briberel.briberel.supporting.AppHelper
import com.briberel.briberel.supporting.setSafeOnClickListener
import com.briberel.briberel.ui.common.ObserverHelper
import com.briberel.briberel.viewmodels.LibrarySongsViewModel
import com.briberel.briberel.viewmodels.MainViewModel
import com.briberel.briberel.viewmodels.mediascreen.DataViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SongsFragment : Hilt_SongsFragment() {

    /**
     * activityViewModels makes this the same instance that other fragments in the hosting activity
     * get.
     */
    private val songsViewModel: LibrarySongsViewModel by activityViewModels()
    private val mainViewModel: MainViewModel by activityViewModels()
    private lateinit var binding : SongsFragmentBinding
    /**
     * Assigned in createRecyclerView, which onCreateView calls before registering the songs
     * observer, so updateSongs never sees it uninitialised.
     */
    private lateinit var songsAdapter: SongsAdapter

    private fun createRecyclerView() : RecyclerView {
        // The ConcatAdapter starts with no child adapters, and songsAdapter is added just after.
        val adapters = arrayOf<RecyclerView.Adapter<*>>()
        val concatAdapter = ConcatAdapter(*adapters)

        // The RecyclerView itself becomes the anchor view for each row's popup menu.
        songsAdapter = SongsAdapter(songsViewModel, binding.songbookSongs)
        concatAdapter.addAdapter(songsAdapter)

        with (binding.songbookSongs) {
            layoutManager = LinearLayoutManager(context)
            adapter = concatAdapter
        }
        return binding.songbookSongs
    }

    private fun showSortPopupMenu(view: View) {
        SortMenuPopup(view.context, songsViewModel.createSortPopupMenu()).show(view)
    }

    private fun updateSongs(songs: List<DataViewModel>) {
        songsAdapter.setSongs(songs)


        // Exactly one of the two is visible: an empty list shows the empty layout and hides the
        // list, and a non-empty list does the reverse.
        binding.offlineLayout.root.visibility = if (songs.isNotEmpty()) View.GONE else View.VISIBLE
        binding.songbookSongs.visibility = if (songs.isEmpty()) View.GONE else View.VISIBLE
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = SongsFragmentBinding.inflate(inflater)
        createRecyclerView()

        binding.titleLayout.sort.setSafeOnClickListener {
            showSortPopupMenu(it)
        }

        binding.titleLayout.title.text = fragmentTitle


        binding.offlineLayout.emptyImageIcon.setImageResource(R.drawable.sk_note_purple)

        // Hidden at first; the offline observer below shows it only when offline is false.
        binding.offlineLayout.searchButton.visibility = View.GONE
        // Set up search button click listener
        binding.offlineLayout.searchButton.setSafeOnClickListener {
            // Navigate to the search screen in the bottom navigation
            mainViewModel.navigateBottomNav(R.id.navigation_search)
        }
        // Offline true hides the search button, and false shows it.
        songsViewModel.offline.observe(viewLifecycleOwner) {
            binding.offlineLayout.searchButton.visibility = if (it) View.GONE else View.VISIBLE
        }

        // A null emission is ignored, so the previous list and visibility stay as they are.
        songsViewModel.songs.observe(viewLifecycleOwner) { songs ->
            songs?.let { updateSongs(it) }
        }
        // The empty layout's subtitle and title texts come from the view model rather than being
        // fixed here.
        ObserverHelper.observeAndSet(viewLifecycleOwner, songsViewModel.instructionText) {
            binding.offlineLayout.emptySubtitle.text = it
        }
        ObserverHelper.observeAndSet(viewLifecycleOwner, songsViewModel.titleText) {
            binding.offlineLayout.emptyTitle.text = it
        }

        // Called after the adapter and all observers are in place.
        songsViewModel.initialise()
        return binding.root
    }

    override fun onResume() {
        // The child fragment manager is handed over on each resume, before the superclass runs.
        AppHelper.setFragmentManager(childFragmentManager)
        super.onResume()
    }

    companion object {
        /**
         * Fixed header text for the title bar.
         */
        private const val fragmentTitle = "Songs"
    }
}
