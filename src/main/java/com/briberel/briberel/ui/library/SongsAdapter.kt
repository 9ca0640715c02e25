/*
 * Shows library items as song rows in a RecyclerView. setSongs swaps in a whole new list and
 * rebinds every row. onCreateViewHolder inflates the row layout, and onBindViewHolder fills in
 * only SongViewModel entries. Tapping a row passes the song to Navigator to play it. The row's
 * menu button builds a popup from the view model, anchored on the view given to the constructor.
 */
package com.briberel.briberel.ui.library

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.briberel.briberel.R
import com.briberel.briberel.databinding.PlaylistDetailSongItemBinding
import com.briberel.briberel.supporting.BribeRelNoteIcons
import com.briberel.briberel.supporting.setSafeOnClickListener
import com.briberel.briberel.ui.MenuNavigatorImpl
import com.briberel.briberel.ui.Navigator
import com.briberel.briberel.ui.menupopup.MenuPopup
import com.briberel.briberel.viewmodels.LibrarySongsViewModel
import com.briberel.briberel.viewmodels.mediascreen.DataViewModel
import com.briberel.briberel.viewmodels.mediascreen.SongViewModel

/**
 * parent is the view handed to MenuPopup and MenuNavigatorImpl for every row's menu; it is not the
 * ViewGroup that onCreateViewHolder receives.
 */
class SongsAdapter(private val librarySongsViewModel: LibrarySongsViewModel, private val parent: View) : RecyclerView.Adapter<SongsAdapter.SongItemHolder>() {
    class SongItemHolder(val binding: PlaylistDetailSongItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(song: SongViewModel, librarySongsViewModel: LibrarySongsViewModel) {
            binding.songTitle.text = song.songTitle
            binding.songArtist.text = song.artistName
            // The like button is always hidden here, and the add/remove button is reused as the
            // menu trigger with a menu icon.
            binding.likeSong.visibility = View.GONE
            binding.addRemoveSong.setImageResource(R.drawable.menu_icon)
            // The download state is read once per bind, so a change shows only when the row is
            // bound again.
            val downloadState = librarySongsViewModel.songDownloadingState(song.createMediaModel())
            binding.downloadStateView.setDownloadState(downloadState)

            // Set song icon using BribeRelNoteIcons based on song title length
            binding.songIcon.setImageResource(BribeRelNoteIcons.icon(song.songTitle.length))

        }
    }

    private var songs: List<DataViewModel> = emptyList()

    override fun onBindViewHolder(holder: SongItemHolder, position: Int) {
        // Any other DataViewModel type gets no binding and no click listeners.
        when (val model = songs[position]) {
            is SongViewModel -> {
                holder.bind(model, librarySongsViewModel)

                // Listeners are set again on each bind, replacing those left on a recycled holder,
                // so a click always uses the model of the current position.
                holder.itemView.setSafeOnClickListener { playSong(holder.itemView.context, model) }
                holder.binding.addRemoveSong.setSafeOnClickListener { showPopupMenu(holder.itemView.context, model) }
            }
            else -> {
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SongItemHolder {
        val binding = PlaylistDetailSongItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SongItemHolder(binding)
    }

    override fun getItemCount(): Int = songs.size

    /**
     * There is no diffing: notifyDataSetChanged rebinds all visible rows, and an empty list gives
     * getItemCount 0.
     */
    fun setSongs(songs: List<DataViewModel>) {
        this.songs = songs
        notifyDataSetChanged()
    }

    private fun playSong(context: Context, model: SongViewModel) {
        Navigator.instance.playSong(context, model)
    }

    /**
     * The context comes from the tapped row's itemView, while the popup anchor is the
     * constructor's parent view.
     */
    private fun showPopupMenu(context: Context, model: SongViewModel) {
        MenuPopup(parent, context, librarySongsViewModel.createPopupMenu(MenuNavigatorImpl(context, parent), model)).show()
    }
}
