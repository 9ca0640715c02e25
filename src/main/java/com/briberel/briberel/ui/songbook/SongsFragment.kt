/*
 * Displays the songbook's songs from a SongbookSongsViewModel that is shared at activity scope.
 * The fragment observes the songs LiveData and switches between an empty-state layout and the song
 * list. Every emission installs a fresh SongsAdapter built from that list.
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
import com.briberel.briberel.viewmodels.SongViewModel
import com.briberel.briberel.viewmodels.SongbookSongsViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SongsFragment : Hilt_SongsFragment() {

    /**
     * Because the view model is scoped to the activity, it outlives this fragment's views and is
     * shared with other fragments in the same activity.
     */
    private val songsViewModel : SongbookSongsViewModel by activityViewModels()
    private lateinit var emptyLayout : LinearLayout
    private lateinit var songsList : RecyclerView

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.songs_fragment, container, false)
        emptyLayout = view.findViewById(R.id.empty_favourites)
        songsList = view.findViewById(R.id.songbook_songs)

        // Observing with viewLifecycleOwner stops updates when the view is destroyed, so
        // updateSongs only touches views from the current inflation.
        songsViewModel.songs.observe(viewLifecycleOwner) { songs ->
            updateSongs(songs)
        }
        // This runs on every view creation, not only the first.
        songsViewModel.initialise()

        return view
    }

    /**
     * With zero songs, emptyLayout becomes VISIBLE and the list GONE. With one or more songs, the
     * two swap. The layout manager and adapter are replaced on every call.
     */
    private fun updateSongs(
        songs : List<SongViewModel>,
    ): RecyclerView {
        emptyLayout.visibility = if (songs.isNotEmpty()) {
            View.GONE
        } else {
            View.VISIBLE
        }
        songsList.visibility = if (songs.isNotEmpty()) {
            View.VISIBLE
        } else {
            View.GONE
        }

        // This tells RecyclerView that adapter content changes do not alter its own size.
        songsList.setHasFixedSize(true)
        songsList.layoutManager = LinearLayoutManager(
            songsList.context, LinearLayoutManager.VERTICAL, false
        )
        songsList.adapter = SongsAdapter(songs, songsViewModel, songsList)
        return songsList
    }
}
