/*
 * Hosts the songbook's artist list. It watches the artists LiveData of a SongbookArtistsViewModel
 * shared with the host activity, then asks that model to initialise. Each new list rebuilds the
 * RecyclerView's adapter, and an empty-state layout shows when there are no artists.
 */
package com.briberel.briberel.ui.songbook

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.briberel.briberel.R
import com.briberel.briberel.viewmodels.ArtistViewModel
import com.briberel.briberel.viewmodels.SongbookArtistsViewModel

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ArtistsFragment : Hilt_ArtistsFragment() {

    private val artistsViewModel: SongbookArtistsViewModel by activityViewModels()
    private lateinit var root: View
    private lateinit var recyclerView: RecyclerView
    private lateinit var emptyLayout : LinearLayout

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // The view fields must be set before observing, since updateArtists reads these lateinit
        // fields and would throw if a value arrived first.
        root = inflater.inflate(R.layout.artists_fragment, container, false)
        recyclerView = root.findViewById(R.id.songbook_artists)
        emptyLayout = root.findViewById(R.id.empty_favourites)

        // Observing with viewLifecycleOwner stops updates when the view is destroyed, even if the
        // fragment itself lives on.
        artistsViewModel.artists.observe(viewLifecycleOwner, {artists ->
            updateArtists(artists)
        })

        artistsViewModel.initialise()

        return root
    }

    private fun updateArtists(artist: List<ArtistViewModel>): RecyclerView {

        emptyLayout.visibility = if(artist.isNotEmpty()) View.GONE else View.VISIBLE
        recyclerView.visibility = if(artist.isEmpty()) View.GONE else View.VISIBLE
        recyclerView.visibility = if(!artistsViewModel.artistLoading) View.VISIBLE else View.GONE

        // The RecyclerView's size does not depend on the adapter's contents, so changes to the
        // items do not force it to re-measure itself.
        recyclerView.setHasFixedSize(true)
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context, LinearLayoutManager.VERTICAL, false)
        // Each update builds a new adapter and layout manager over the given list rather than
        // changing the old adapter's data.
        recyclerView.adapter = ArtistsAdapter(artist, artistsViewModel)

        return recyclerView
    }

}
