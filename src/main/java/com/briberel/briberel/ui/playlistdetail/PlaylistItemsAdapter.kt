/*
 * Feeds a RecyclerView with a playlist's songs, with an optional suggestion header at position 0.
 * getItemCount and getItemViewType set the row layout, and onBindViewHolder shifts positions back
 * by one when the header is on. Each song row wires like, play and an action button that depends
 * on whether the playlist is editable and in suggestion mode. update swaps the list and redraws
 * all rows.
 */
package com.briberel.briberel.ui.playlistdetail

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.briberel.briberel.R
import com.briberel.briberel.databinding.PlaylistDetailSongHeaderItemBinding
import com.briberel.briberel.databinding.PlaylistDetailSongItemBinding
import com.briberel.briberel.supporting.AppHelper
import com.briberel.briberel.supporting.BribeRelNoteIcons
import com.briberel.briberel.supporting.setSafeOnClickListener
import com.briberel.briberel.ui.MenuNavigatorImpl
import com.briberel.briberel.ui.Navigator
import com.briberel.briberel.ui.common.BribeRelToast
import com.briberel.briberel.ui.menupopup.MenuPopup
import com.briberel.briberel.ui.search.SearchFragment
import com.briberel.briberel.viewmodels.PlaylistDetailViewModel
import com.briberel.briberel.viewmodels.mediascreen.PlaylistViewModel
import com.briberel.briberel.viewmodels.mediascreen.SongViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * songs changes only through update; parent anchors the popup menu and is separate from the
 * ViewGroup given to onCreateViewHolder.
 */
