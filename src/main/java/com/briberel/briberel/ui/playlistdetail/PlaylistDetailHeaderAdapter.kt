/*
 * Supplies the single header row of a playlist detail list: the title, an optional image, a
 * play-all button and an empty-playlist panel that slides in or out. The adapter keeps one
 * PlaylistHeaderHolder and returns it from every onCreateViewHolder call, so the panel's state and
 * remembered position survive rebinds. The adapter's animateEmptyState forwards to that holder
 * only when the view model allows an empty state, and does nothing before the holder exists.
 */
package com.briberel.briberel.ui.playlistdetail

import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.briberel.briberel.R
import com.briberel.briberel.supporting.setSafeOnClickListener
import com.briberel.briberel.ui.Navigator
import com.briberel.briberel.ui.SmartTextView
import com.briberel.briberel.viewmodels.PlaylistDetailViewModel
import com.squareup.picasso.Picasso

class PlaylistDetailHeaderAdapter(private val viewModel: PlaylistDetailViewModel) : RecyclerView.Adapter<PlaylistDetailHeaderAdapter.PlaylistHeaderHolder>() {
    companion object {
        /**
         * Y position the empty panel slides to when hidden and from when shown.
         */
        const val OffScreenYPosition = -300f
    }

    var holder: PlaylistHeaderHolder? = null

    fun animateEmptyState(show: Boolean) {
        if (viewModel.showEmpty()) {
            holder?.let {
                it.animateEmptyState(show)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PlaylistHeaderHolder {
        // Inflates only once; setInitialEmptyState runs just for that first holder, so later calls
        // reuse its current state instead of resetting it.
        if (holder == null) {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.playlist_detail_header, parent, false)
            holder = PlaylistHeaderHolder(view)
            holder!!.setInitialEmptyState(viewModel)
        }
        return holder!!
    }

    override fun onBindViewHolder(holder: PlaylistHeaderHolder, position: Int) {
        holder.bind(viewModel)
    }

    override fun getItemCount() = 1

    class PlaylistHeaderHolder(private val holder: View) : RecyclerView.ViewHolder(holder) {
        private val playlistTitle: SmartTextView = itemView.findViewById(R.id.playlist_title)
        private val imageView: ImageView = itemView.findViewById(R.id.playlist_image)
        private val imageParent: ConstraintLayout = itemView.findViewById(R.id.image_container)
        private var emptyPlaylist: RelativeLayout = itemView.findViewById(R.id.empty_playlist)
        private val playPlaylist: ImageButton = itemView.findViewById(R.id.play_all_button)
        private var showingEmpty: Boolean = false
        private var originalEmptyLayoutPosition = 0f

        fun bind(viewModel: PlaylistDetailViewModel) {
            // Records the panel's laid-out y the first time it reads non-zero; while y is still 0,
            // each bind tries again.
            if (originalEmptyLayoutPosition == 0f) {
                originalEmptyLayoutPosition = emptyPlaylist.y
            }
            // Throws if the playlist has no name.
            playlistTitle.text = viewModel.playlist.playlistModel.name!!.toUpperCase()
            if (viewModel.showImage()) {
                viewModel.imageUrl.value?.let {
                    // Skipped until a URL has been emitted; the image is resized to 400x300
                    // pixels.
                    Picasso.get().load(viewModel.imageUrl.value).resize(400, 300).into(imageView)
                }
            } else {
                // Without an image the container is removed and the header gets top padding in its
                // place.
                imageParent.visibility = View.GONE
                itemView.findViewById<ConstraintLayout>(R.id.header_layout).setPadding(0, imageView.context.resources
                        .getDimension(R.dimen.PlaylistHeaderWithoutImageOffset).toInt(), 0, 0)
            }
            playPlaylist.setSafeOnClickListener {
                playAll(this.holder.context, viewModel)
            }
        }

        fun setInitialEmptyState(viewModel: PlaylistDetailViewModel) {
            // The panel starts visible only when empty states are allowed and the playlist has no
            // items; INVISIBLE keeps its space in the layout.
            showingEmpty = viewModel.showEmpty() && viewModel.isEmpty()
            emptyPlaylist.visibility = if (showingEmpty) View.VISIBLE else View.INVISIBLE
        }

        private fun playAll(context: Context, viewModel: PlaylistDetailViewModel) {
            viewModel.songs.value?.let { songs ->
                if (songs.isNotEmpty()) {
                    // Nothing plays while songs are unloaded or the list is empty.
                    Navigator.instance.playPlaylistSongs(context,
                        playlist = viewModel.playlist)
                }
            }
        }

        fun animateEmptyState(show: Boolean) {
            // Calls matching the current state are ignored. The panel is made VISIBLE either way,
            // so after hiding it stays visible but parked at -300; showing with a recorded y of
            // 250 moves it from -300 to 250 over 100 ms.
            if (showingEmpty != show) {
                showingEmpty = show
                emptyPlaylist.visibility = View.VISIBLE
                var animator = if (show) {
                    ValueAnimator.ofFloat(OffScreenYPosition, originalEmptyLayoutPosition)
                } else {
                    ValueAnimator.ofFloat(originalEmptyLayoutPosition, OffScreenYPosition)
                }

                animator.addUpdateListener {
                    emptyPlaylist.y = it.animatedValue as Float
                }
                animator.interpolator = AccelerateDecelerateInterpolator()
                animator.setDuration(100)

                AnimatorSet().apply {
                    play(animator)
                    start()
                }
            }
        }
    }
}
