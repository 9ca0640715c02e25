/*
 * Shows the playlists from an activity-scoped LibraryPlaylistsViewModel in two RecyclerViews, one
 * for loaded playlists and one for the loading state, next to an offline panel. onCreateView
 * builds both adapters, observes the playlists and the offline flag, calls initialise, and then
 * lays out both lists. Visibility is decided only in showPlaylists, which is called from both
 * observers and once at start. The sort button opens a popup whose menu the view model builds.
 */
package com.briberel.briberel.ui.library

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.briberel.briberel.R
import com.briberel.briberel.databinding.PlaylistsFragmentBinding
import com.briberel.briberel.supporting.setSafeOnClickListener
import com.briberel.briberel.viewmodels.LibraryPlaylistsViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PlaylistFragment: Hilt_PlaylistFragment() {

    companion object {
        private const val fragmentTitle = "Playlist"
    }

    private lateinit var binding: PlaylistsFragmentBinding
    private val playlistsViewModel: LibraryPlaylistsViewModel by activityViewModels()
    private lateinit var playlistAdapter: PlaylistAdapter
    private lateinit var loadingPlaylistAdapter: PlaylistAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = PlaylistsFragmentBinding.inflate(inflater)
        binding.titleLayout.title.text = fragmentTitle
        // Both adapters share the view model; the third argument is true only for the adapter
        // behind the loading list.
        playlistAdapter = PlaylistAdapter(binding.recyclerView, playlistsViewModel, false)
        loadingPlaylistAdapter = PlaylistAdapter(binding.recyclerViewLoading, playlistsViewModel, true)
        binding.titleLayout.sort.setSafeOnClickListener {
            showSortPopupMenu(it)
        }
        // Each new list goes into the main adapter, and visibility is then recomputed from the
        // current offline value, which can still be null at that point.
        playlistsViewModel.playlists.observe(viewLifecycleOwner) {
            playlistAdapter.setPlaylists(it)
            showPlaylists(playlistsViewModel.showOfflineInfo.value)
        }
        playlistsViewModel.showOfflineInfo.observe(viewLifecycleOwner) { showInfo ->
            showPlaylists(showInfo)
        }
        // Runs only after both observers are registered; both lists are then set up and the
        // current state is shown at once, without waiting for a change.
        playlistsViewModel.initialise()
        updatePlaylists(binding.recyclerView, playlistAdapter)
        updatePlaylists(binding.recyclerViewLoading, loadingPlaylistAdapter)
        showPlaylists(playlistsViewModel.showOfflineInfo.value)
        bindOfflineTexts()
        return binding.root
    }

    private fun bindOfflineTexts() {
        // The texts are set in code on the offline layout, and its search button is hidden on this
        // screen.
        binding.offlineLayout.emptyTitle.text = "You’re offline!"
        binding.offlineLayout.emptySubtitle.text = "Go online to download your\nfavourite Karaoke tracks!"
        binding.offlineLayout.searchButton.visibility = View.GONE
    }

    /**
     * A null flag counts as false. When the flag is true, only the panel is made visible and the
     * lists keep their previous visibility; otherwise playlistsLoading() shows exactly one of the
     * two lists.
     */
    private fun showPlaylists(showOfflineInfo: Boolean?) {
        if (showOfflineInfo == true) {
            binding.offlineLayout.root.visibility = View.VISIBLE
        } else {
            binding.offlineLayout.root.visibility = View.GONE
            binding.recyclerViewLoading.visibility = if (playlistsViewModel.playlistsLoading()) View.VISIBLE else View.GONE
            binding.recyclerView.visibility = if (playlistsViewModel.playlistsLoading()) View.GONE else View.VISIBLE
        }
    }

    private fun showSortPopupMenu(parent: View) {
        playlistsViewModel.createSortPopupMenu().also {
            SortMenuPopup(parent.context, it).show(parent)
        }
    }

    private fun updatePlaylists(recyclerView: RecyclerView, adapter: PlaylistAdapter) {
        // A column count of 1 gives a plain vertical list; any other value gives a grid that sizes
        // its own cells.
        val playlistAmount = resources.getInteger(R.integer.SongBookPlaylistColumns)
        val layoutManager =
            if (playlistAmount == 1) LinearLayoutManager(context)
            else object : GridLayoutManager(context, playlistAmount) {
                // Cell width is derived from the available width; height keeps a 1.2 ratio
                override fun checkLayoutParams(lp: RecyclerView.LayoutParams): Boolean {
                    // Each cell width is the layout width minus four margins, split by the
                    // column count. With a 1080 px width, a 16 px margin and 3 columns, that
                    // gives (1080 - 64) / 3 = 338 px wide and 405 px high.
                    lp.width =
                        (this.width - (resources.getDimensionPixelSize(R.dimen.BribeRelMargin) * 4)) / playlistAmount;
                    lp.height = (lp.width * 1.2).toInt()
                    return true
                }
            }
        with(recyclerView) {
            // This tells RecyclerView that adapter changes do not change its own size, so it can
            // skip a full relayout when items change.
            setHasFixedSize(true)
            this.layoutManager = layoutManager
            this.adapter = adapter
        }
    }
}
