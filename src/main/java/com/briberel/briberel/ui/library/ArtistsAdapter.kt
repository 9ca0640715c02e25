/*
 * Lists library entries as artist rows from a list fixed at construction, each with a square
 * avatar, the artist name and a downloaded badge. onBindViewHolder fills the holder and passes the
 * LibraryArtistsViewModel's icon repository to loadImageUrl. For artist entries it also sets a tap
 * that opens the artist detail screen with the "Artists" label. Entries that are not
 * ArtistViewModel get neither content nor a new tap handler.
 */
package com.briberel.briberel.ui.library

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import com.briberel.briberel.R
import com.briberel.briberel.databinding.ArtistAvatarItemBinding
import com.briberel.briberel.databinding.ArtistItemBinding
import com.briberel.briberel.supporting.ArtistAvatarExtensionKt.bind
import com.briberel.briberel.supporting.loadImageUrl
import com.briberel.briberel.supporting.LayoutManagerExtensionKt.setLayoutParamsHeightWidth
import com.briberel.briberel.supporting.setSafeOnClickListener
import com.briberel.briberel.ui.Navigator
import com.briberel.briberel.viewmodels.LibraryArtistsViewModel
import com.briberel.briberel.viewmodels.mediascreen.ArtistViewModel
import com.briberel.briberel.viewmodels.mediascreen.DataViewModel

class ArtistsAdapter(
    private val artists: List<DataViewModel>,
    private val artistsViewModel: LibraryArtistsViewModel
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    class ArtistItemHolder(val binding: ArtistItemBinding) : RecyclerView.ViewHolder(binding.root) {
        private val artistAvatarLayout: RelativeLayout =
            itemView.findViewById(R.id.search_placeholder_image)

        fun bind(
            artist: DataViewModel,
            artistsViewModel: LibraryArtistsViewModel
        ) {
            if (artist is ArtistViewModel) {
                binding.artistName.text = artist.artist.name
                // The avatar is sized to the songbook layout's height on both sides, so it stays
                // square; a height of 120 px gives a 120 by 120 avatar.
                val height = binding.songbookLayout.layoutParams.height
                artistAvatarLayout.layoutParams = setLayoutParamsHeightWidth(height, height)
                // Binds the avatar views from this row's own root view, so the avatar filled here
                // is the one inside this item's layout.
                bind(ArtistAvatarItemBinding.bind(binding.root), artist)
                // Set to GONE explicitly because holders are reused and would otherwise keep
                // another artist's badge.
                binding.downloaded.visibility = if (artistsViewModel.downloadMediaRepository.isDownloadedArtist(artist.artist.name)) View.VISIBLE else View.GONE
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ArtistItemHolder {
        val binding = ArtistItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ArtistItemHolder(binding)
    }

    private fun selectArtist(context: Context, artistViewModel: ArtistViewModel) {
        Navigator.instance.navigateToArtistDetail(context, artistViewModel, "Artists")
    }

    override fun getItemCount(): Int {
        return artists.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = artists[position]

        if (holder is ArtistItemHolder) {
            holder.bind(item, artistsViewModel)
        }
        // Runs for every position, artist or not, and only after the holder has been bound.
        loadImageUrl(artistsViewModel.iconRepository, position, item, false)

        if (item is ArtistViewModel) {
            holder.itemView.setSafeOnClickListener {
                selectArtist(holder.itemView.context, item)
            }
        }
    }
}
