/*
 * A RecyclerView adapter that shows artist search results as avatar rows, with an optional header
 * row above them. When title is non-empty, row 0 is the header and every artist row sits one
 * position lower, so getItemCount, getItemViewType and onBindViewHolder all apply the same one-row
 * offset. Binding an artist row loads its image through iconRepository, fills in the name and
 * avatar, shows a filled or empty heart from the view model's favourites, and sets the heart to
 * toggle that favourite. setArtistSearchResults swaps the whole list and redraws every row.
 */
package com.briberel.briberel.ui.searchartists

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.briberel.briberel.R
import com.briberel.briberel.databinding.ArtistAvatarItemBinding
import com.briberel.briberel.repositories.IconRepository
import com.briberel.briberel.repositories.models.ArtistSearchResultModel
import com.briberel.briberel.repositories.models.PopularArtistResultModel
import com.briberel.briberel.supporting.ArtistAvatarExtensionKt.bind
import com.briberel.briberel.supporting.ComposeDataHelper
import com.briberel.briberel.supporting.loadImageUrl
import com.briberel.briberel.supporting.setSafeOnClickListener
import com.briberel.briberel.viewmodels.ArtistSearchViewModel
import com.briberel.briberel.viewmodels.SearchResultViewModel

/*
 * Adapter for popular artists
 */
class PopularArtistAdapter(
    private var popularArtist: List<SearchResultViewModel>, private val iconRepository: IconRepository,
    private val composeDataHelper: ComposeDataHelper, private val viewModel: ArtistSearchViewModel,
    private val title: String) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    class PopularArtistResultItemHolder constructor(holder: View) : RecyclerView.ViewHolder(holder) {
        private var mainTitle: TextView = itemView.findViewById(R.id.main_title)
        var likeArtistButton: ImageView = itemView.findViewById(R.id.like_button)

        /**
         * Builds an artist view model from the result, loads its initials, then shows the name and
         * avatar. The placeholder image is cleared before the avatar binding runs.
         */
        private fun setArtist(artistSearchResultViewModel: SearchResultViewModel, composeDataHelper: ComposeDataHelper, holder: View) {
            // Creating artist view model from the search result
            val artistViewModel = SearchResultViewModel.createArtistViewModel(artistSearchResultViewModel)
            composeDataHelper.loadInitials(artistViewModel)
            mainTitle.text = artistViewModel.name()

            val artistAvatarItemBinding = ArtistAvatarItemBinding.bind(holder)
            artistAvatarItemBinding.artistPlaceholder.setImageDrawable(null) // Clearing placeholder icon
            bind(artistAvatarItemBinding, artistViewModel)
        }

        fun bind(artistSearchResultViewModel: SearchResultViewModel, composeDataHelper: ComposeDataHelper) {
            // Both result types are bound the same way. A result of any other type leaves the
            // row's views as they were.
            when (artistSearchResultViewModel.result) {
                is PopularArtistResultModel -> {
                    setArtist(artistSearchResultViewModel, composeDataHelper, itemView)
                }
                is ArtistSearchResultModel -> {
                    setArtist(artistSearchResultViewModel, composeDataHelper, itemView)
                }
            }
        }

    }

    class PopularArtistHeaderItemHolder constructor(holder: View) : RecyclerView.ViewHolder(holder) {
        private var resultTitle: TextView = itemView.findViewById(R.id.artist_search_result_title)

        fun bind(title: String) {
            resultTitle.text = title
        }
    }

    private fun bindArtistSearchItem(
        holder: PopularArtistResultItemHolder,
        position: Int
    ) {
        val artist = popularArtist[position]
        holder.bind(artist, composeDataHelper)
        // The listener captures the artist bound here. Rebinding a recycled row replaces it, so a
        // tap always toggles the artist the row now shows.
        holder.likeArtistButton.setSafeOnClickListener {
            viewModel.toggleFavourites(artist.name())
        }
    }


    override fun getItemCount(): Int {
        // The header adds one row only when title is non-empty. For example, 5 artists with a
        // title give 6 rows, and 5 artists with an empty title give 5.
        return popularArtist.size + if (title.isNotEmpty()) 1 else 0
    }

    override fun getItemViewType(position: Int): Int {
        // Position 0 is the header only when a title exists. Otherwise every position, 0 included,
        // is an artist row.
        if ((position == 0) && (title.isNotEmpty())) {
            return TypeTitle
        }
        return TypeItem
    }

    companion object {
        /**
         * The values only need to differ from each other. onCreateViewHolder picks a layout by
         * comparing against TypeTitle.
         */
        const val TypeItem = 2
        const val TypeTitle = 1
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is PopularArtistResultItemHolder) {
            // This turns the adapter position into a list index. With a title, position 3 maps to
            // popularArtist[2]. The header never reaches this branch, so the index cannot go below
            // 0.
            val position = if (title.isNotEmpty()) position - 1 else position
            // The heart reflects the favourite state at the moment the row is bound.
            val icon = if (viewModel.isFavouriteArtist(popularArtist[position].name())) {
                R.drawable.sk_heart
            } else {
                R.drawable.sk_heart_unselected
            }
            // The list index is passed here, not the adapter position.
            loadImageUrl(iconRepository, position, popularArtist[position])
            bindArtistSearchItem(holder, position)
            holder.likeArtistButton.setImageResource(icon)
        } else if (holder is PopularArtistHeaderItemHolder) {
            holder.bind(title)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val rowViewHolder: RecyclerView.ViewHolder
        // Any view type other than TypeTitle gets the artist row layout.
        if (viewType == TypeTitle) {
            val itemProductListRow : View = LayoutInflater.from(parent.context)
                .inflate(R.layout.artist_search_result_header_item, parent, false)
            rowViewHolder = PopularArtistHeaderItemHolder(itemProductListRow)
        } else {
            val itemProductListRow: View = LayoutInflater.from(parent.context)
                .inflate(R.layout.artist_search_item, parent, false)
            rowViewHolder = PopularArtistResultItemHolder(itemProductListRow)
        }

        return rowViewHolder
    }

    fun setArtistSearchResults(popularArtist: List<SearchResultViewModel>) {
        this.popularArtist = popularArtist
        // Every row is rebound, the header included, because no finer change information is given.
        notifyDataSetChanged()
    }
}
