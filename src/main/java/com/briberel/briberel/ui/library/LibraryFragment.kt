/*
 * Builds the Library screen as one RecyclerView fed by a ConcatAdapter: a section of library items
 * that navigate when tapped, plus a recently added songs section that is added or removed as the
 * library view model reports whether that playlist is empty. onCreate adds the mini player and
 * information panel as child fragments. onCreateView reads their current visibility, attaches
 * LiveData observers and registers with VideoPlayerService; onDestroyView unregisters. The mini
 * player's later visibility changes arrive through the service callbacks at the bottom.
 */
package com.briberel.briberel.ui.library

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.Navigation
import androidx.recyclerview.widget.ConcatAdapter
import com.briberel.briberel.R
import com.briberel.briberel.databinding.LibraryFragmentBinding
import com.briberel.briberel.repositories.AnalyticsRepository
import com.briberel.briberel.repositories.models.LibraryItemModel
import com.briberel.briberel.repositories.models.PlaylistModel
import com.briberel.briberel.supporting.AppHelper
import com.briberel.briberel.ui.common.InformationPanelFragment
import com.briberel.briberel.ui.mediaplayers.MediaPlayerMiniFragment
import com.briberel.briberel.ui.mediaplayers.VideoPlayerService
import com.briberel.briberel.ui.mediaplayers.VideoPlayerServiceListener
import com.briberel.briberel.ui.playlistdetail.PlaylistItemsAdapter
import com.briberel.briberel.viewmodels.InformationPanelViewModel
import com.briberel.briberel.viewmodels.LibraryViewModel
import com.briberel.briberel.viewmodels.PlaylistDetailViewModel
import com.briberel.briberel.viewmodels.mediascreen.PlaylistViewModel
import com.briberel.briberel.viewmodels.mediascreen.SongViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class LibraryFragment : Hilt_LibraryFragment(), VideoPlayerServiceListener {

    private val informationPanelViewModel: InformationPanelViewModel by activityViewModels()
    private val viewModel: LibraryViewModel by activityViewModels()
    private val playlistDetailViewModel: PlaylistDetailViewModel by activityViewModels()
    /**
     * Assigned only in createLibraryItems, at the end of onCreateView, yet the earlier observers
     * use it. LiveData delivers to a viewLifecycleOwner observer only once that lifecycle is
     * started, which comes after onCreateView returns, so the adapter exists by then.
     */
    private lateinit var recentlyAddedSongsAdapter: PlaylistItemsAdapter

    @Inject
    lateinit var analyticsRepository: AnalyticsRepository

    private lateinit var miniPlayerFragment: FrameLayout
    private lateinit var binding: LibraryFragmentBinding
    private lateinit var informationPanelFragment: FrameLayout

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val concatAdapter = ConcatAdapter()
        binding = LibraryFragmentBinding.inflate(inflater)
        binding.titleLayout.sort.visibility = View.GONE
        binding.titleLayout.title.text = "Library"

        miniPlayerFragment = binding.mediaPlayerMini
        // Takes the service's current state at creation; later changes arrive through
        // showMiniPlayer and hideMiniPlayer once this fragment is registered below.
        miniPlayerFragment.visibility =
            if (VideoPlayerService.instance().miniPlayerVisible) View.VISIBLE else View.GONE

        informationPanelViewModel.initialise()
        informationPanelFragment = binding.downloadPanel
        // Applies any value already held so the panel is right before the observer first runs; a
        // null value keeps the layout's own visibility.
        informationPanelViewModel.showInfoPanel.value?.let { showPanel ->
            informationPanelFragment.visibility = if (showPanel) View.VISIBLE else View.GONE
        }

        informationPanelViewModel.showInfoPanel.observe(viewLifecycleOwner) { showPanel ->
            informationPanelFragment.visibility = if (showPanel) View.VISIBLE else View.GONE
        }

        VideoPlayerService.instance().setupListeners(this)

        // An empty PlaylistModel with the LibraryRecentlyAddedList type makes the detail view
        // model serve the recently added songs; refresh then loads them into songs.
        playlistDetailViewModel.initialise(
            PlaylistViewModel(
                PlaylistModel(),
                PlaylistViewModel.Type.LibraryRecentlyAddedList
            )
        )

        playlistDetailViewModel.refresh()
        playlistDetailViewModel.songs.observe(viewLifecycleOwner) { songs ->
            recentlyAddedSongsAdapter.update(songs.orEmpty())
        }

        // addAdapter appends, so when shown, the songs section comes after the library items added
        // in createLibraryItems.
        viewModel.recentPlaylistIsEmpty.observe(viewLifecycleOwner) { isEmpty ->
            if (isEmpty)
                concatAdapter.removeAdapter(recentlyAddedSongsAdapter)
            else
                concatAdapter.addAdapter(recentlyAddedSongsAdapter)
        }

        viewModel.initialise()

        createLibraryItems(concatAdapter)

        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A restored fragment manager recreates the child fragments itself, so adding them again
        // here would stack duplicates in each container.
        if (savedInstanceState == null) {
            childFragmentManager.beginTransaction().apply {
                add(R.id.media_player_mini, MediaPlayerMiniFragment.newInstance(), null)
                add(R.id.download_panel, InformationPanelFragment.newInstance(), null)
            }.commit()
        }
    }

    override fun onResume() {
        super.onResume()
        analyticsRepository.setScreen("LibraryFragment", false, "LibraryFragment")
        AppHelper.setFragmentManager(childFragmentManager)
    }

    private fun createLibraryItems(concatAdapter: ConcatAdapter) {
        // A null list, such as one not yet loaded, falls back to an empty list, so the adapter
        // starts with no rows.
        val libraryItems =
            viewModel.libraryListItems.value as ArrayList<LibraryItemModel>? ?: ArrayList()

        val libraryItemsAdapter =
            LibraryItemsAdapter(libraryItems) { selectedItem: LibraryItemModel ->
                this@LibraryFragment.navigateToSelectedItem(resourceId = selectedItem.fragmentId)
            }

        // Only the songs held at this moment; later lists reach the adapter through update in the
        // songs observer.
        val recentlyAddedSongs =
            playlistDetailViewModel.songs.value as List<SongViewModel>? ?: ArrayList()

        recentlyAddedSongsAdapter =
            PlaylistItemsAdapter(recentlyAddedSongs, playlistDetailViewModel, binding.root, true)

        concatAdapter.addAdapter(libraryItemsAdapter)
        binding.libraryRecycler.adapter = concatAdapter
    }

    /**
     * The id comes from the tapped item's fragmentId and is handed to the NavController with no
     * arguments or options.
     */
    private fun navigateToSelectedItem(resourceId: Int) {
        Navigation.findNavController(binding.root).navigate(resourceId, null, null)
    }

    // The service outlives this view, so the listener goes with it.
    override fun onDestroyView() {
        super.onDestroyView()
        VideoPlayerService.instance().removeListener(this)
    }

    /**
     * Called by VideoPlayerService while this fragment is registered as its listener.
     */
    override fun showMiniPlayer() {
        miniPlayerFragment.visibility = View.VISIBLE
    }

    override fun hideMiniPlayer() {
        miniPlayerFragment.visibility = View.GONE
    }

}
