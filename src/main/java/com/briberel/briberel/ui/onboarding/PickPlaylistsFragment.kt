/*
 * Shows the onboarding step where the user picks playlists, wiring
 * OnboardingPickPlaylistsViewModel to a grid of playlist thumbnails. onCreateView inflates the
 * layout, hooks the next and back buttons to the listener, then initialises the view model and
 * observes enableNext and playlists. Each playlists update goes into the adapter, and a non-empty
 * list also rebuilds the grid so its column count fits the available height.
 */
package com.briberel.briberel.ui.onboarding

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.briberel.briberel.R
import com.briberel.briberel.supporting.setSafeOnClickListener
import com.briberel.briberel.ui.BribeRelButton
import com.briberel.briberel.viewmodels.PlaylistViewModel
import com.briberel.briberel.viewmodels.onboarding.OnboardingPickPlaylistsViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PickPlaylistsFragment : Hilt_PickPlaylistsFragment() {
    companion object {
        fun newInstance() = PickPlaylistsFragment()
    }

    override fun className(): String {
        return javaClass.simpleName
    }

    private val viewModel by viewModels<OnboardingPickPlaylistsViewModel>()
    private lateinit var adapter: PickPlaylistAdapter
    private lateinit var root: View
    private lateinit var skipButton: BribeRelButton

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        root = inflater.inflate(R.layout.onboarding_pick_playlists_fragment, container, false)
        skipButton = root.findViewById(R.id.next_button)
        // The profile is saved before advancing; with no listener attached the save still runs but
        // the screen stays put.
        skipButton.setSafeOnClickListener {
            viewModel.saveProfile()
            listener?.nextScreen()
        }

        val backButton: View = root.findViewById(R.id.nav_back)
        backButton.setSafeOnClickListener {
            listener?.prevScreen()
        }

        // Built before the observers are registered, so the first playlists emission already has
        // an adapter to receive it.
        adapter = PickPlaylistAdapter(viewModel)

        viewModel.initialise()

        viewModel.enableNext.observe(
                viewLifecycleOwner,
                {
                    skipButton.setVisuallyEnabled(it)
                },
        )

        viewModel.playlists.observe(
                viewLifecycleOwner,
                {
                    adapter.setData(it)
                    // Runs on every non-empty update, so the layout manager is replaced each time
                    // the list changes.
                    if (it.isNotEmpty()) createPlaylistAdapter(it)
                }
        )

        return root
    }

    private fun createPlaylistAdapter(playlists: List<PlaylistViewModel>) {
        // Make this responsive by testing how many playlist thumbnails can fit into the
        // parent view
        val parentScroll: HorizontalScrollView = root.findViewById(R.id.parent_scroll)
        val heightOfThumbnail: Float = resources.getDimension(R.dimen.BribeRelLargeThumbnailHeight)
        // Rows that fit are the scroll view's height in whole thumbnails, e.g. 900px / 300px = 3.
        // Before layout the height is 0, so numLines is 0 and the grid is left unset.
        val numLines = parentScroll.height / heightOfThumbnail.toInt()

        if (numLines > 0) {
            // Adding one rounds up so every item fits in numLines rows: 10 playlists over 3 rows
            // gives 10/3+1 = 4 columns, and an exact 9 over 3 also gives 4.
            val numColumns: Int = (playlists.size / numLines) + 1
            val recyclerView: RecyclerView = root.findViewById(R.id.playlists)
            recyclerView.setHasFixedSize(true)

            val context: Context = recyclerView.context
            recyclerView.layoutManager = GridLayoutManager(context, numColumns)
            recyclerView.adapter = adapter
            recyclerView.isFocusable = false
        }
    }
}
