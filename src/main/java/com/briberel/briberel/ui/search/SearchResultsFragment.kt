/*
 * Shows search results in one vertical list that stacks three SearchResultsAdapter sections
 * through an AdapterGroup. Each section starts from the view model's current LiveData value and is
 * then kept up to date by observers tied to the view lifecycle. Other code passes query text in
 * through updateSearch and can call initialise to have the view model set itself up. Scrolling the
 * list hides the keyboard.
 */
package com.briberel.briberel.ui.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.negusoft.compountadapter.recyclerview.AdapterGroup
import com.briberel.briberel.R
import com.briberel.briberel.supporting.SKDebug
import com.briberel.briberel.supporting.hideKeyboard
import com.briberel.briberel.viewmodels.SearchViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SearchResultsFragment : Hilt_SearchResultsFragment() {
	private val viewModel: SearchViewModel by viewModels()

	private var adapterGroup = AdapterGroup()
	private lateinit var songsAdapter: SearchResultsAdapter
	private lateinit var topTrendingSongsAdapter: SearchResultsAdapter
	private lateinit var recentSearchAdapter: SearchResultsAdapter

	private lateinit var searchResultsRecyclerView: RecyclerView

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View? {
		val view = inflater.inflate(R.layout.search_results_fragment, container, false)
		searchResultsRecyclerView = view.findViewById(R.id.search_results)

		// The adapters must be built before the observers below are registered, because the
		// observers use these lateinit fields.
		createPlaylistRecyclerView()

		viewModel.searchResults.observe(viewLifecycleOwner, Observer {
			songsAdapter.setSearchResults(it)
			// After the results section changes, the whole group is refreshed so that its combined
			// positions match the new section sizes.
			adapterGroup.notifyDataSetChanged()
		})

		viewModel.recentSearches.observe(viewLifecycleOwner, Observer { recentSearches ->
			recentSearchAdapter.setSearchResults(recentSearches)
		})

		viewModel.topTrending.observe(viewLifecycleOwner, Observer { topTrending ->
			topTrendingSongsAdapter.setSearchResults(topTrending)
		})


		searchResultsRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
			override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
				super.onScrollStateChanged(recyclerView, newState)
				// This runs on every scroll state change, including when the list settles back to
				// idle.
				hideKeyboard(this@SearchResultsFragment)
			}

		})

		return view
	}

	fun updateSearch(searchText: String) {
		// The query is logged and passed to the view model from a coroutine on the main
		// dispatcher.
		CoroutineScope(Dispatchers.Main).launch {
			SKDebug.current.api("searchText: $searchText")
			viewModel.searchText(searchText)
		}
	}

	fun initialise() {
		viewModel.initialise()
	}

	private fun createPlaylistRecyclerView() {
		// A new group is made each time a view is created, so a rebuilt view never reuses adapters
		// from an old one.
		adapterGroup = AdapterGroup()
		// Each value!! throws if that LiveData does not yet hold a value.
		songsAdapter = SearchResultsAdapter(
			viewModel.searchResults.value!!,
			viewModel,
			searchResultsRecyclerView,
			this
		)
		topTrendingSongsAdapter = SearchResultsAdapter(
			viewModel.topTrending.value!!,
			viewModel,
			searchResultsRecyclerView,
			this,
			"TOP TRENDING HITS"
		)
		recentSearchAdapter = SearchResultsAdapter(
			viewModel.recentSearches.value!!,
			viewModel,
			searchResultsRecyclerView,
			this,
			"RECENT SEARCHES"
		)


		// The order of these calls sets the order of the sections: search results, then recent
		// searches, then top trending.
		adapterGroup.addAdapter(songsAdapter)
		adapterGroup.addAdapter(recentSearchAdapter)
		adapterGroup.addAdapter(topTrendingSongsAdapter)

		searchResultsRecyclerView.setHasFixedSize(true)
		val context = searchResultsRecyclerView.context
		searchResultsRecyclerView.layoutManager =
			LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)


		searchResultsRecyclerView.adapter = adapterGroup
	}
}
