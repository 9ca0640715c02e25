/*
 * Shows a vertical list of appearance choices supplied by ProfileDarkModeViewModel and turns a tap
 * on one of them into a night-mode value sent back to that view model. onCreateView inflates the
 * layout and attaches the adapter to the RecyclerView. It then observes the view model's items and
 * calls refresh so the adapter gets its first list. The fragment is the adapter's listener, so row
 * taps come back through tapProfileItem.
 */
package com.briberel.briberel.ui.profile

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDelegate
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.briberel.briberel.R
import com.briberel.briberel.viewmodels.profile.ProfileDarkModeViewModel
import com.briberel.briberel.viewmodels.profile.ProfileLink
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DarkModeFragment(
       ) : ClassnameExtensionFragment(), ProfileItemsAdapterListener {

    private val darkModeViewModel: ProfileDarkModeViewModel by viewModels()

    /**
     * Built with an empty list and this fragment as listener, so it exists before any view does;
     * rows only appear once setItems delivers the observed list.
     */
    private var profileItemsAdapter = ProfileItemsAdapter(listOf(), this)

    private lateinit var profileItems: RecyclerView

    companion object {
        fun newInstance(
        ): DarkModeFragment {
            return DarkModeFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.profile_dark_mode_fragment, container, false)

        profileItems = view.findViewById(R.id.profile_items)

        // The recycler is configured before observing and refreshing, so the first emitted list
        // lands in an adapter already attached to the view.
        createProfileRecyclerView()

        // Tying the observer to viewLifecycleOwner stops updates once the view is destroyed, even
        // while the fragment itself lives on.
        darkModeViewModel.profileItems.observe(viewLifecycleOwner, { profileItems ->
            profileItemsAdapter.setItems(profileItems)
        })

        darkModeViewModel.refresh()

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

    /**
     * Repeated taps are deliberately ignored here; only single taps change the mode.
     */
    override fun multiTapProfileItem(link: ProfileLink, context: Context) {}

    override fun tapProfileItem(link: ProfileLink, context: Context) {
        // Each link maps to one AppCompatDelegate mode, and any other link falls through without
        // action.
        when (link) {
            ProfileLink.DarkMode -> {
                darkModeViewModel.setDarkMode(AppCompatDelegate.MODE_NIGHT_YES)
            }
            ProfileLink.LightMode -> {
                darkModeViewModel.setDarkMode(AppCompatDelegate.MODE_NIGHT_NO)
            }
            ProfileLink.SystemDarkMode -> {
                darkModeViewModel.setDarkMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
            }
        }
    }
}
