/*
 * Lists the songs of the current content for the up-next panel, colouring rows alternately by
 * position. The row whose id matches the view model's current song is also given the highlight
 * colour. A tap asks the view model to play that song and logs a selection, but only while
 * controls-enabled is true. A null or false value ignores the tap.
 */
package com.briberel.briberel.ui.mediaplayers

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.briberel.briberel.R
import com.briberel.briberel.repositories.AnalyticsRepositoryImpl
import com.briberel.briberel.supporting.setSafeOnClickListener
import com.briberel.briberel.supporting.setZebraLineColour
import com.briberel.briberel.viewmodels.MediaPlayerViewModel
import com.briberel.briberel.viewmodels.SongViewModel

class UpNextSongsAdapter(private var songs: List<SongViewModel>, private var viewModel: MediaPlayerViewModel) : RecyclerView.Adapter<UpNextSongsAdapter.SongItemHolder>() {

    class SongItemHolder(holder: View) : RecyclerView.ViewHolder(holder) {
        private val songTitle = itemView.findViewById<TextView>(R.id.song_title)
        private val artistName = itemView.findViewById<TextView>(R.id.artist_name)

        fun bind(song: SongViewModel) {
            songTitle.text = song.getSongTitle()
            artistName.text = song.getArtistName()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SongItemHolder {
        val inflater = LayoutInflater.from(parent.context)
        return SongItemHolder(inflater.inflate(R.layout.up_next_song_item, parent, false))
    }

    override fun onBindViewHolder(holder: SongItemHolder, position: Int) {
        val song = songs[position]
        holder.bind(song)
        holder.setZebraLineColour(position)

        // The current song is read once per bind, so the highlight only moves when rows are
        // rebound. Matching is by id, not by object identity.
        viewModel.getCurrentSong().value ?.let { current ->
            if(song.getId() == current.getId()) {
                holder.itemView.setBackgroundColor(ContextCompat.getColor(holder.itemView.context, R.color.BribeRelCoolBlue))
            }
        }

        holder.itemView.setSafeOnClickListener {
            viewModel.getControlsEnabled().value ?.let { controlsEnabled ->
                if(controlsEnabled) {
                    viewModel.playSong(song)
                    // Inside this lambda, this is the adapter, so the source name sent is
                    // "UpNextSongsAdapter".
                    AnalyticsRepositoryImpl.current.selectSong(song.getSongTitle(), song.getId().toString(), this::class.java.simpleName)
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return songs.size
    }
}
