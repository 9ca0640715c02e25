/*
 * Displays the onboarding playlists as image tiles in a RecyclerView and toggles each playlist's
 * selection on tap. setData swaps in the whole list and redraws every row. Each bind attaches a
 * click handler that flips the item's selected flag, calls the view model's updateSkip and rebinds
 * the row, so the mask is hidden for selected tiles and shown otherwise.
 */
package com.briberel.briberel.ui.onboarding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.briberel.briberel.R
import com.briberel.briberel.supporting.loadImageUrl
import com.briberel.briberel.supporting.setSafeOnClickListener
import com.briberel.briberel.viewmodels.PlaylistViewModel
import com.briberel.briberel.viewmodels.onboarding.OnboardingPickPlaylistsViewModel
import com.squareup.picasso.Picasso

class PickPlaylistAdapter(var viewModel: OnboardingPickPlaylistsViewModel) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var playlists: List<PlaylistViewModel> = emptyList()

    /**
     * Keeps the given list reference rather than a copy. notifyDataSetChanged redraws all rows
     * instead of sending per-item change notices.
     */
    fun setData(playlists: List<PlaylistViewModel>) {
        this.playlists = playlists
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PlaylistSquareItemHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.pick_playlist_item, parent, false)
        return PlaylistSquareItemHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = playlists[position]
        loadImageUrl(viewModel.iconRepository, item)
        if (holder is PlaylistSquareItemHolder) {
            // The listener is replaced on every bind, so a recycled row always toggles the item it
            // currently shows rather than the one it showed before.
            holder.holder.setSafeOnClickListener {
                item.selected = !item.selected
                viewModel.updateSkip()
                // Rebinding the same holder refreshes the mask immediately, without notifying the
                // adapter.
                holder.bind(item)
            }
            holder.bind(item)
        }
    }

    class PlaylistSquareItemHolder(val holder: View) : RecyclerView.ViewHolder(holder) {

        private lateinit var imageView: ImageView
        private lateinit var playlistMask: View

        init {
            imageView = itemView.findViewById(R.id.playlist_image)
            playlistMask = itemView.findViewById(R.id.playlist_mask)
        }

        fun bind(playlist: PlaylistViewModel) {
            Picasso.get().load(playlist.imageUrl).into(imageView)
            // A visible mask means the playlist is not selected. For example, an item with
            // selected false shows the mask, and after one tap the mask is GONE.
            playlistMask.visibility = if (playlist.selected) View.GONE else View.VISIBLE
        }
    }

    override fun getItemCount(): Int {
        return playlists.size
    }
}