class PlaylistItemsAdapter(private var songs: List<SongViewModel>, private val viewModel: PlaylistDetailViewModel, private val parent:View, private val showSuggestions: Boolean = false) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    class PlaylistItemHolder(val binding: PlaylistDetailSongItemBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Like and download state are read from the view model on every bind, so a row shows fresh
         * values after notifyItemChanged.
         */
        fun bind(song: SongViewModel, viewModel: PlaylistDetailViewModel) {
            val drawable = if (viewModel.isFavouriteSong(song.createMediaModel())) {
                R.drawable.sk_heart
            }
            else {
                R.drawable.sk_heart_unselected
            }
            binding.likeSong.setImageResource(drawable)
            binding.songTitle.text = song.songTitle
            binding.songArtist.text = song.artistName
            binding.downloadStateView.setDownloadState(viewModel.downloadingState(song.createMediaModel()))
            // The note icon is picked from the title's character count, so titles of equal length
            // share an icon.
            binding.songIcon.setImageResource(BribeRelNoteIcons.icon(song.songTitle.length))
        }
    }

    companion object {
        /**
         * View type codes from getItemViewType; onCreateViewHolder treats every code other than
         * TypeItem as the header.
         */
        const val TypeTitle = 1
        const val TypeItem = 2
    }

    class PlaylistHeaderItemHolder(val binding: PlaylistDetailSongHeaderItemBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * A null title or subtitle leaves the view's current text unchanged, which on a recycled
         * header may be text from an earlier bind.
         */
        private fun bindHeaderText(title: String? = null, subTitle: String? = null, hideSubTitle: Boolean = false) {
            if (title != null) {
                binding.songTitle.text = title
            }
            if (subTitle != null) {
                binding.subtitle.text = subTitle
            }
            binding.emptyPlaylistSubtitleLayout.visibility = if (hideSubTitle) View.GONE else View.VISIBLE
        }

        fun bindSuggestionHeader(viewModel: PlaylistDetailViewModel) {
            // Only the recently played and recently added types change the header text; other
            // types keep the layout's text.
            when (viewModel.playlist.type) {
                PlaylistViewModel.Type.RecentlyPlayedPlaylist -> bindHeaderText(null, "Your most recently played tracks will appear here. Try some suggestions below.")
                PlaylistViewModel.Type.LibraryRecentlyAddedList -> bindHeaderText("Recently Added", null, true)
                else -> {}
            }
            binding.searchButton.setSafeOnClickListener {
                AppHelper.getFragmentManager()?.let { fragmentManager ->
                    val fragment: DialogFragment = SearchFragment()
                    fragment.setStyle(DialogFragment.STYLE_NO_FRAME, R.style.AppTheme)
                    fragmentManager.beginTransaction()
                        .add(fragment, "Search Fragment")
                        .commitAllowingStateLoss()
                }
            }
            // This runs after bindHeaderText and so sets the final visibility: the empty-playlist
            // subtitle shows only when the song list is loaded and empty, and a null list or one
            // with songs hides it.
            binding.emptyPlaylistSubtitleLayout.visibility = if (viewModel.songs.value?.isEmpty() != true) View.GONE else View.VISIBLE
        }
    }

    /**
     * The kind of action button a song row shows, chosen in bindSong and applied in
     * setupMenuActions.
     */
    enum class ButtonType {
        Add,
        Remove,
        Menu
    }

    private fun bindSong(holder: PlaylistItemHolder, position: Int) {
        val song = songs[position]
        // Read-only playlists get the menu button; editable ones get Add in suggestion mode and
        // Remove otherwise, so an editable playlist without suggestions yields Remove.
        var buttonType = ButtonType.Menu
        if (viewModel.isEditable()) {
            if (showSuggestions) {
                buttonType = ButtonType.Add
            }
            else {
                buttonType = ButtonType.Remove
            }
        }
        holder.bind(song = song, viewModel)
        // position is the song index captured at bind time, so the refreshed row is found by
        // adding the header offset back.
        holder.binding.likeSong.setSafeOnClickListener {
            viewModel.toggleFavouriteSong(it.context, song)
            // With suggestions the header occupies adapter position 0
            notifyItemChanged(if (showSuggestions) position + 1 else position)
        }
        holder.itemView.setSafeOnClickListener {
            // An unavailable song only shows a toast. In suggestion mode a tap plays that song
            // alone; otherwise playback starts from it within the view model's loaded song list.
            if (viewModel.songAvailable(song)) {
                if (showSuggestions) {
                    Navigator.instance.playSong(holder.itemView.context, song)
                } else {
                    Navigator.instance.playPlaylistSongs(
                        holder.itemView.context,
                        song,
                        viewModel.playlist,
                        viewModel.songs.value!!
                    )
                }
            }
            else {
                BribeRelToast.show(holder.itemView.context, "Sorry not available offline",R.drawable.menu_remove)
            }
        }

        setupMenuActions(holder, buttonType,song)
    }

    private fun bindSuggestionHeader(holder: PlaylistHeaderItemHolder) {
        holder.bindSuggestionHeader(viewModel)
    }

    /**
     * The recently added library list is capped at 20 rows; for example, 35 songs show 20. The
     * count adds a row for the suggestion header when there are songs.
     */
    private fun getSize(viewModel: PlaylistDetailViewModel): Int {
        // With suggestions, 3 songs give 4 rows and 0 songs give 0 rows, so an empty list shows no
        // header. The capped branch returns 20 with no header row added.
        return songs.size.let { size ->
            if (viewModel.playlist.type == PlaylistViewModel.Type.LibraryRecentlyAddedList && size > 20) {
                20
            } else {
                if (showSuggestions && size > 0) size + 1 else size
            }
        }
    }

    private fun isSuggestionTitle(position: Int) = showSuggestions && position == 0

    private fun setupMenuActions(holder: PlaylistItemHolder, type: ButtonType, song: SongViewModel) {
        val menuButton = holder.itemView.findViewById<ImageButton>(R.id.add_remove_song)
        when (type) {
            ButtonType.Add -> {
                menuButton.visibility = View.VISIBLE
                menuButton.setImageResource(R.drawable.playlist_add_song)
                // Adding runs in a new main-thread coroutine scope that is not tied to the row or
                // screen lifecycle.
                menuButton.setSafeOnClickListener {
                    // Add Song On Click
                    CoroutineScope(Dispatchers.Main).launch {
                        viewModel.addSongToPlaylist(viewModel.playlist, song)
                    }
                }
            }
            ButtonType.Remove -> {
                menuButton.setImageResource(R.drawable.menu_icon)
                menuButton.visibility = View.VISIBLE
                // Remove and Menu both open the popup; the flag tells the view model whether the
                // song is shown as part of this playlist.
                menuButton.setSafeOnClickListener {
                    showPopupMenu(holder.itemView.context, song, true)
                }
            }
            else -> {
                menuButton.setImageResource(R.drawable.menu_icon)
                menuButton.visibility = View.VISIBLE
                menuButton.setSafeOnClickListener {
                    showPopupMenu(holder.itemView.context, song, false)
                }
            }
        }
    }

    private fun showPopupMenu(
        context: Context,
        song: SongViewModel,
        isInPlaylist: Boolean
    ) {
        val menu = viewModel.createPopupMenu(MenuNavigatorImpl(context, parent), song, isInPlaylist)
        val popup = MenuPopup(parent, context, menu)
        popup.show()
    }

    override fun getItemCount() = getSize(viewModel)

    override fun getItemViewType(position: Int) : Int = if (isSuggestionTitle(position)) TypeTitle else TypeItem

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Header rows never reach bindSong. Song holders get the list index, which is one less
        // than the adapter position when the header is on.
        if (holder is PlaylistItemHolder) {
            if (showSuggestions) {
                bindSong(holder, position-1)
            }
            else {
                bindSong(holder, position)
            }

        }
        else if (holder is PlaylistHeaderItemHolder) {
            bindSuggestionHeader(holder)
        }
    }

    /**
     * Here parent is the RecyclerView passed in by the framework, which shadows the adapter's
     * parent property.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == TypeItem) {
            val binding = PlaylistDetailSongItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            PlaylistItemHolder(binding)
        } else {
            val binding = PlaylistDetailSongHeaderItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            PlaylistHeaderItemHolder(binding)
        }

    }

    fun update(songs: List<SongViewModel>) {
        this.songs = songs
        this.notifyDataSetChanged()
    }
}
