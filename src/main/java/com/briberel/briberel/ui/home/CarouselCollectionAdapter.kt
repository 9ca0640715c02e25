/*
 * Feeds a carousel of cards built from a list of media models, with an optional karaoke song
 * request card placed before them when a date is set. setData replaces the list, the date and the
 * helper together and redraws every row. getItemCount and onBindViewHolder both shift positions by
 * one while that request card is shown. Each kind of model gets its own text, image and tap
 * action. Playlists and artists open detail screens, and songs play either on their own or inside
 * a cached playlist that holds them. The game card posts an event, and failed image loads come
 * back through the listener callback, which falls back to a random image.
 */
package com.briberel.briberel.ui.home

import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.briberel.briberel.NavToGameEvent
import com.briberel.briberel.R
import com.briberel.briberel.repositories.EventBus
import com.briberel.briberel.repositories.PremiumFeature
import com.briberel.briberel.supporting.OnImageLoadListener
import com.briberel.briberel.supporting.loadImageUrl
import com.briberel.briberel.supporting.loadRandomImage
import com.briberel.briberel.supporting.LayoutManagerExtensionKt.setLayoutParams
import com.briberel.briberel.supporting.setSafeOnClickListener
import com.briberel.briberel.ui.Navigator
import com.briberel.briberel.viewmodels.mediascreen.ArtistViewModel
import com.briberel.briberel.viewmodels.mediascreen.PlayGameViewModel
import com.briberel.briberel.viewmodels.mediascreen.PlaylistViewModel
import com.briberel.briberel.viewmodels.mediascreen.SongViewModel
import com.briberel.briberel.viewmodels.onboarding.OnboardingCarouselLink
import com.squareup.picasso.Picasso
import java.time.LocalDate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Implements OnImageLoadListener so that loadImageUrl can report failures back to this adapter
 * through onLoadImageFailed.
 */
