/*
 * Shows search results in a RecyclerView, with an optional header row in front of them when a
 * non-empty title is given. Positions are shifted by one when the header is present, so every
 * lookup into the result list goes through that offset. Each result row changes its layout
 * depending on whether the result is a song, playlist or artist. Tapping a row adds it to recent
 * searches through SearchViewModel and then opens or plays it through Navigator. The menu button
 * opens a MenuPopup built by the view model.
 */
package com.briberel.briberel.ui.search

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.imageview.ShapeableImageView
import com.briberel.briberel.R
import com.briberel.briberel.databinding.ArtistAvatarItemBinding
import com.briberel.briberel.repositories.IconRepository
import com.briberel.briberel.repositories.models.ArtistSearchResultModel
import com.briberel.briberel.repositories.models.PlaylistSearchResultModel
import com.briberel.briberel.repositories.models.SongSearchResultModel
import com.briberel.briberel.supporting.ComposeDataHelper
import com.briberel.briberel.supporting.BribeRelNoteIcons
import com.briberel.briberel.supporting.ArtistAvatarExtensionKt.bind
import com.briberel.briberel.supporting.hideKeyboard
import com.briberel.briberel.supporting.loadImageUrl
import com.briberel.briberel.supporting.LayoutManagerExtensionKt.setLayoutParams
import com.briberel.briberel.supporting.setSafeOnClickListener
import com.briberel.briberel.ui.MenuNavigatorImpl
import com.briberel.briberel.ui.Navigator
import com.briberel.briberel.ui.menupopup.MenuPopup
import com.briberel.briberel.viewmodels.SearchResultViewModel
import com.briberel.briberel.viewmodels.SearchViewModel
import com.briberel.briberel.viewmodels.mediascreen.ArtistViewModel
import com.briberel.briberel.viewmodels.mediascreen.PlaylistViewModel
import com.briberel.briberel.viewmodels.mediascreen.SongViewModel

import com.squareup.picasso.Picasso

/**
 * The title decides whether a header row exists: an empty title means no header and no position
 * offset. clearButtonVisibility is only read when the header is bound.
 */
