/*
 * Adapter for the onboarding artist picker. Position 0 inflates a title header, and every other
 * position inflates an artist row. Each bind loads the image and initials for that position's
 * artist, including the header position. Rows show the selection state as the stroke on the
 * avatar. A tap hands the artist to the view model and rebinds only that row. populateArtist
 * replaces the whole list and rebinds everything.
 */
package com.briberel.briberel.ui.onboarding

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.briberel.briberel.R
import com.briberel.briberel.databinding.ArtistAvatarItemBinding
import com.briberel.briberel.repositories.IconRepository
import com.briberel.briberel.supporting.ArtistAvatarExtensionKt.bind
import com.briberel.briberel.supporting.ColorStateExtensionKt.createColourList
import com.briberel.briberel.supporting.ComposeDataHelper
import com.briberel.briberel.supporting.LayoutManagerExtensionKt.setLayoutParamsHeightWidth
import com.briberel.briberel.supporting.loadImageUrl
import com.briberel.briberel.supporting.setSafeOnClickListener
import com.briberel.briberel.viewmodels.mediascreen.ArtistViewModel
import com.briberel.briberel.viewmodels.onboarding.OnboardingArtistSelectionViewModel

/**
 * Declared var so populateArtist can swap in a new list.
 */
class OnboardingArtistSelectionAdapter(private var popularArtist: List<ArtistViewModel>,
                                       private val iconRepository: IconRepository,
                                       private val viewModel: OnboardingArtistSelectionViewModel,
                                       private val composeDataHelper: ComposeDataHelper
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    class ArtistSelectionTitleHolder(val holder: View) : RecyclerView.ViewHolder(holder)

    class ArtistSelectionItemHolder(val holder: View) : RecyclerView.ViewHolder(holder) {
        /**
         * Density and colours are resolved once when the holder is created and reused across
         * rebinds.
         */
        private val density = holder.context.resources.displayMetrics.density
        private val heightInDp = 110
        /**
         * For example, at density 2.0 this gives 220 px, used for both height and width.
         */
        private val heightInPixels = (heightInDp * density).toInt()
        private val black = holder.context.resources.getColor(R.color.Black, null)
        private val green = holder.context.resources.getColor(R.color.BribeRelLuckyGreen, null)
        private var artistName : TextView = holder.findViewById(R.id.artist_name)

        fun bind(popularArtist: ArtistViewModel) {
            val binding = ArtistAvatarItemBinding.bind(holder)
            binding.searchPlaceholderImage.layoutParams = setLayoutParamsHeightWidth(heightInPixels, heightInPixels)
            // Clears any drawable left from a recycled row before the bind extension fills in this
            // artist.
            binding.artistPlaceholder.setImageDrawable(null)
            bind(binding, popularArtist)
            binding.artistPlaceholder.apply {
                // A selected artist gets a green 12f stroke; any other artist gets a black 6f
                // stroke.
                strokeColor = createColourList(if (popularArtist.selected) green else black)
                strokeWidth = if (popularArtist.selected) 12f else 6f
            }
            binding.artistAvatarBackground.apply {
                setBackgroundColor(Color.WHITE)
                visibility = View.VISIBLE
            }
            artistName.text = popularArtist.name()
        }
    }

    override fun getItemViewType(position: Int): Int {
        return when (position) {
            // Only position 0 is the header; all other positions are artist rows.
            0 -> TypeTitle
            else -> TypeItem
        }
    }

    override fun getItemCount(): Int {
        // The count equals the list size, so the list's first entry sits in the header slot and is
        // not shown as a row.
        return popularArtist.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Runs for every position, the header included, before the view type is checked.
        loadImageUrl(iconRepository, position, popularArtist[position])
        composeDataHelper.loadInitials(popularArtist[position])
        // The header holder gets no binding and no click listener.
        if(holder is ArtistSelectionItemHolder) {
            val artist = popularArtist[position]
            holder.bind(artist)
            holder.itemView.setSafeOnClickListener {
                // The click captures the artist and position from this bind; notifyItemChanged
                // rebinds only that row to redraw its selection stroke.
                viewModel.selectArtist(artist)
                notifyItemChanged(position)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The viewType values come from getItemViewType, so any type other than TypeTitle inflates
        // an artist row.
        return if(viewType == TypeTitle) {
            ArtistSelectionTitleHolder(LayoutInflater.from(parent.context).inflate(
                R.layout.artist_selection_title_header, parent, false))
        } else {
            ArtistSelectionItemHolder(
                LayoutInflater.from(parent.context).inflate(
                R.layout.onboarding_artist_selection_item, parent, false))
        }
    }

    fun populateArtist(popularArtist : List<ArtistViewModel>){
        this.popularArtist = popularArtist
        // Rebinds every row, header included.
        notifyDataSetChanged()
    }

    companion object {
        const val TypeTitle = 1
        const val TypeItem = 2
    }
}
