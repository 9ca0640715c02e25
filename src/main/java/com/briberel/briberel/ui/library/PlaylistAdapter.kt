/*
 * Shows the library's playlists in a RecyclerView as a leading "add playlist" row followed by one
 * row per playlist; while loading, it shows twelve placeholder rows instead. The private loading
 * flag is set only in the constructor, so the layout choice and item count rule stay the same for
 * an adapter's whole life. New data arrives through setPlaylists, which replaces the list and
 * redraws every row. A tap on a row opens that playlist's detail screen. The add row leads either
 * to a members-only screen or to the create-playlist menu. A row's menu button opens a delete
 * popup whose callback removes the playlist inside a coroutine on the main dispatcher.
 */
package com.briberel.briberel.ui.library

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isGone
import androidx.recyclerview.widget.RecyclerView
import com.briberel.briberel.R
import com.briberel.briberel.supporting.loadImageUrl
import com.briberel.briberel.supporting.setSafeOnClickListener
import com.briberel.briberel.ui.MenuNavigatorImpl
import com.briberel.briberel.ui.Navigator
import com.briberel.briberel.ui.menupopup.MenuPopup
import com.briberel.briberel.viewmodels.mediascreen.DataViewModel
import com.briberel.briberel.viewmodels.mediascreen.PlaylistViewModel
import com.briberel.briberel.viewmodels.onboarding.OnboardingCarouselLink
import com.briberel.briberel.viewmodels.LibraryPlaylistsViewModel
import com.squareup.picasso.Picasso
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PlaylistAdapter(var parent: RecyclerView, private var songbookPlaylistsViewModel: LibraryPlaylistsViewModel, private var loading: Boolean): RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * This list stays empty until setPlaylists is called; with zero playlists the adapter shows
     * only the add row.
     */
    private var playlists: List<DataViewModel> = listOf()

    /**
     * All rows share one view type, and only loading picks the layout, so the loading layout must
     * still hold every non-null id that PlaylistItemHolder looks up.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PlaylistItemHolder {
        val holder = if (loading) {
            val view =
                LayoutInflater.from(parent.context).inflate(R.layout.playlist_item_loading, parent, false)
            PlaylistItemHolder(view)
        } else {
            val view =
                LayoutInflater.from(parent.context).inflate(R.layout.playlist_item, parent, false)
            PlaylistItemHolder(view)
        }
        return holder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is PlaylistItemHolder) {
            // Placeholder holders are never bound, so they show exactly as inflated.
            if (!loading) {
                // The first item is the "add playlist" entry; playlists follow it
                if (position == 0) {
                    holder.bindAddPlaylist()
                    holder.itemView.setSafeOnClickListener {
                        createPlaylist(holder.itemView.context)
                    }
                } else {
                    // Row 0 is the add row, so row 3 maps to playlists[2].
                    val playlistItemIndex = position - 1
                    // Every entry passed to setPlaylists must be a PlaylistViewModel, or this cast
                    // throws.
                    val playlist = playlists[playlistItemIndex] as PlaylistViewModel
                    // This call receives the adapter position, not the list index.
                    loadImageUrl(songbookPlaylistsViewModel.iconRepository, position, playlist)
                    holder.bind(playlist)
                    holder.itemView.setSafeOnClickListener {
                        selectPlaylist(holder.itemView.context, playlist)
                    }
                    holder.menuButton?.setSafeOnClickListener {
                        showPopupMenu(holder.itemView.context, playlist)
                    }
                }
            }
        }
    }

    override fun getItemCount(): Int {
        // For example, four playlists give five rows when not loading; while loading, the count is
        // twelve whatever the list holds.
        return if (loading) 12 else playlists.size + 1
    }

    fun setPlaylists(playlists: List<DataViewModel>) {
        this.playlists = playlists
        notifyDataSetChanged()
    }

    private fun selectPlaylist(context: Context, selectedPlaylist: PlaylistViewModel) {
        Navigator.instance.navigateToPlaylistDetail(context, selectedPlaylist, "Library")
    }

    private fun createPlaylist(context: Context) {
        // When membersOnly is true, the user goes to the members-only screen, which is linked to
        // playlist creation.
        if (songbookPlaylistsViewModel.membersOnly()) {
            Navigator.instance.navigateToMembersOnly(context, link = OnboardingCarouselLink.CreatePlaylist)
        } else {
            songbookPlaylistsViewModel.showCreatePlaylist(MenuNavigatorImpl(context, parent))
        }
    }

    private fun showPopupMenu(context: Context, selectedPlaylist: PlaylistViewModel) {
        // When the user picks delete in the popup, the popup passes the chosen playlist back to
        // deletePlaylist.
        val popupMenuViewModel = songbookPlaylistsViewModel.createDeletePlaylistPopupMenu(selectedPlaylist) { deletePlaylist(it) }
        MenuPopup(parent, context, popupMenuViewModel).show()
    }

    private fun deletePlaylist(selectedPlaylist: PlaylistViewModel) {
        // Each delete starts a new scope on the main dispatcher, and nothing in the adapter
        // cancels it.
        CoroutineScope(Dispatchers.Main).launch {
            songbookPlaylistsViewModel.removePlaylist(selectedPlaylist)
        }
    }

    class PlaylistItemHolder (val holder: View) : RecyclerView.ViewHolder(holder) {
        private val titleTextView: TextView = itemView.findViewById(R.id.playlist_title)
        private val typeTextView: TextView = itemView.findViewById(R.id.playlist_type)
        private val playlistImage: ImageView = itemView.findViewById(R.id.playlist_image)
        private val addPlaylistTextLayout: LinearLayout = itemView.findViewById(R.id.add_playlist_text_layout)
        private val playlistTextLayout: LinearLayout = itemView.findViewById(R.id.playlist_text_layout)
        /**
         * The button is nullable, so binds reach it with safe calls.
         */
        var menuButton: ImageButton? = itemView.findViewById(R.id.menu_button)

        fun bind(playlist: PlaylistViewModel) {
            titleTextView.text = playlist.playlistModel.name
            typeTextView.text = playlist.playlistBy()
            // Picasso fills the image asynchronously from the playlist's URL.
            Picasso.get().load(playlist.imageUrl).into(playlistImage)
            showPlaylist(true)
            // The delete menu button shows only for playlists of type User.
            menuButton?.isGone = playlist.type != PlaylistViewModel.Type.User
        }

        /**
         * Both binds set the two text layouts and the menu button, so a recycled holder never
         * keeps state from the other kind of row.
         */
        fun bindAddPlaylist() {
            showPlaylist(false)
            menuButton?.isGone = true
            playlistImage.setImageResource(R.drawable.add_playlist)
        }

        /**
         * Passing true shows the playlist text and hides the add text; passing false does the
         * reverse.
         */
        private fun showPlaylist(showPlaylist: Boolean) {
            addPlaylistTextLayout.visibility = if (showPlaylist) View.GONE else View.VISIBLE
            playlistTextLayout.visibility = if (showPlaylist)  View.VISIBLE else View.GONE
        }
    }

}