class SearchResultsAdapter(
    private var searchResults: List<SearchResultViewModel>,
    private val viewModel: SearchViewModel,
    private val composeDataHelper: ComposeDataHelper,
    private val iconRepository: IconRepository,
    private val parent: View,
    private val fragment: Fragment,
    private val title: String = "",
    private val clearButtonVisibility: Boolean = false
)  : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * These view type ids are returned by getItemViewType and matched in onCreateViewHolder.
     */
    companion object {
        const val TypeTitle = 1
        const val TypeItem = 2
    }

    /**
     * With title "Recent" and 4 results the count is 5, and the header takes the extra row.
     */
    override fun getItemCount(): Int {
        return if (title.isNotEmpty()) {
            searchResults.size + 1
        } else {
            searchResults.size
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is SearchResultItemHolder) {
            // The title header takes position 0 when a title is set
            val itemPosition = if (title.isNotEmpty()) {
                position - 1
            } else {
                position
            }

            // This receives the adapter position, while the list is indexed with the shifted
            // itemPosition. With a header, adapter position 3 reads searchResults[2].
            loadImageUrl(iconRepository, position, searchResults[itemPosition])

            bindSearchItem(holder, itemPosition)
        } else if (holder is SearchResultHeaderItemHolder) {
            bindSuggestionItem(holder)
        }
    }

    /**
     * Only position 0 gets TypeTitle, and only when a title is set. Without a title every row is
     * TypeItem.
     */
    override fun getItemViewType(position: Int): Int {
        return if (isTitlePosition(position)) {
            TypeTitle
        } else {
            TypeItem
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TypeTitle -> {
                val root = LayoutInflater.from(parent.context)
                    .inflate(R.layout.search_result_header_item, parent, false)
                SearchResultHeaderItemHolder(root)
            }
            else -> {
                val root =
                    LayoutInflater.from(parent.context).inflate(R.layout.search_result_item, parent, false)
                SearchResultItemHolder(root)
            }
        }
    }

    /**
     * notifyDataSetChanged rebinds every row, including the header, whose visibility depends on
     * whether the new list is empty.
     */
    fun setSearchResults(searchResults: List<SearchResultViewModel>) {
        this.searchResults = searchResults
        notifyDataSetChanged()
    }

    private fun bindSearchItem(holder: SearchResultItemHolder, position: Int) {
        val searchResult = searchResults[position]

        // The holder is passed into its own bind because setArtist needs it to bind the avatar
        // views on its itemView.
        holder.bind(searchResult, holder, composeDataHelper)

        // Holders are recycled, so both listeners are set again on every bind. Each listener
        // captures the result for this bind, not one from an earlier use of the holder.
        holder.menuButton.setSafeOnClickListener {
            showPopupMenu(holder.itemView.context, searchResult)
        }

        holder.itemView.setSafeOnClickListener {
            openResult(searchResult, holder.itemView.context)
        }
    }

    private fun bindSuggestionItem(holder: SearchResultHeaderItemHolder) {
        with(holder) {
            bind(title)
            showClearHistoryBtn(clearButtonVisibility)
            // The whole header row is hidden when there are no results, even if a title is set.
            showHeadings(searchResults.isEmpty())
            clearSearchBtn.setSafeOnClickListener {
                clearSearchHistory()
            }
        }
    }

    private fun clearSearchHistory() {
        viewModel.clearSearchHistory()
    }

    /**
     * Both conditions are needed: without a title, position 0 is an ordinary result.
     */
    private fun isTitlePosition(position: Int): Boolean {
        return title.isNotEmpty() && position == 0
    }

    private fun openArtistDetail(context: Context, artist: ArtistSearchResultModel) {
        Navigator.instance.navigateToArtistDetail(context, ArtistViewModel.create(artist), "SearchResults")
    }

    private fun openPlaylistDetail(context: Context, playlist: PlaylistSearchResultModel) {
        Navigator.instance.navigateToPlaylistDetail(context, PlaylistViewModel.create(playlist), "SearchResults")
    }

    /**
     * The result is recorded in recent searches before any navigation. A result type not listed
     * below is still recorded, but nothing is opened.
     */
    private fun openResult(viewModel: SearchResultViewModel, context: Context) {
        this.viewModel.addToRecentSearch(viewModel)
        when (val result = viewModel.result) {
            is ArtistSearchResultModel -> openArtistDetail(context, result)
            is SongSearchResultModel -> playSong(context, result)
            is PlaylistSearchResultModel -> openPlaylistDetail(context, result)
        }
    }

    private fun playSong(context: Context, result: SongSearchResultModel) {
        Navigator.instance.playSong(context, SongViewModel.create(result))
    }

    /**
     * The keyboard is hidden before the popup appears. When the view model returns no menu, the
     * tap has no effect.
     */
    private fun showPopupMenu(context: Context, viewModel: SearchResultViewModel) {
        fragment.hideKeyboard()

        val menu = this.viewModel.createPopupMenu(MenuNavigatorImpl(context, parent), viewModel )
        if (menu != null) {
            MenuPopup(parent, context, menu).show()
        }
    }

    /**
     * Holds the title row. It can hide itself entirely, and it can show or hide the clear-history
     * button.
     */
    class SearchResultHeaderItemHolder(holder: View) : RecyclerView.ViewHolder(holder) {
        private var resultTitle: TextView = itemView.findViewById(R.id.search_result_title)
        var clearSearchBtn: View = itemView.findViewById(R.id.clear_search_btn)

        fun bind(title: String) {
            resultTitle.text = title
        }

        /**
         * The button is disabled as well as hidden, so a hidden button cannot fire
         * clearSearchHistory.
         */
        fun showClearHistoryBtn(visible: Boolean) {
            with(clearSearchBtn) {
                visibility = if (visible) View.VISIBLE else View.GONE
                isEnabled = visible
            }
        }

        /**
         * Setting the item view to GONE hides the title and the clear button together.
         */
        fun showHeadings(gone: Boolean) {
            itemView.visibility = if (gone) View.GONE else View.VISIBLE
        }
    }

    /**
     * A single layout serves every result type. Type-specific views are switched on and off in
     * bind instead of inflating separate layouts.
     */
    class SearchResultItemHolder(holder: View) : RecyclerView.ViewHolder(holder) {
        private var mainTitle: TextView = itemView.findViewById(R.id.main_title)
        private var subTitle: TextView = itemView.findViewById(R.id.sub_title)
        private var songIconPlaceholder: ImageView = itemView.findViewById(R.id.song_placeholder)
        private var playlistPlaceholder: ImageView = itemView.findViewById(R.id.playlist_placeholder)
        private var artistPlaceholder: ShapeableImageView = itemView.findViewById(R.id.artist_placeholder)
        private var artistBackground: ShapeableImageView = itemView.findViewById(R.id.artist_avatar_background)
        private var shortArtistName: TextView = itemView.findViewById(R.id.short_artist_name)
        private var playlistImageLayout: CardView = itemView.findViewById(R.id.image_layout)
        var menuButton: ImageButton = itemView.findViewById(R.id.menu_button)

        /**
         * Every visibility is set explicitly on each call, because a recycled holder may still
         * show views from a result of a different type.
         */
        fun bind(searchResult: SearchResultViewModel, holder: SearchResultItemHolder, composeDataHelper: ComposeDataHelper) {
            mainTitle.text = searchResult.mainTitle()
            subTitle.text = searchResult.subTitle()
            songIconPlaceholder.visibility = if (searchResult.result !is SongSearchResultModel) View.GONE else View.VISIBLE
            playlistImageLayout.visibility = if (searchResult.result !is PlaylistSearchResultModel) View.GONE else View.VISIBLE
            artistPlaceholder.visibility = if (searchResult.result !is ArtistSearchResultModel) View.GONE else View.VISIBLE
            artistBackground.visibility = if (searchResult.result !is ArtistSearchResultModel) View.GONE else View.VISIBLE

            // Artists and playlists get no menu button, so only other result types can reach
            // showPopupMenu.
            val shouldHideMenu = searchResult.result is ArtistSearchResultModel || searchResult.result is PlaylistSearchResultModel
            menuButton.visibility = if (shouldHideMenu) View.GONE else View.VISIBLE

            // Clearing the images stops a recycled row from showing the previous result's picture
            // while, or if, no new image is loaded.
            artistPlaceholder.setImageDrawable(null)
            playlistPlaceholder.setImageDrawable(null)

            shortArtistName.visibility = if (searchResult.result is ArtistSearchResultModel) View.VISIBLE else View.GONE
            // For artists the title is given MATCH_PARENT width and the subtitle is hidden. Other
            // types use WRAP_CONTENT width and show the subtitle.
            if (searchResult.result is ArtistSearchResultModel) {
                mainTitle.layoutParams = setLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0)
                subTitle.visibility = View.GONE
            } else {
                mainTitle.layoutParams = setLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, 0)
                subTitle.visibility = View.VISIBLE
            }

            setImage(playlistPlaceholder, searchResult)

            // The icon is chosen from the title's length. For example, the title "Hello" passes 5
            // to BribeRelNoteIcons.icon.
            songIconPlaceholder.setImageResource(BribeRelNoteIcons.icon(searchResult.mainTitle().length))

            when (searchResult.result) {
                is PlaylistSearchResultModel -> {
                    setImage(playlistPlaceholder, searchResult)
                }
                is ArtistSearchResultModel -> {
                    setArtist(searchResult, holder, composeDataHelper)
                }
            }
        }

        /**
         * The type check is repeated here, so calling this with a non-artist result does nothing.
         */
        private fun setArtist(
            viewModel: SearchResultViewModel,
            holder: SearchResultItemHolder,
            composeDataHelper: ComposeDataHelper
        ) {
            if (viewModel.result is ArtistSearchResultModel) {
                val artistViewModel = SearchResultViewModel.createArtistViewModel(viewModel)
                // Initials are loaded into the artist view model before the avatar views are bound
                // to it.
                composeDataHelper.loadInitials(artistViewModel)

                // The avatar binding is created over the whole row view, so the row layout has to
                // contain the avatar item's views.
                val avatarBinding = ArtistAvatarItemBinding.bind(holder.itemView)
                bind(avatarBinding, artistViewModel)
            }
        }

        private fun setImage(imageView: ImageView, searchResult: SearchResultViewModel) {
            // Playlists show a loading rectangle while their image loads. Every other type gets a
            // transparent placeholder.
            val placeholderImage = when (searchResult.result) {
                is PlaylistSearchResultModel -> R.drawable.loading_rectangle
                else -> R.drawable.transparent_placeholder
            }

            val imageUrl = searchResult.imageUrl
            // When there is no URL, the view keeps the null drawable it was given earlier in bind,
            // and its background is left unchanged.
            if (imageUrl != null) {
                with(imageView) {
                    // Removing the background stops it from showing behind the image once Picasso
                    // has loaded it.
                    background = null
                    val request = Picasso.get().load(imageUrl)
                    request.placeholder(placeholderImage)
                    request.into(this)
                }
            }
        }
    }
}
