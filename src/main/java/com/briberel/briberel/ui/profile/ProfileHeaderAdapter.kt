/*
 * Supplies the single header row of the profile list, which shows the view model's selected
 * picture and decides what a tap on it does. bind reads selectedUrl.value each time, so the owning
 * fragment calls update when that value changes to redraw the picture. A tap first checks the
 * network, then the feature flag. It then either asks the listener to open the picture chooser or
 * opens the members-only screen.
 */
package com.briberel.briberel.ui.profile

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.briberel.briberel.R
import com.briberel.briberel.supporting.setSafeOnClickListener
import com.briberel.briberel.ui.Navigator
import com.briberel.briberel.ui.common.ErrorPrompt
import com.briberel.briberel.ui.common.ProfileImageView
import com.briberel.briberel.viewmodels.onboarding.OnboardingCarouselLink
import com.briberel.briberel.viewmodels.profile.ProfileViewModel

class ProfileHeaderAdapter(
    private var viewModel: ProfileViewModel,
    var listener: ProfileHeaderAdapterListener
) :

    RecyclerView.Adapter<ProfileHeaderAdapter.HeaderItemHolder>() {

    override fun onBindViewHolder(holder: HeaderItemHolder, position: Int) {
        holder.bind(viewModel)
        // The listener is reattached on every bind, so a rebound holder still routes taps through
        // profileClicked.
        holder.itemView.setSafeOnClickListener {
            profileClicked(holder.itemView)
        }
    }

    override
    fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HeaderItemHolder {
        return HeaderItemHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.profile_header_item,
                parent,
                false
            )
        )
    }

    class HeaderItemHolder(holder: View) : RecyclerView.ViewHolder(holder) {
        private val imageProfileView = itemView.findViewById<ProfileImageView>(
            R.id.profile_image_view
        )

        fun bind(viewModel: ProfileViewModel) {
            // Sets the add-picture drawable as the default. It then passes the current URL with
            // that same drawable, since the URL may still be null.
            imageProfileView.setDefaultIcon(R.drawable.add_profile_picture)
            imageProfileView.setProfilePicture(
                viewModel.selectedUrl.value,
                R.drawable.add_profile_picture
            )
        }
    }

    /**
     * The header is always exactly one row, regardless of view model state.
     */
    override fun getItemCount(): Int = 1

    private fun profileClicked(view: View) {
        // Offline always shows the error prompt. Online with the feature enabled opens the
        // chooser, and online without it opens the members-only carousel.
        if (viewModel.hasNetwork()) {
            if (viewModel.featureEnabled())
                listener.navigateToChooseProfilePicture()
            else
                Navigator.instance.navigateToMembersOnly(
                    view.context,
                    link = OnboardingCarouselLink.CustomiseProfile
                )
        } else {
            ErrorPrompt(
                view,
                "Not available offline!",
                "Please go back online to use this feature!"
            ).show()
        }
    }

    fun update() {
        // Rebinds the one header row, which rereads selectedUrl.value.
        notifyDataSetChanged()
    }
}
