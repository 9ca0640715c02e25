/*
 * Turns a list of playlist view models into square tiles, each showing the name, the creator text
 * from playlistBy, a Picasso-loaded image and favourite and downloaded badges. setData swaps in
 * the whole list and redraws it. onCreateViewHolder inflates a tile and hands the favourites and
 * download repositories to its holder. onBindViewHolder passes the icon repository to
 * loadImageUrl, fills the holder and wires a tap that opens the playlist's detail screen.
 */
package com.briberel.briberel.ui.home

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.briberel.briberel.R
import com.briberel.briberel.repositories.DownloadMediaRepository
import com.briberel.briberel.repositories.FavouritesRepository
import com.briberel.briberel.repositories.IconRepository
import com.briberel.briberel.supporting.loadImageUrl
import com.briberel.briberel.supporting.setSafeOnClickListener
import com.briberel.briberel.ui.Navigator
import com.briberel.briberel.viewmodels.mediascreen.PlaylistViewModel
import com.squareup.picasso.Picasso

class HorizontalPlaylistAdapter(
    private val iconRepository: IconRepository,
    private val favouritesRepository: FavouritesRepository,
    private val downloadMediaRepository: DownloadMediaRepository,
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Replaced as a whole by setData and never changed in place; it is empty until then, so
     * getItemCount reports 0 and no tiles show.
     */
    private var playlists: List<PlaylistViewModel> = listOf()

    class PlaylistSquareItemHolder(
        val holder: View,
        val favouritesRepository: FavouritesRepository,
        val downloadMediaRepository: DownloadMediaRepository
    ) :
        RecyclerView.ViewHolder(holder) {
        private val titleTextView: TextView = itemView.findViewById(R.id.playlistTitle)
        private val typeTextView: TextView = itemView.findViewById(R.id.playlistType)
        private val iconImageView: ImageView = itemView.findViewById(R.id.playlistImage)
        private val favouritePlaylist: ImageView = itemView.findViewById(R.id.favourite)
        private val downloadedPlaylist: LinearLayout = itemView.findViewById(R.id.downloaded_layout)

        fun bind(playlist: PlaylistViewModel) {
            titleTextView.text = playlist.playlistModel.name
            typeTextView.text = playlist.playlistBy()
            // Both badges are looked up by playlist name, so playlists sharing a name share their
            // badge state. Setting GONE explicitly matters because holders are reused and would
            // otherwise keep the previous playlist's badge.
            favouritePlaylist.visibility = if (favouritesRepository.isFavouritePlaylist(playlist.playlistModel.name)) View.VISIBLE else View.GONE
            downloadedPlaylist.visibility = if (downloadMediaRepository.isDownloadedPlaylist(playlist.playlistModel.name)) View.VISIBLE else View.GONE
            Picasso.get().load(playlist.imageUrl).into(iconImageView)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PlaylistSquareItemHolder {
        val view: View = LayoutInflater.from(parent.context)
            .inflate(R.layout.playlist_square_item, parent, false)
        return PlaylistSquareItemHolder(view, favouritesRepository, downloadMediaRepository)
    }

    override fun getItemCount(): Int {
        return playlists.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = playlists[position]
        loadImageUrl(iconRepository, position, item)
        // onCreateViewHolder only builds PlaylistSquareItemHolder, so this check passes for every
        // row. The click lambda is set on each bind so it captures the item now at this position.
        if (holder is PlaylistSquareItemHolder) {
            holder.bind(item)
            holder.itemView.setSafeOnClickListener {
                Navigator.instance
                    .navigateToPlaylistDetail(holder.itemView.context, item, null)
            }
        }
    }

    fun setData(playlists: List<PlaylistViewModel>) {
        this.playlists = playlists
        // Redraws every row, since no positions are tracked between the old and the new list.
        notifyDataSetChanged()
    }
}
