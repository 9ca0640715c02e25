/*
 * Lists the songs of a pack as rows and reports a tapped song to the listener given in setData
 * through onSongPackItemClicked. Each row shows title, artist, score and star rating, plus a note
 * icon picked from the artist name's length.
 */
package com.briberel.briberel.ui.game

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.briberel.briberel.databinding.TopSongsItemBinding
import com.briberel.briberel.supporting.BribeRelNoteIcons
import com.briberel.briberel.supporting.setSafeOnClickListener
import com.briberel.briberel.viewmodels.mediascreen.SongViewModel

class GameSongPackItemAdapter : RecyclerView.Adapter<GameSongPackItemAdapter.SongPackItemHolder>() {

    private var listener: OnSongPackClickedListener? = null
    private var songs: List<SongViewModel> = emptyList()

    inner class SongPackItemHolder(val binding: TopSongsItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(song: SongViewModel) {
            binding.songTitle.text = song.songTitle
            binding.artistName.text = song.artistName
            binding.score.text = song.songScore
            binding.ratingBar.rating = song.stars
            // The icon index is the artist name's length, so "Queen" passes 5; which drawable that
            // maps to is decided by BribeRelNoteIcons.
            binding.notesIcon.setImageResource(BribeRelNoteIcons.icon(song.artistName.length))
        }
    }

    override fun onBindViewHolder(holder: SongPackItemHolder, position: Int) {
        val song = songs[position]
        holder.bind(song)
        // The listener is read when the click happens, so clicks before setData has been called do
        // nothing.
        holder.itemView.setSafeOnClickListener {
            listener?.let {
                // The song is taken at bind time, so a click reports the song the row shows.
                it.onSongPackItemClicked(song)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SongPackItemHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = TopSongsItemBinding.inflate(inflater, parent, false)
        return SongPackItemHolder(binding)
    }

    override fun getItemCount(): Int {
        return songs.size
    }

    /**
     * Swaps the list and listener together and rebinds every visible row.
     */
    fun setData(songs: List<SongViewModel>, listener: OnSongPackClickedListener) {
        this.songs = songs
        this.listener = listener
        notifyDataSetChanged()
    }

}
