/*
 * Shows a list of songs as a carousel of clickable images: setData supplies the songs and the
 * click listener and redraws every row, and each bind asks the shared image loader for that song's
 * image before the holder puts item.imageUrl into the view with Picasso. The adapter is also the
 * loader's failure callback, so a failed load for a position falls back to a random image from the
 * same IconRepository. Clicks reach the listener only after setData has run. The members-only
 * styling is lifted per row only when UserRepository reports a logged-in user.
 */
package com.briberel.briberel.ui.game

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.briberel.briberel.databinding.GameCarouselItemBinding
import com.briberel.briberel.repositories.IconRepository
import com.briberel.briberel.repositories.UserRepository
import com.briberel.briberel.supporting.LoadableIcon
import com.briberel.briberel.supporting.OnImageLoadListener
import com.briberel.briberel.supporting.loadImageUrl
import com.briberel.briberel.supporting.loadRandomImage
import com.briberel.briberel.supporting.setSafeOnClickListener
import com.briberel.briberel.viewmodels.mediascreen.SongViewModel
import com.squareup.picasso.Picasso

class GameCarouselAdapter(private val iconRepository: IconRepository, private var userRepository: UserRepository) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), OnImageLoadListener {

    /**
     * Holds one carousel cell and applies the song, image and login state to it on each bind.
     */
    class GameCarouselItemHolder(val binding: GameCarouselItemBinding, val userRepository: UserRepository) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(song: SongViewModel, url: String?, listener: GameCarouselAdapterListener?) {
            // A null url is passed on to Picasso as it stands.
            Picasso.get().load(url).into(binding.carouselImage)
            // The click lambda captures the listener given to this bind, so rows keep the listener
            // they were last bound with until they are bound again.
            binding.carouselImage.setSafeOnClickListener { listener?.openGame(song) }
            // When the user is not logged in, nothing here changes alpha or the badge, so the cell
            // keeps whatever values it already had.
            if (userRepository.isLoggedIn()) {
                binding.carouselImage.alpha = 1f
                binding.membersOnly.isVisible = false
            }
        }
    }

    /**
     * Empty until setData, so getItemCount is zero and no rows are created before then.
     */
    private var songList = listOf<SongViewModel>()

    private var listener: GameCarouselAdapterListener? = null


    /**
     * Every row uses this one layout, whatever viewType is.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GameCarouselItemHolder {
        val binding = GameCarouselItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return GameCarouselItemHolder(binding, userRepository)
    }

    override fun getItemCount(): Int {
        return songList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = songList[position]
        // Starts the shared loader for this position with the adapter as callback, so a failure
        // comes back to onLoadImageFailed.
        loadImageUrl(iconRepository, position, item, listener = this)

        // Always true for holders from onCreateViewHolder; the check is needed because the
        // signature takes the base ViewHolder type.
        if (holder is GameCarouselItemHolder) {
            holder.bind(item, item.imageUrl, listener)
        }
    }

    override fun onLoadImageFailed(model: LoadableIcon, position: Int) {
        loadRandomImage(iconRepository, position, model)
    }

    /**
     * Replaces the list and listener together, then rebinds every row so new clicks and images
     * take effect at once.
     */
    fun setData(songs: List<SongViewModel>, listener: GameCarouselAdapterListener) {
        this.songList = songs
        this.listener = listener
        notifyDataSetChanged()
    }
}
