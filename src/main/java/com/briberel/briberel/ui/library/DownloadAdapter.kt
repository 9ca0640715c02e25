/*
 * Shows downloaded songs and playlists as rows in a RecyclerView, reusing the search-result item
 * layout. For each row, onBindViewHolder starts an image load through loadImageUrl, lets the
 * holder fill in titles and artwork, and wires two click handlers. The menu button asks
 * LibraryDownloadViewModel for a popup model and shows it. A click on the row either plays the
 * song or opens the playlist detail through the shared Navigator.
 */
package com.briberel.briberel.ui.library

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.briberel.briberel.R
import com.briberel.briberel.databinding.SearchResultItemBinding
import com.briberel.briberel.repositories.IconRepository
import com.briberel.briberel.supporting.loadImageUrl
import com.briberel.briberel.supporting.setSafeOnClickListener
import com.briberel.briberel.supporting.BribeRelNoteIcons
import com.briberel.briberel.ui.MenuNavigatorImpl
import com.briberel.briberel.ui.Navigator
import com.briberel.briberel.ui.menupopup.MenuPopup
import com.briberel.briberel.viewmodels.LibraryDownloadViewModel
import com.briberel.briberel.viewmodels.mediascreen.DataViewModel
import com.briberel.briberel.viewmodels.mediascreen.PlaylistViewModel
import com.briberel.briberel.viewmodels.mediascreen.SongViewModel

import com.squareup.picasso.Picasso

/**
 * The parent view is used both as the anchor for popup menus and to build the MenuNavigatorImpl
 * that the view model's menu uses.
 */
internal class DownloadAdapter(
    private var downloads: List<DataViewModel>,
    private val iconRepository: IconRepository,
    private val viewModel: LibraryDownloadViewModel,
    private val parent: View
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private fun openPlaylistDetail(context: Context, model: PlaylistViewModel) {
        Navigator.instance.navigateToPlaylistDetail(context, model, "")
    }

    /**
     * The when has no else branch, so a model that is neither a song nor a playlist makes a row
     * click do nothing.
     */
    private fun openResult(model: DataViewModel, context: Context) {
        when (model) {
            is SongViewModel -> playSong(context, model)
            is PlaylistViewModel -> openPlaylistDetail(context, model)
        }
    }

    private fun playSong(context: Context, model: SongViewModel) {
        Navigator.instance.playSong(context, model)
    }

    /**
     * createPopupMenu may return null, and in that case no popup is shown.
     */
    private fun showPopupMenu(context: Context, model: DataViewModel) {
        val v = MenuNavigatorImpl(context, parent)
        val menuModel = viewModel.createPopupMenu(v, model)
        menuModel?.let {
            menuModel.let { MenuPopup(parent, context, it).show() }
        }

    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): DownloadItemHolder {
        // attachToParent is false because RecyclerView adds the row view to the list itself.
        val binding =
            SearchResultItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return DownloadItemHolder(binding)
    }

    override fun getItemCount(): Int = downloads.size
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        // onCreateViewHolder only ever creates DownloadItemHolder, so this check passes for every
        // row this adapter makes.
        if (holder is DownloadItemHolder) {
            // This local name hides the list field, so inside this block downloads means the
            // single item at position.
            val downloads = downloads[position]
            loadImageUrl(
                iconRepository, position,
                downloads
            )
            holder.bind(downloads)
            holder.binding.menuButton.setSafeOnClickListener { v ->
                showPopupMenu(v.context, downloads)
            }
        }

        // This is set outside the type check, so every holder gets a row click. It looks up the
        // model by the position passed to this bind.
        holder.itemView.setSafeOnClickListener {
            val model = downloads[position]
            openResult(model, it.context)
        }
    }

    internal class DownloadItemHolder(val binding: SearchResultItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Every visibility is set on every bind, so a recycled row never keeps views from the item
         * it showed before. Song rows show only the note placeholder, playlist rows show only the
         * image layout, and the artist views are always hidden.
         */
        fun bind(downloads: DataViewModel) {
            binding.artistAvatar.songPlaceholder.visibility =
                if (downloads is SongViewModel) View.VISIBLE else View.GONE
            binding.artistAvatar.imageLayout.visibility =
                if (downloads is PlaylistViewModel) View.VISIBLE else View.GONE
            binding.artistAvatar.artistPlaceholder.visibility = View.GONE
            binding.artistAvatar.artistAvatarBackground.visibility = View.GONE
            when (downloads) {
                is PlaylistViewModel -> {
                    binding.mainTitle.text = downloads.name()
                    binding.subTitle.text = downloads.playlistBy()
                    // Same drawable is shown while loading and on failure
                    val loader = Picasso.get()
                        .load(downloads.imageUrl)
                    loader.placeholder(R.drawable.loading_rectangle)
                    loader.error(R.drawable.loading_rectangle)
                    loader.into(binding.artistAvatar.playlistPlaceholder)
                }

                is SongViewModel -> {
                    binding.mainTitle.text = downloads.songTitle
                    binding.subTitle.text = downloads.artistName
                    // The note icon is picked from the title's length, so a five-character title
                    // such as "Hello" gets icon(5).
                    binding.artistAvatar.songPlaceholder.setImageResource(
                        BribeRelNoteIcons.icon(downloads.songTitle.length)
                    )
                }
            }
        }
    }
}
