/*
 * Supplies one footer row for the profile list. It shows the version and environment string from
 * ProfileViewModel and opens social media destinations through Navigator when their icons are
 * tapped. The adapter keeps the view model and passes it to the holder on every bind, so the text
 * is whatever the view model returns at bind time.
 */
package com.briberel.briberel.ui.profile

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.briberel.briberel.R
import com.briberel.briberel.supporting.setSafeOnClickListener
import com.briberel.briberel.ui.Navigator
import com.briberel.briberel.viewmodels.profile.ProfileViewModel

class FooterAdapter(private val viewModel: ProfileViewModel) :
        RecyclerView.Adapter<FooterAdapter.FooterItemHolder>() {

    override fun getItemCount(): Int {
        // There is always exactly one row whatever the view model holds, so onBindViewHolder
        // ignores position.
        return 1
    }

    class FooterItemHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val versionText: TextView = itemView.findViewById(R.id.version_text)
        private val openFacebook: ImageView = itemView.findViewById(R.id.open_facebook)
        private val openInstagram: ImageView = itemView.findViewById(R.id.open_instagram)
        private val openTwitter: ImageView = itemView.findViewById(R.id.open_twitter)
        private val openYouTube: ImageView = itemView.findViewById(R.id.open_youtube)

        /**
         * Each icon's listener passes that icon's own context to Navigator. Every bind assigns new
         * listeners, which replace the ones a recycled holder had before.
         */
        fun bind(viewModel: ProfileViewModel) {
            versionText.text = viewModel.versionAndEnvironment
            openFacebook.setSafeOnClickListener {
                Navigator.instance.navigateToFacebook(openFacebook.context)
            }
            openInstagram.setSafeOnClickListener {
                Navigator.instance.navigateToInstagram(openInstagram.context)
            }
            openTwitter.setSafeOnClickListener {
                Navigator.instance.navigateToTwitter(openTwitter.context)
            }
            openYouTube.setSafeOnClickListener {
                Navigator.instance.navigateToYouTube(openYouTube.context)
            }
        }
    }

    override fun onBindViewHolder(holder: FooterItemHolder, position: Int) {
        holder.bind(viewModel)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FooterItemHolder {
        return LayoutInflater.from(parent.context)
                .inflate(R.layout.profile_footer_item, parent, false).let {
                    FooterItemHolder(it)
                }
    }
}
