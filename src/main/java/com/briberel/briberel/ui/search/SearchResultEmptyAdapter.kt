/*
 * Supplies one fixed row, inflated from search_request_song, with a single button. The button
 * opens the song request screen when the view model reports the feature available, and otherwise
 * the members-only screen for KaraokeRequest. The check runs at tap time, not at bind time, so a
 * change in availability applies on the next tap.
 */
package com.briberel.briberel.ui.search

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.briberel.briberel.R
import com.briberel.briberel.supporting.setSafeOnClickListener
import com.briberel.briberel.ui.Navigator
import com.briberel.briberel.viewmodels.SearchViewModel
import com.briberel.briberel.viewmodels.onboarding.OnboardingCarouselLink

class SearchResultEmptyAdapter(val viewModel: SearchViewModel) :
    RecyclerView.Adapter<SearchResultEmptyAdapter.SearchResultEmptyHolder>() {

    override fun onBindViewHolder(holder: SearchResultEmptyHolder, position: Int) {
        holder.bind(viewModel)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchResultEmptyHolder {
        val root =
            LayoutInflater.from(parent.context).inflate(R.layout.search_request_song, parent, false)
        return SearchResultEmptyHolder(root)
    }

    /**
     * Always exactly one row, whatever the view model holds.
     */
    override fun getItemCount() = 1

    class SearchResultEmptyHolder(val holder: View) : RecyclerView.ViewHolder(holder) {

        /**
         * Looked up once when the holder is created, not on each bind.
         */
        val button = itemView.findViewById<TextView>(R.id.song_request_button)

        fun bind(viewModel: SearchViewModel) {
            // Set again on every bind, replacing the previous listener.
            button.setSafeOnClickListener {
                if (viewModel.isKaraokeRequestFeatureAvailable()) {
                    // Passes the button's context and "SEARCH" as the from argument.
                    Navigator.instance.navigateToSongRequest(
                        context = button.context,
                        from = "SEARCH"
                    )
                } else {
                    Navigator.instance.navigateToMembersOnly(
                        context = button.context,
                        link = OnboardingCarouselLink.KaraokeRequest
                    )
                }
            }
        }
    }
}
