/*
 * Shows FAQ entries in a list, with a Lottie animation while loading. The view model's faqItems
 * LiveData drives the adapter, its loading LiveData drives the animation's visibility, and
 * refresh() is launched once per view creation.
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
import com.briberel.briberel.viewmodels.profile.ProfileFAQViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint
class FAQFragment: Hilt_FAQFragment() {
    override fun className() = "FAQFragment"

    private lateinit var faqItems: RecyclerView
    private lateinit var faqLoading: LottieAnimationView

    /**
     * Set inside createFAQRecyclerView, so the faqItems observer below must be registered after
     * that call.
     */
    private lateinit var adapter: FAQItemsAdapter
    private val viewModel: ProfileFAQViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        inflater.inflate(R.layout.profile_faq_fragment, container, false).also {
        faqItems = it.findViewById(R.id.faq_items)
        faqLoading = it.findViewById(R.id.faq_loading)

        createFAQRecyclerView()
        viewModel.faqItems.observe(viewLifecycleOwner) { adapter.setItems(it) }
        // True shows the animation, and false sets it to GONE so it takes no layout space.
        viewModel.loading.observe(viewLifecycleOwner) {
            faqLoading.visibility = if(it) View.VISIBLE else View.GONE
        }
        // Launched on the main dispatcher, so onCreateView returns without waiting, and results
        // arrive through the observers above.
        CoroutineScope(Dispatchers.Main).launch { viewModel.refresh() }
    }

    private fun createFAQRecyclerView() {
        val concatAdapter = ConcatAdapter()
        // viewModel.faqItems must already hold a value here because of the !!. The adapter is also
        // kept in the field so the observer can pass it new items.
        concatAdapter.addAdapter(FAQItemsAdapter(viewModel.faqItems.value!!).also {
            adapter = it
        })
        faqItems.run {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context)
            // Inside run, adapter resolves to the RecyclerView's property and not to the fragment
            // field.
            adapter = concatAdapter
        }
    }
}
