/*
 * Shows a search screen whose single list joins several sections (matching songs, recent searches,
 * top trending hits and a song-request row) in one ConcatAdapter. The sections are rebuilt as
 * LiveData from SearchViewModel changes. Query text goes from the SearchView through updateSearch
 * into the view model, and the view model's flags decide which sections and panels are visible.
 * onCreateView must run first, because it sets up the binding, the filter buttons and the view
 * model. onViewCreated then builds the adapters that the observers it registers depend on.
 */
package com.briberel.briberel.ui.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.briberel.briberel.R
import com.briberel.briberel.databinding.SearchResultsFragmentBinding
import com.briberel.briberel.repositories.AnalyticsRepositoryImpl
import com.briberel.briberel.repositories.IconRepository
import com.briberel.briberel.supporting.ComposeDataHelper
import com.briberel.briberel.supporting.SKDebug
import com.briberel.briberel.supporting.hideKeyboard
import com.briberel.briberel.supporting.setSafeOnClickListener
import com.briberel.briberel.ui.Navigator
import com.briberel.briberel.ui.common.ObserverHelper
import com.briberel.briberel.viewmodels.SearchFilterType
import com.briberel.briberel.viewmodels.SearchViewModel
import com.briberel.briberel.viewmodels.onboarding.OnboardingCarouselLink
import androidx.core.content.ContextCompat
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SearchFragment : Hilt_SearchFragment() {

    /**
     * Set in onCreateView; any member that uses it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: SearchResultsFragmentBinding
    /**
     * The four filter chips. setSelected walks this list to restyle every chip whenever one is
     * tapped.
     */
    private lateinit var filterButtons: List<View>
    private lateinit var recentSearchAdapter: SearchResultsAdapter
    private lateinit var songRequestAdapter: SearchResultEmptyAdapter
    private lateinit var songRequestButton: Button
    private lateinit var songsAdapter: SearchResultsAdapter
    private lateinit var topTrendingSongsAdapter: SearchResultsAdapter
    /**
     * Shared by all section methods; its section order is songs, then recent searches (if
     * present), then top trending, then the song-request row when added.
     */
    private val adapterGroup = ConcatAdapter()
    private val viewModel: SearchViewModel by viewModels()

    @Inject
    lateinit var analyticsRepository: AnalyticsRepositoryImpl

    @Inject
    lateinit var composeDataHelper: ComposeDataHelper

    @Inject
    lateinit var iconRepository: IconRepository

    /**
     * Removes every section, including the song-request row. rebuildAdapter does not add that row
     * back.
     */
    private fun clearAdapter() {
        adapterGroup.removeAdapter(songsAdapter)
        adapterGroup.removeAdapter(recentSearchAdapter)
        adapterGroup.removeAdapter(topTrendingSongsAdapter)
        adapterGroup.removeAdapter(songRequestAdapter)
    }

    /**
     * Called from onViewCreated, after initialise() has run in onCreateView.
     */
    private fun createSearchResultsRecyclerView() {
        // The !! on each LiveData value means searchResults, topTrending and recentSearches must
        // already hold a value here; a null one throws.
        songsAdapter = SearchResultsAdapter(
            viewModel.searchResults.value!!, viewModel, composeDataHelper, iconRepository,
            binding.searchResults, this
        )

        topTrendingSongsAdapter = SearchResultsAdapter(
            viewModel.topTrending.value!!, viewModel, composeDataHelper, iconRepository,
            binding.searchResults, this, "Top Trending Hits"
        )

        recentSearchAdapter = SearchResultsAdapter(
            viewModel.recentSearches.value!!, viewModel, composeDataHelper, iconRepository,
            binding.searchResults, this, "Recent Searches", true
        )

        songRequestAdapter = SearchResultEmptyAdapter(viewModel)

        // Empties the group first, so calling this again does not leave adapters from an earlier
        // call in place.
        adapterGroup.adapters.forEach { adapterGroup.removeAdapter(it) }
        // Recent searches are left out at first; the recentSearches observer adds them through
        // hideRecentSearchAdapter once that list emits.
        adapterGroup.addAdapter(songsAdapter)
        adapterGroup.addAdapter(topTrendingSongsAdapter)

        binding.searchResults.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context)
            adapter = adapterGroup
        }
    }

    // Re-adds the sections in order, leaving out recent searches when hidden.
    private fun hideRecentSearchAdapter(hide: Boolean) {
        // Clearing first is needed because addAdapter appends to the end. Adding recents alone
        // would place them after top trending instead of between songs and trending.
        clearAdapter()
        rebuildAdapter(hide)
    }

    /**
     * Driven by the showEmptyResult observer; the view model maps the empty-result flag to whether
     * this row is hidden.
     */
    private fun hideSongRequestAdapter(hide: Boolean) {
        if (hide) {
            adapterGroup.removeAdapter(songRequestAdapter)
        } else {
            adapterGroup.addAdapter(songRequestAdapter)
        }
    }

    fun initialise() {
        viewModel.initialise()
    }

    /**
     * A true hide skips only the recent-searches section; songs and top trending are always
     * appended.
     */
    private fun rebuildAdapter(hide: Boolean) {
        adapterGroup.addAdapter(songsAdapter)
        if (!hide) {
            adapterGroup.addAdapter(recentSearchAdapter)
        }
        adapterGroup.addAdapter(topTrendingSongsAdapter)
    }

    /**
     * Gives the tapped chip the selected background and every other chip the unselected one.
     */
    private fun setSelected(v: View, type: SearchFilterType) {
        for (w in filterButtons) {
            if (w == v) {
                v.background =
                    ContextCompat.getDrawable(binding.root.context, R.drawable.filter_btn_selected_background)
            } else {
                viewModel.filter = type
                w.background =
                    ContextCompat.getDrawable(binding.root.context, R.drawable.filter_btn_unselected_background)
            }
        }
    }

    private fun setSelectionAction(v: View, type: SearchFilterType) {
        v.setSafeOnClickListener { setSelected(v, type) }
    }

    /**
     * Runs on every keystroke, not only on submit.
     */
    private fun updateSearch(search: String) {
        SKDebug.current.api("searchText: $search")
        viewModel.searchText(search)
        // The filter row appears only while there is query text. For example, clearing the box
        // back to "" hides it.
        binding.searchFilter.visibility = if (search.isEmpty()) View.GONE else View.VISIBLE
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = SearchResultsFragmentBinding.inflate(inflater, container, false)

        filterButtons = listOf(
            binding.filterTop, binding.filterArtists, binding.filterSongs, binding.filterPlaylists
        )

        songRequestButton = binding.root.findViewById(R.id.song_request_button)

        binding.searchEdit.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            // Returning false leaves submit handling to the SearchView; searching already happens
            // as the text changes.
            override fun onQueryTextSubmit(query: String) = false
            override fun onQueryTextChange(newText: String): Boolean {
                updateSearch(newText)
                return false
            }
        })

        initialise()

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        createSearchResultsRecyclerView()

        // Members with the karaoke-request feature go to the song-request screen tagged "SEARCH";
        // everyone else is sent to the members-only screen for that feature.
        songRequestButton.setSafeOnClickListener {
            if (viewModel.isKaraokeRequestFeatureAvailable()) {
                Navigator.instance.navigateToSongRequest(
                    songRequestButton.context,
                    "SEARCH"
                )
            } else {
                Navigator.instance.navigateToMembersOnly(
                    songRequestButton.context,
                    link = OnboardingCarouselLink.KaraokeRequest
                )
            }
        }

        // Echoes the query in the no-results message. For example, "abc" becomes "Sorry 'abc'
        // didn't match any songs".
        viewModel.searchText.observe(viewLifecycleOwner) { search ->
            binding.emptySearchText.text = "Sorry '$search' didn't match any songs"
        }

        ObserverHelper.observeAndSet(viewLifecycleOwner, viewModel.showOfflineInfo) { show ->
            binding.searchOffline.root.visibility =
                if (show) View.VISIBLE else View.GONE
        }

        viewModel.showEmptyResult.observe(viewLifecycleOwner) { show ->
            binding.noResults.visibility = if (show) View.VISIBLE else View.GONE
            // This panel follows whether the view model has a song-request available date, not the
            // empty-result flag.
            binding.searchSongRequest.root.visibility =
                if (viewModel.getSongRequestAvailableDate() != null) View.VISIBLE else View.GONE
            // Passes the empty-result flag on to the view model so it can decide which lists to
            // show.
            viewModel.showLists(show)
            hideSongRequestAdapter(viewModel.hideSongRequestAdapter(show))
        }

        viewModel.searchResults.observe(viewLifecycleOwner) { results ->
            songsAdapter.setSearchResults(results)
        }
        // Besides refreshing the section, an empty recents list removes the section; a non-empty
        // one restores it in its place.
        viewModel.recentSearches.observe(viewLifecycleOwner) { recents ->
            recentSearchAdapter.setSearchResults(recents)
            hideRecentSearchAdapter(recents.isEmpty())
        }
        viewModel.topTrending.observe(viewLifecycleOwner) { trending ->
            topTrendingSongsAdapter.setSearchResults(trending)
        }

        setSelectionAction(binding.filterArtists, SearchFilterType.Artists)
        setSelectionAction(binding.filterPlaylists, SearchFilterType.Playlists)
        setSelectionAction(binding.filterSongs, SearchFilterType.Songs)
        setSelectionAction(binding.filterTop, SearchFilterType.Top)

        // Any change of scroll state, including settling back to idle, closes the soft keyboard.
        binding.searchResults.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(rv: RecyclerView, newState: Int) {
                this@SearchFragment.hideKeyboard()
            }
        })
    }
}
