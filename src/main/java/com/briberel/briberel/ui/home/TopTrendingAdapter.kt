/*
 * Shows a ranked list of songs in a RecyclerView, each row with title, artist and a numbered badge
 * tinted by rank. onBindViewHolder turns the 0-based adapter position into a 1-based rank for the
 * holder. It also sets a tap handler that passes the chosen song and the whole list to Navigator.
 */
package com.briberel.briberel.ui.home

import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.briberel.briberel.R
import com.briberel.briberel.supporting.setSafeOnClickListener
import com.briberel.briberel.ui.Navigator
import com.briberel.briberel.ui.BribeRelColour
import com.briberel.briberel.viewmodels.mediascreen.SongViewModel

class TopTrendingAdapter(private val topTrending: List<SongViewModel>) : RecyclerView.Adapter<TopTrendingAdapter.TopTrendingItemHolder>() {

    class TopTrendingItemHolder(val holder: View) : RecyclerView.ViewHolder(holder) {

        private val songTitle = itemView.findViewById<TextView>(R.id.song_title)
        private val artistName = itemView.findViewById<TextView>(R.id.song_artist)
        private val number = itemView.findViewById<TextView>(R.id.top_trending_number)

        /**
         * position here is the 1-based rank, so the first row shows "1" and its badge colour comes
         * from pickColour(0).
         */
        fun bind(song: SongViewModel, position: Int) {
            songTitle?.text = song.songTitle
            artistName?.text = song.artistName
            number?.text = position.toString()
            (number?.background as GradientDrawable).setColor(ContextCompat.getColor(holder.context, BribeRelColour.pickColour(position - 1)))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TopTrendingItemHolder {
        val inflater = LayoutInflater.from(parent.context)
        return TopTrendingItemHolder(inflater.inflate(R.layout.top_trending_item, parent, false))
    }

    override fun onBindViewHolder(holder: TopTrendingItemHolder, position: Int) {

        val song = topTrending[position]
        // Adding 1 makes the first row read 1 rather than 0.
        holder.bind(song, position + 1)

        // The lambda captures this row's song, so each tap plays the song shown at bind time.
        holder.itemView.setSafeOnClickListener {
            Navigator.instance.playTopTrending(holder.itemView.context, song, topTrending)
        }
    }

    override fun getItemCount(): Int {
        return topTrending.size
    }
}
