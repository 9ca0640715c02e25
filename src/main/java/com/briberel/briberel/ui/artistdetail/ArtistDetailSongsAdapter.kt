/*
 * Binds artist songs to rows that show the title, artist, download state, a note icon and a
 * favourite heart, with each row's state read from ArtistDetailViewModel at bind time. Tapping the
 * heart toggles the favourite through the view model. The menu button opens a MenuPopup anchored
 * to the parent view, with entries built by the view model. Tapping the row starts playback
 * through Navigator. The list starts empty and is replaced as a whole by setSongs.
 */
package com.briberel.briberel.ui.artistdetail

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import androidx.recyclerview.widget.RecyclerView
import com.briberel.briberel.R
import com.briberel.briberel.databinding.ArtistDetailSongItemBinding
import com.briberel.briberel.supporting.BribeRelNoteIcons
import com.briberel.briberel.supporting.setSafeOnClickListener
import com.briberel.briberel.ui.MenuNavigatorImpl
import com.briberel.briberel.ui.Navigator
import com.briberel.briberel.ui.menupopup.MenuPopup
import com.briberel.briberel.viewmodels.ArtistDetailViewModel
import com.briberel.briberel.viewmodels.mediascreen.SongViewModel

/**
 * artistDetailViewModel is a var, and the click lambdas read the property when they run, so a
 * replaced view model is used by later taps even on rows bound earlier.
 */
class ArtistDetailSongsAdapter(
    var artistDetailViewModel: ArtistDetailViewModel,
    private val parent: View
) : RecyclerView.Adapter<ArtistDetailSongsAdapter.SongItemHolder>() {
    class SongItemHolder(val binding: ArtistDetailSongItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        var menuButton: ImageButton

        fun bind(song: SongViewModel, viewModel: ArtistDetailViewModel) {
            binding.songTitle.text = song.songTitle
            binding.songArtist.text = song.artistName

            binding.addRemoveSong.setImageResource(R.drawable.menu_icon)

            binding.downloadStateView.setDownloadState(viewModel.downloadingState(song.createMediaModel()))
            // The icon is chosen only from the title's character count, so for example "Hello"
            // passes 5.
            binding.songIcon.setImageResource(BribeRelNoteIcons.icon(song.songTitle.length))
            binding.likeSong.setImageResource(if (viewModel.isFavouriteSong(song.createMediaModel()))                 R.drawable.sk_heart
            else                 R.drawable.sk_heart_unselected
            )
        }

        init {
            menuButton = binding.addRemoveSong
        }
    }

    override fun onBindViewHolder(holder: SongItemHolder, position: Int) {
        val song = songs[position]
        holder.bind(song, artistDetailViewModel)
        // Listeners are set again on every bind, so a recycled holder always acts on the song
        // captured for its current position.
        holder.menuButton.setSafeOnClickListener { showPopupMenu(holder.itemView.context, song) }
        holder.binding.likeSong.setSafeOnClickListener {
            artistDetailViewModel.toggleFavouriteSong(it.context, song)
        }
        holder.itemView.setSafeOnClickListener {
            Navigator.instance.playArtistSongs(
                holder.itemView.context,
                song,
                artistDetailViewModel
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SongItemHolder {
        val binding =
            ArtistDetailSongItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SongItemHolder(binding)
    }

    private fun showPopupMenu(context: Context, songLike: SongViewModel) {
        MenuPopup(
            parent, context,
            artistDetailViewModel.createPopupMenu(
                MenuNavigatorImpl(context, parent),
                songLike
            )
        ).show()
    }

    override fun getItemCount(): Int {
        return songs.size
    }

    fun setSongs(songs: List<SongViewModel>) {
        this.songs = songs
        // notifyDataSetChanged rebinds every visible row, with no diffing between the old and new
        // lists.
        notifyDataSetChanged()
    }

    /**
     * Starts empty, so getItemCount returns 0 until setSongs is called.
     */
    private var songs = emptyList<SongViewModel>()
}
