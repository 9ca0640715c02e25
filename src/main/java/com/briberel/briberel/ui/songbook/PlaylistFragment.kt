/*
 * Shows the songbook playlists from an activity-scoped view model, switching between a main list
 * and a loading list. onCreateView inflates the layout, builds two adapters and subscribes to the
 * playlist LiveData. It then starts the view model loading and gives each RecyclerView a layout
 * manager chosen by the configured column count. Each emission feeds the main adapter and uses the
 * view model's loading flag to pick which list is visible.
 */
package com.briberel.briberel.ui.songbook

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.briberel.briberel.R
import com.briberel.briberel.viewmodels.SongbookPlaylistsViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PlaylistFragment : Hilt_PlaylistFragment() {

    /**
     * Scoped to the host activity, so other fragments of that activity that request this view
     * model share the same playlist state.
     */
    private val playlistsViewModel: SongbookPlaylistsViewModel by activityViewModels()

    lateinit private var recyclerView: RecyclerView
    lateinit private var loadingPlaylistAdapter: PlaylistAdapter
    lateinit private var recyclerViewLoading: RecyclerView
    lateinit private var playlistAdapter: PlaylistAdapter
    lateinit private var root: View

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        root = inflater.inflate(R.layout.playlists_fragment, container, false)

        recyclerView = root.findViewById(R.id.songbook_playlists)
        recyclerViewLoading = root.findViewById(R.id.songbook_playlists_loading)

        playlistAdapter = PlaylistAdapter(recyclerView, playlistsViewModel, false)
        loadingPlaylistAdapter = PlaylistAdapter(recyclerView, playlistsViewModel, true)

        // Tied to the view lifecycle, so updates stop when the view is destroyed; each emission
        // sets both visibilities from the same flag, so one list shows and the other is gone.
        playlistsViewModel.getPlaylists().observe(viewLifecycleOwner, { p -> playlistAdapter.setPlaylists(p)
            recyclerView.visibility = if (playlistsViewModel.playlistsLoading()) View.GONE else View.VISIBLE
            recyclerViewLoading.visibility = if (playlistsViewModel.playlistsLoading()) View.VISIBLE else View.GONE
        })
        playlistsViewModel.initialise()

        updatePlaylists(recyclerView, playlistAdapter)
        updatePlaylists(recyclerViewLoading, loadingPlaylistAdapter)

        // LiveData delivers only once the view lifecycle is started, so these lines set what shows
        // until the first emission: the loading list.
        recyclerView.visibility = View.GONE
        recyclerViewLoading.visibility = View.VISIBLE

        return root
    }

    private fun updatePlaylists(recyclerView: RecyclerView, playlistAdapter: PlaylistAdapter) {
        val cpr = resources.getInteger(R.integer.SongBookPlaylistColumns)
        // A column count of 1 gives a plain vertical list; any other count gives a grid that sizes
        // its own cells.
        val layoutManager = if (cpr == 1) LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false) else
            object : GridLayoutManager(context, cpr) {
                override fun checkLayoutParams(lp: RecyclerView.LayoutParams): Boolean {
                    // Each cell gets an equal share of the width left after four margins, and a
                    // height of 1.2 times that width. For a width of 1080, a margin of 16 and 3
                    // columns: (1080 - 64) / 3 = 338 wide, 405 high. Returning true accepts the
                    // edited params.
                    lp.width = ((width - resources.getDimensionPixelSize(R.dimen.BribeRelMargin) * 4) /
                            cpr)
                    lp.height = (lp.width * 1.2).toInt()
                    return true
                }
            }
        recyclerView.setHasFixedSize(true)
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = playlistAdapter
    }
}
