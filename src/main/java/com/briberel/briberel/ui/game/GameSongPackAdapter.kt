/*
 * Shows song packs as rows of a RecyclerView, reusing the search-result row layout for each pack.
 * setData swaps in a new list and click listener and redraws every row. onBindViewHolder fills a
 * row through the holder's bind, routes row clicks to the listener, and starts an icon load that
 * reports back to this adapter. If that load fails, onLoadImageFailed falls back to a random
 * image. iconRepository must be assigned before any row is bound.
 */
package com.briberel.briberel.ui.game

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.briberel.briberel.R
import com.briberel.briberel.databinding.SearchResultItemBinding
import com.briberel.briberel.repositories.IconRepository
import com.briberel.briberel.repositories.UserRepository
import com.briberel.briberel.supporting.LoadableIcon
import com.briberel.briberel.supporting.OnImageLoadListener
import com.briberel.briberel.supporting.loadImageUrl
import com.briberel.briberel.supporting.loadRandomImage
import com.briberel.briberel.supporting.setSafeOnClickListener
import com.briberel.briberel.viewmodels.mediascreen.PlaylistViewModel

import com.squareup.picasso.Picasso

class GameSongPackAdapter(private val userRepository: UserRepository) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), OnImageLoadListener {
    /**
     * Read in onBindViewHolder and onLoadImageFailed, so reading it before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var iconRepository: IconRepository
    /**
     * Empty until setData runs, so getItemCount returns 0 and no rows are bound.
     */
    private var playlists: List<PlaylistViewModel> = listOf()
    private var listener: OnSongPackClickedListener? = null

    /**
     * Keeps the user repository so that login state is checked each time a row is bound.
     */
    class SongPackItemHolder(val binding: SearchResultItemBinding, val userRepository: UserRepository) : RecyclerView.ViewHolder(binding.root) {
        @SuppressLint("SetTextI18n")
        fun bind(playlistViewModel: PlaylistViewModel) {
            // Hides the artist-specific parts and the menu of the shared row layout and shows only
            // the image area.
            binding.artistAvatar.artistAvatarBackground.visibility = View.GONE
            binding.artistAvatar.artistPlaceholder.visibility = View.GONE
            binding.artistAvatar.imageLayout.visibility = View.VISIBLE
            binding.menuButton.visibility = View.GONE
            binding.mainTitle.text = playlistViewModel.name()
            binding.subTitle.text = playlistViewModel.playlistBy()

            // Registered song packs are locked for users who are not logged in
            binding.artistAvatar.membersOnlyLock.visibility = View.GONE
            // The lock is hidden again on each bind above, because holders are reused across
            // positions; it shows only for a registered pack while nobody is logged in.
            if (playlistViewModel.isSKRegisteredSongPack() && !userRepository.isLoggedIn) {
                binding.artistAvatar.searchPlaceholderImage.alpha = 0.3F
                binding.artistAvatar.membersOnlyLock.visibility = View.VISIBLE
            }

            // Picasso shows loading_rectangle while the URL loads and also when the load fails.
            val imagePath = Picasso.get().load(playlistViewModel.imageUrl)
            imagePath.placeholder(R.drawable.loading_rectangle)
            imagePath.error(R.drawable.loading_rectangle)
            imagePath.into(binding.artistAvatar.playlistPlaceholder)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SongPackItemHolder {
        return SongPackItemHolder(
            SearchResultItemBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            userRepository
        )
    }

    override fun getItemCount(): Int {
        return playlists.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // onCreateViewHolder only creates SongPackItemHolder, so other holder types are skipped.
        if (holder !is SongPackItemHolder) return
        val playlistViewModel = playlists[position]
        holder.bind(playlistViewModel)

        // The click handler is set again on each bind so that it captures this position's model
        // and not one from an earlier bind.
        holder.itemView.setSafeOnClickListener {
            listener?.onSongPackSelected(playlistViewModel)
        }
        // Passing this adapter as the listener sends a failed load back to onLoadImageFailed with
        // the same position.
        loadImageUrl(iconRepository, position, playlistViewModel, true, this)
    }

    override fun onLoadImageFailed(model: LoadableIcon, position: Int) {
        loadRandomImage(iconRepository, position, model)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setData(songs: List<PlaylistViewModel>, listener: OnSongPackClickedListener) {
        this.playlists = songs
        this.listener = listener
        notifyDataSetChanged()
    }
}
