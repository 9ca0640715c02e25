/*
 * Shows a blog feed in a list whose header row comes before the blog items. The view model is the
 * data source, and this fragment only renders it. The list and its adapters are built before the
 * LiveData observers are attached, because the item observer writes into the lateinit adapter. The
 * loading animation follows the view model's loading flag. The fetch then starts from the feed URL
 * stored as a string resource.
 */
package com.briberel.briberel.ui.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.briberel.briberel.R
import com.briberel.briberel.viewmodels.profile.ProfileBlogViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint
class BlogFragment : Hilt_BlogFragment() {
	private val viewModel: ProfileBlogViewModel by viewModels()

	private lateinit var blogItems: RecyclerView
	private lateinit var faqLoading: LottieAnimationView
	private lateinit var adapter: BlogItemsAdapter

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {
		val layout = inflater.inflate(R.layout.profile_blog_fragment, container, false)

		blogItems = layout.findViewById(R.id.blog_items)
		faqLoading = layout.findViewById(R.id.faq_loading)

		createBlogRecyclerView()

		// Each new list replaces the adapter's whole contents rather than merging with the rows
		// already shown.
		viewModel.blogItems.observe(viewLifecycleOwner) { data ->
			adapter.setItems(data)
		}
		// GONE, not INVISIBLE, so the hidden animation takes no layout space.
		viewModel.loading.observe(viewLifecycleOwner) { data ->
			faqLoading.visibility = if (data) View.VISIBLE else View.GONE
		}

		// Refresh is skipped when the fragment has no context
		CoroutineScope(Dispatchers.Main).launch {
			context?.resources?.getString(R.string.blog_feed_url)?.let { viewModel.refresh(it) }
		}

		// Return the layout
		return layout
	}

	private fun createBlogRecyclerView() {
		val concatAdapter = ConcatAdapter()

		// Requires the view model's blogItems to already hold a list when the view is created; a
		// null value throws here.
		adapter = BlogItemsAdapter(viewModel.blogItems.value!!)
		// The header is added first, so it fills position 0 and blog items start at position 1;
		// BlogItemsAdapter still sees its own positions starting at 0.
		concatAdapter.addAdapter(BlogHeaderAdapter())
		concatAdapter.addAdapter(adapter)

		// Declares that the RecyclerView's size does not depend on how many items the adapter
		// holds.
		blogItems.setHasFixedSize(true)
		blogItems.layoutManager = LinearLayoutManager(blogItems.context)
		blogItems.adapter = concatAdapter
	}

	override fun className(): String = "BlogFragment"
}
