/*
 * Shows song packs as square tiles in a horizontal list and reports a tapped pack to the listener
 * given in setData. Each tile gets its name, author line and Picasso image, and is dimmed with a
 * members-only badge when the pack is registered-only and the user is not logged in. After
 * binding, loadImageUrl is called with this adapter as its OnImageLoadListener, and a reported
 * failure is sent to loadRandomImage for the same position. iconRepository must be assigned before
 * the first bind.
 */
package com.briberel.briberel.ui.game

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.briberel.briberel.R
import com.briberel.briberel.databinding.SongpackSquareItemBinding
import com.briberel.briberel.repositories.IconRepository
import com.briberel.briberel.repositories.UserRepository
import com.briberel.briberel.supporting.LoadableIcon
import com.briberel.briberel.supporting.OnImageLoadListener
import com.briberel.briberel.supporting.loadImageUrl
import com.briberel.briberel.supporting.loadRandomImage
import com.briberel.briberel.supporting.setSafeOnClickListener
import com.briberel.briberel.viewmodels.mediascreen.PlaylistViewModel
import com.squareup.picasso.Picasso

class GameSongPackHorizontalAdapter(private val userRepository: UserRepository) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), OnImageLoadListener {

    private var listener: OnSongPackClickedListener? = null
    private var playlists: List<PlaylistViewModel> = emptyList()
    /**
     * Being lateinit, reading it before assignment in onBindViewHolder or onLoadImageFailed throws
     * UninitializedPropertyAccessException.
     */
    lateinit var iconRepository: IconRepository

    class SongPackItemHolder(val binding: SongpackSquareItemBinding, val userRepository: UserRepository) : RecyclerView.ViewHolder(binding.root) {
        fun bind(playlistViewModel: PlaylistViewModel) {

            binding.songPackTitle.text = playlistViewModel.name()
            binding.songPackDescription.text = playlistViewModel.playlistBy()
            // Alpha and badge are reset on every bind because holders are recycled; without this,
            // a tile reused from a dimmed row would stay dimmed for an open pack.
            binding.songPackImage.alpha = 1.0f
            binding.membersOnly.visibility = View.GONE;
            // Registered-only song packs are dimmed and marked for guests
            if (playlistViewModel.isSKRegisteredSongPack() && !userRepository.isLoggedIn)
            {
                binding.songPackImage.alpha = 0.3f
                binding.membersOnly.visibility = View.VISIBLE;
            }

            // The loading_rectangle drawable is shown both while loading and when the URL fails.
            Picasso.get().load(playlistViewModel.imageUrl)
                .placeholder(R.drawable.loading_rectangle)
                .error(R.drawable.loading_rectangle)
                .into(binding.songPackImage)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SongPackItemHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = SongpackSquareItemBinding.inflate(inflater, parent, false)
        return SongPackItemHolder(binding, userRepository)
    }

    override fun getItemCount(): Int {
        return playlists.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The adapter is typed with the base ViewHolder, but onCreateViewHolder only creates
        // SongPackItemHolder, so this check holds for every row.
        if (holder is SongPackItemHolder) {
            val playlistViewModel = playlists[position]
            holder.bind(playlistViewModel)
            // The model is captured at bind time, so a click reports the pack this row currently
            // shows; a null listener makes the click do nothing.
            holder.itemView.setSafeOnClickListener {
                listener?.let {
                    it.onSongPackSelected(playlistViewModel)
                }
            }

            // Passing this as the listener routes a load failure back to onLoadImageFailed with
            // the same position.
            loadImageUrl(
                iconRepository, position, playlistViewModel,
                true, this)
        }
    }

    /**
     * Fallback for a failed load, using the same repository, position and model.
     */
    override fun onLoadImageFailed(model: LoadableIcon, position: Int) {
        loadRandomImage(iconRepository, position, model)
    }

    /**
     * Replaces the whole list and listener at once, and notifyDataSetChanged rebinds every visible
     * tile without any diffing.
     */
    fun setData(songs: List<PlaylistViewModel>, listener: OnSongPackClickedListener) {
        this.playlists = songs
        this.listener = listener
        notifyDataSetChanged()
    }
}
