/*
 * Lists songs as rows in a RecyclerView. setData swaps in a whole list and redraws it. Each bind
 * first applies the next-song styling, then fills the row from its SongViewModel. A click hands
 * the row's song and a type string back through onSongClickListener, and isNextSongItem, fixed for
 * each adapter, decides both the styling and that string.
 */
package com.briberel.briberel.ui.game

import android.content.res.Resources
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.briberel.briberel.R
import com.briberel.briberel.databinding.TopSongsItemBinding
import com.briberel.briberel.supporting.BribeRelNoteIcons
import com.briberel.briberel.supporting.setSafeOnClickListener
import com.briberel.briberel.viewmodels.mediascreen.SongViewModel

class GameTopSongsAdapter(private val isNextSongItem: Boolean = false,
                          private val onSongClickListener: OnSongClickListener)
    : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Replaced as a whole by setData; an empty list yields no rows.
     */
    private var topSongs: List<SongViewModel> = listOf()

    class TopSongsItemHolder(val binding: TopSongsItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(isNextSongItem: Boolean) {
            if (isNextSongItem) {
                binding.songItemLayout.setBackgroundResource(R.drawable.gradient_box)

                //Set the margin to 10.dp when setting the item to next song
                val params = binding.endLayout.layoutParams as ViewGroup.MarginLayoutParams
                // 10 dp becomes pixels using the system display density, e.g. 10 × 2.0 = 20 px,
                // and toInt drops any fraction.
                params.rightMargin =
                    TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        10f,
                        Resources.getSystem().displayMetrics
                    ).toInt()
                binding.endLayout.layoutParams = params
            }
        }

        fun bind(songViewModel: SongViewModel) {
            binding.songTitle.text = songViewModel.songTitle
            binding.artistName.text = songViewModel.artistName
            binding.score.text = songViewModel.songScore
            binding.ratingBar.rating = songViewModel.stars
            binding.ratingBar.setEnableProBadge(songViewModel.showProBadge)
            // The note icon is picked by the length of the artist name, so "Abba" passes 4.
            binding.notesIcon.setImageResource(BribeRelNoteIcons.icon(songViewModel.artistName.length))
        }
    }
    
    /**
     * Every viewType gets a TopSongsItemHolder, so the type check in onBindViewHolder passes for
     * all holders made here.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TopSongsItemHolder {
        return TopSongsItemHolder(
            TopSongsItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun getItemCount(): Int = topSongs.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is TopSongsItemHolder) {
            // Styling runs before the data bind, and it only changes views when isNextSongItem is
            // true.
            holder.bind(isNextSongItem)
            val song = topSongs[position]
            holder.bind(song)
            holder.itemView.setSafeOnClickListener {
                // Pass in the string, to know if a view is next song, or a top song
                val type = if (isNextSongItem) "upnext" else "topsong"
                // The song is taken at bind time, so a click reports the song the row shows.
                onSongClickListener.onSongClicked(song, type)
            }
        }
    }

    fun setData(scores: List<SongViewModel>) {
        topSongs = scores
        // With no diff, every visible row is rebound.
        notifyDataSetChanged()
    }
}