class CarouselCollectionAdapter(
    private val iconRepository: com.briberel.briberel.repositories.IconRepository,
    private val mediaRepository: com.briberel.briberel.repositories.MediaRepository,
    private val subscriptionRepository: com.briberel.briberel.repositories.SubscriptionRepository,
    private val eventBus: EventBus
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), OnImageLoadListener {

    /**
     * The card models in display order. The request card is not part of this list, so its indices
     * trail adapter positions by one while showSongRequest is set.
     */
    private var items: List<com.briberel.briberel.viewmodels.mediascreen.DataViewModel> = emptyList()
    private var composeHelper: com.briberel.briberel.supporting.ComposeHelper? = null
    /**
     * When this is non-null, position 0 is the request card and this date appears as its deadline.
     * When it is null, there is no request card.
     */
    private var showSongRequest: LocalDate? = null

    /**
     * All three values change before the single notifyDataSetChanged call, so no bind sees a new
     * list with an old date. Every row is rebound, not only the rows that changed.
     */
    fun setData(items: List<com.briberel.briberel.viewmodels.mediascreen.DataViewModel>, showSongRequest: LocalDate?, composeHelper: com.briberel.briberel.supporting.ComposeHelper) {
        this.items = items
        this.showSongRequest = showSongRequest
        this.composeHelper = composeHelper
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        // Worked example: 3 items and a date give 4 rows, and 3 items with no date give 3.
        return items.count() + (if (showSongRequest != null) 1 else 0)
    }

    /**
     * getItemViewType is not overridden, so every position, including the request card, uses this
     * one carousel_item layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CarouselItemHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val lbinding = R.layout.carousel_item
        val binding = layoutInflater.inflate(lbinding, parent, false)
        val layout = binding.findViewById<ConstraintLayout>(R.id.carousel_layout)
        forceWrapSize(layout)
        return CarouselItemHolder(binding)
    }

    /**
     * On tablets the card is fixed at 350dp wide, and on other devices the width from the layout
     * is kept. Every device gets a 10dp right margin. The dp values are converted with the system
     * display metrics, not the context's. The cast assumes carousel_layout has margin-capable
     * params and throws otherwise.
     */
    private fun forceWrapSize(layout: ConstraintLayout) {
        val context = layout.context
        val isTablet = context.resources.getBoolean(R.bool.isTablet)

        val params = layout.layoutParams as ViewGroup.MarginLayoutParams
        params.width = if (isTablet) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 350.0f, Resources.getSystem().displayMetrics).toInt() else params.width
        params.rightMargin = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10.0f, Resources.getSystem().displayMetrics).toInt()
        layout.layoutParams = params
    }

    /**
     * Worked example: with a date set, position 0 binds the request card and position 2 binds
     * items[1]. Without a date, position 2 binds items[2].
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (showSongRequest != null) {
            if (position == 0) {
                bindSongRequest(holder)
            } else {
                val model = items[position - 1]
                bindCarouselCard(holder, model, position)
            }
        } else {
            val model = items[position]
            bindCarouselCard(holder, model, position)
        }
    }

    /**
     * The position passed in is the adapter position, not the index in items. It is what
     * loadImageUrl and the failure callback receive.
     */
    private fun bindCarouselCard(holder: RecyclerView.ViewHolder, model: com.briberel.briberel.viewmodels.mediascreen.DataViewModel, position: Int) {
        // The image load starts before the holder cast, so it runs even when the cast below fails.
        loadImageUrl(iconRepository, position, model, listener = this)

        // Any other holder type leaves the card unbound and returns quietly.
        val view = holder as? CarouselItemHolder ?: return

        if (model is PlaylistViewModel) {
            view.bindCarouselItem(model.name(), model.playlistBy(), model.imageUrl)
            view.itemView.setSafeOnClickListener {
                Navigator.instance.navigateToPlaylistDetail(holder.itemView.context, model, "Carousel")
            }
        } else if (model is ArtistViewModel) {
            view.bindCarouselItem(model.name(), null, model.imageUrl)
            view.itemView.setSafeOnClickListener {
                Navigator.instance.navigateToArtistDetail(holder.itemView.context, model, "Carousel")
            }
        } else if (model is SongViewModel) {
            view.bindCarouselItem(model.songTitle, model.artistName, model.imageUrl)
            view.itemView.setSafeOnClickListener {
                playSong(model, it.context)
            }
        } else if (model is PlayGameViewModel) {
            // The game card uses the drawable overload, which shows a bundled image instead of a
            // URL.
            view.bindCarouselItem(model.name(), "Tap here to play our Game!", R.drawable.game_card)
            view.itemView.setSafeOnClickListener {
                // Each tap creates a new scope on the IO dispatcher to post the event, so the
                // click handler returns without waiting for it.
                CoroutineScope(Dispatchers.IO).launch {
                    eventBus.invokeEvent(NavToGameEvent())
                }
            }
        }
    }

    /**
     * This is only called while showSongRequest is non-null, which is what keeps the !! below from
     * throwing.
     */
    private fun bindSongRequest(holder: RecyclerView.ViewHolder) {
        val view = holder as? CarouselItemHolder
        view?.bindSongRequest(showSongRequest!!)
        holder.itemView.setSafeOnClickListener {
            // Access is checked at tap time, so a subscription change after binding still decides
            // where the tap goes.
            if (subscriptionRepository.isFeatureAvailable(PremiumFeature.KaraokeRequest)) {
                Navigator.instance.navigateToSongRequest(holder.itemView.context,"CAROUSEL")
            } else {
                Navigator.instance.navigateToMembersOnly(it.context, link = OnboardingCarouselLink.KaraokeRequest)
            }
        }
    }

    /**
     * Scans the cached playlist snapshot for playlists whose songs include one with this song's
     * UID. Playlists with null or empty song lists never match. With no match, the song plays
     * alone. Otherwise it plays within the first matching playlist, in that playlist's song order.
     */
    private fun playSong(song: SongViewModel, context: Context) {
        val playlists = mediaRepository.skPlaylistsSnapshot()

        val matchingPlaylists = playlists.filter { it ->
            val songs = it.songs
            if(songs == null)
                false
            else if(songs.isEmpty())
                false
            else {
                var hasMatchingSong = false
                for(value in songs) {
                    if(value.UID == song.id) {
                        hasMatchingSong = true
                        break
                    }
                }

                hasMatchingSong
            }
        }

        if(matchingPlaylists.isEmpty()) {
            Navigator.instance.playSong(context, song)
        } else {
            // When several playlists contain the song, only the first in snapshot order is used.
            val model: PlaylistViewModel = PlaylistViewModel(matchingPlaylists.first())
            val pSongs = matchingPlaylists.first().songs
            val songs = pSongs?.toList() ?: listOf()
            Navigator.instance.playPlaylistSongs(
                context,
                song,
                model,
                SongViewModel.createPlaylistSongs(songs))
        }
    }

    /**
     * This runs when the image load reported a failure, and retries the same position with a
     * random image.
     */
    override fun onLoadImageFailed(model: com.briberel.briberel.supporting.LoadableIcon, position: Int) {
        loadRandomImage(iconRepository, position, model)
    }

    /**
     * Looks up the three child views once per holder, so rebinding reuses them.
     */
    class CarouselItemHolder(val holder: View) : RecyclerView.ViewHolder(holder) {
        private var titleTextView: TextView
        private var iconImageView: ImageView
        private var subtitleTextView: TextView

        init {
            this.titleTextView = itemView.findViewById(R.id.carouselItemName)
            this.subtitleTextView = itemView.findViewById(R.id.carouselItemSubtitle)
            this.iconImageView = itemView.findViewById(R.id.carouselItemImage)
        }

        // Icon
        fun bindCarouselItem(title: String?, score: String?, icon: Int) {
            bindCarouselItem(title, score, null as String?) // binds the texts without an image URL.
            iconImageView.setImageResource(icon) // then shows the given drawable resource.
        }

        // Image URL
        fun bindCarouselItem(title: String?, score: String?, imgUrl: String?) {
            // The text appearance resets the colour from the style, so white is set afterwards to
            // override it.
            subtitleTextView.setTextAppearance(R.style.NewBribeRelBody)
            subtitleTextView.setTextColor(Color.WHITE)

            titleTextView.text = title

            subtitleTextView.setTextAppearance(R.style.NewBribeRelBody)
            subtitleTextView.setTextColor(Color.WHITE)
            subtitleTextView.text = score
            subtitleTextView.visibility = View.VISIBLE
            titleTextView.layoutParams = setLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, 20)
            subtitleTextView.layoutParams = setLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, 20)

            // Hide subtitle if no content.
            if(score == null) {
                // With no subtitle, GONE removes its space entirely, which INVISIBLE would not do.
                subtitleTextView.visibility = View.GONE
                titleTextView.layoutParams = setLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, 20)
            }

            // And finally set/load icon using the URL.
            val setting = Picasso.get().load(imgUrl)
            // fit() waits until the image view has been measured, then scales the image to its
            // bounds and crops from the centre.
            setting.fit().centerCrop(Gravity.CENTER)
            setting.into(iconImageView)
        }

        /**
         * The date is inserted with LocalDate.toString, which gives the ISO year-month-day form.
         * The image is a fixed bundled drawable.
         */
        fun bindSongRequest(localDate: LocalDate) {
            val front = "Karaoke Request"

            titleTextView.text = front
            subtitleTextView.text = "Request your favourite Karaoke song!\nEnds midnight $localDate"
            subtitleTextView.visibility = View.VISIBLE
            subtitleTextView.setTextAppearance(R.style.NewBribeRelSmallBody)
            subtitleTextView.setTextColor(Color.WHITE)
            titleTextView.layoutParams = setLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, 20)
            subtitleTextView.layoutParams = setLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, 20)

            iconImageView.setImageResource(R.drawable.song_request)
        }
    }
}
