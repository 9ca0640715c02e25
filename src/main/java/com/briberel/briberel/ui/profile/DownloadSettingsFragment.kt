/*
 * Shows the download settings as a vertical list. The view model's profileItems LiveData fills a
 * single adapter, refresh() is asked for on every view creation, and a tap on the Wi-Fi-only item
 * goes back to the view model as a toggle.
 */
package com.briberel.briberel.ui.profile

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.briberel.briberel.R
import com.briberel.briberel.viewmodels.profile.DownloadViewModel
import com.briberel.briberel.viewmodels.profile.ProfileLink
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DownloadSettingsFragment: Hilt_DownloadSettingsFragment(), ProfileItemsAdapterListener {
    companion object {
        fun newInstance() = DownloadSettingsFragment()
    }

    override fun className() = "DownloadSettingsFragment"

    private lateinit var profileItems: RecyclerView
    private val settingsViewModel: DownloadViewModel by viewModels()
    /**
     * Built with the fragment and not the view, starting from an empty list, so the same adapter
     * is reattached each time onCreateView runs. The fragment is passed in as the tap listener.
     */
    private var profileItemsAdapter = ProfileItemsAdapter(listOf(), this)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.profile_fragment, container, false)

        profileItems = view.findViewById(R.id.profile_items)

        // Bound to viewLifecycleOwner, so updates stop when the view is destroyed and do not pile
        // up observers across view recreations.
        settingsViewModel.profileItems.observe(viewLifecycleOwner) {
            profileItemsAdapter.setItems(it)
        }

        settingsViewModel.refresh()

        createProfileRecyclerView()

        return view
    }

    private fun createProfileRecyclerView() {
        profileItems.setHasFixedSize(true)
        profileItems.layoutManager = LinearLayoutManager(profileItems.context)
        profileItems.adapter = profileItemsAdapter
    }

    /**
     * Multi-taps have no effect on this screen.
     */
    override fun multiTapProfileItem(link: ProfileLink, context: Context) {}

    override fun tapProfileItem(link: ProfileLink, context: Context) {
        // Only DownloadWiFiOnly reacts here, and every other link is ignored.
        when(link) {
            ProfileLink.DownloadWiFiOnly -> settingsViewModel.toggleDownloadWifi()
            else -> {}
        }
    }
}
