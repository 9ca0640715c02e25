/*
 * Runs an artist search screen: one RecyclerView shows a ConcatAdapter stacking two
 * PopularArtistAdapter sections, with either favourite artists or search results on top and
 * popular artists below. The view model's LiveData drives the screen. The showResult observer
 * rebuilds the whole adapter stack, while the other three observers push new lists into the
 * existing adapters and refresh the concat adapter. Typing in the SearchView is debounced and then
 * passed to the view model as a search. The adapters are first built at the end of onCreate,
 * before any observer can run.
 */
package com.briberel.briberel.ui.searchartists

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import com.briberel.briberel.databinding.ArtistSearchActivityBinding
import com.briberel.briberel.repositories.IconRepository
import com.briberel.briberel.supporting.ComposeDataHelper
import com.briberel.briberel.supporting.SKDebug
import com.briberel.briberel.supporting.setSafeOnClickListener
import com.briberel.briberel.viewmodels.ArtistSearchViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ArtistSearchActivity: Hilt_ArtistSearchActivity() {

    private lateinit var binding: ArtistSearchActivityBinding
    private lateinit var favArtistAdapter: PopularArtistAdapter
    private lateinit var artistSearchAdapter: PopularArtistAdapter
    private lateinit var popularArtistAdapter: PopularArtistAdapter
    private lateinit var concatAdapter: ConcatAdapter

    @Inject
    lateinit var iconRepository: IconRepository
    @Inject
    lateinit var composeDataHelper: ComposeDataHelper
    private val viewModel: ArtistSearchViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ArtistSearchActivityBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)
        // Expanding the SearchView at once shows its text field rather than only the search icon.
        binding.artistSearchEdit.isIconified = false
        // Loaded data reaches the adapters only through the observers registered below.
        viewModel.refresh()

        binding.artistSearchBoxLayout.setSafeOnClickListener {
            clickedSearch()
        }

        binding.artistSearchBoxLayout.setSafeOnClickListener {
            clickedSearch()
        }
        // LiveData delivers to these observers only once the activity is started, after onCreate
        // returns, so the lateinit adapters have been assigned by the call at the end of onCreate.
        viewModel.searchResults.observe(this) {
            artistSearchAdapter.setArtistSearchResults(it)
            concatAdapter.notifyDataSetChanged()
        }
        // Each emission discards the current adapters and builds new ones, so the top section
        // switches between search results and favourites.
        viewModel.showResult.observe(this) {
            createArtistSearchRecyclerView(it)
        }
        viewModel.favArtists.observe(this) {
            favArtistAdapter.setArtistSearchResults(it)
            concatAdapter.notifyDataSetChanged()
        }
        viewModel.popularArtist.observe(this) {
            popularArtistAdapter.setArtistSearchResults(it)
            concatAdapter.notifyDataSetChanged()
        }

        // The job lives outside the listener so that each text change can cancel the search still
        // pending from the previous change.
        var queryTextChangedJob: Job? = null
        binding.artistSearchEdit.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                return false
            }

            @OptIn(DelicateCoroutinesApi::class)
            override fun onQueryTextChange(newText: String): Boolean {
                // Debounce typing: only the last change within 500 ms triggers a search
                queryTextChangedJob?.cancel()
                // For example, typing "abc" quickly cancels the jobs for "a" and "ab", so only
                // "abc" is searched, 500 ms after the last keystroke.
                queryTextChangedJob = GlobalScope.launch(Dispatchers.Main) {
                    delay(500)
                    updateSearch(newText)
                }
                return false
            }
        })

        createArtistSearchRecyclerView()
    }

    private fun clickedSearch() {
        binding.artistSearchBoxLayout.requestLayout()
        // Hides the hint text and reveals the live SearchView in its place.
        binding.artistSearchBarHintText.visibility = View.GONE
        binding.artistSearchEdit.visibility = View.VISIBLE
        binding.artistSearchEdit.isFocusable = true
        binding.artistSearchEdit.onActionViewExpanded()

        // Clear the query text field and the stored query
        binding.artistSearchEdit.setQuery("", false)
        binding.artistSearchEdit.requestFocus()
    }

    /**
     * Each adapter takes the current LiveData value, and the !! means all three lists must already
     * be set when this runs.
     */
    private fun createArtistSearchRecyclerView (
        showResult: Boolean = false
    ) {
        concatAdapter = ConcatAdapter()
        favArtistAdapter = PopularArtistAdapter(
            viewModel.favArtists.value!!,
            iconRepository,
            composeDataHelper,
            viewModel,
            ""
        )

        artistSearchAdapter = PopularArtistAdapter(
            viewModel.searchResults.value!!,
            iconRepository,
            composeDataHelper,
            viewModel,
            ""
        )

        popularArtistAdapter = PopularArtistAdapter(
            viewModel.popularArtist.value!!,
            iconRepository,
            composeDataHelper,
            viewModel,
            "Most Popular Artists"
        )

        // With showResult true the stack is search results then popular artists. Otherwise it is
        // favourites then popular artists, and popular artists always come last.
        if (showResult) {
            concatAdapter.addAdapter(artistSearchAdapter)
        } else {
            concatAdapter.addAdapter(favArtistAdapter)
        }
        concatAdapter.addAdapter(popularArtistAdapter)

        binding.artistRecyclerView.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context)
            adapter = concatAdapter
        }
    }

    private fun updateSearch (searchText: String) {
        // Runs on the main thread. The view model updates searchResults, and its observer
        // refreshes the search section.
        CoroutineScope(Dispatchers.Main).launch {
            SKDebug.current.api("artistSearchText: $searchText")
            viewModel.searchText(searchText)
        }
    }
}
