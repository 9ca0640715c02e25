/*
 * Lists settings rows from SettingsViewModel in a vertical RecyclerView and opens the dark-mode
 * screen when that row is tapped. Unlike the dark-mode screen, it observes and refreshes before
 * configuring the recycler. This still works because the adapter is a field created up front and
 * keeps whatever list it was given until attached. The fragment listens to its own adapter, so
 * taps return through tapProfileItem.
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
import com.briberel.briberel.supporting.navigateToFragment
import com.briberel.briberel.viewmodels.profile.ProfileLink
import com.briberel.briberel.viewmodels.profile.SettingsViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SettingsFragment() : ClassnameExtensionFragment(), ProfileItemsAdapterListener {

    private val settingsViewModel: SettingsViewModel by viewModels()

    private var profileItemsAdapter = ProfileItemsAdapter(listOf(), this)

    private lateinit var profileItems: RecyclerView

    companion object {
        fun newInstance() = SettingsFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.profile_fragment, container, false)

        profileItems = view.findViewById(R.id.profile_items)

        // Updates stop when the view is destroyed, because the observer is bound to
        // viewLifecycleOwner rather than to the fragment.
        settingsViewModel.profileItems.observe(viewLifecycleOwner, { profileItems ->
            profileItemsAdapter.setItems(profileItems)
        })

        settingsViewModel.refresh()

        // Runs after refresh; the adapter already holds any delivered items, so attaching it here
        // shows them.
        createProfileRecyclerView()

        return view
    }

    override fun className(): String {
        return this.javaClass.simpleName
    }

    private fun createProfileRecyclerView() {
        with(profileItems) {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            adapter = profileItemsAdapter
        }
    }

    override fun multiTapProfileItem(link: ProfileLink, context: Context) {}

    override fun tapProfileItem(link: ProfileLink, context: Context) {
        // Only the DarkMode link navigates; every other link falls through and the tap does
        // nothing.
        when (link) {
            ProfileLink.DarkMode -> {
                navigateToFragment(R.id.profile_dark_mode)
            }
        }
    }
}
