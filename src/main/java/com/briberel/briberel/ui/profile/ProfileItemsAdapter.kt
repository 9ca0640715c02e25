/*
 * Renders a list of ProfileItemViewModel entries in two row layouts chosen by each entry's link.
 * AccountDetail entries get a row with only title and subtitle; every other link gets a full row
 * with icon, toggle and menu button. getItemViewType picks the type and onCreateViewHolder
 * inflates the matching binding. onBindViewHolder then fills the row and, for full rows only,
 * passes taps to the listener with the link and the row's context.
 */
package com.briberel.briberel.ui.profile

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.briberel.briberel.R
import com.briberel.briberel.databinding.ProfileItemAccountDetailBinding
import com.briberel.briberel.databinding.ProfileItemBinding
import com.briberel.briberel.supporting.setSafeOnClickListener
import com.briberel.briberel.viewmodels.profile.ProfileItemViewModel
import com.briberel.briberel.viewmodels.profile.ProfileLink

class ProfileItemsAdapter(
    private var profileItems: List<ProfileItemViewModel>,
    private var listener: ProfileItemsAdapterListener,
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * View-type codes shared by getItemViewType and onCreateViewHolder; they must stay distinct so
     * the two methods agree.
     */
    companion object {
        const val ProfileItem = 1
        const val AccountDetail = 2
    }

    override fun getItemCount(): Int = profileItems.size

    override fun getItemViewType(position: Int): Int {
        super.getItemViewType(position)

        return when (profileItems[position].link) {
            ProfileLink.AccountDetail -> {
                // Same value as AccountDetail, so an entry whose link is AccountDetail returns 2
                // and gets the account-detail layout.
                2
            }
            else -> ProfileItem
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val profileItem = profileItems[position]

        if (holder is ProfileItemHolder) {
            holder.bind(profileItem)

            // setSafeOnClickListener sorts plain taps to tapProfileItem and rapid repeats to
            // multiTapProfileItem. Both lambdas capture this position's item, so rebinding a
            // recycled holder replaces them with the new item's link.
            holder.itemView.setSafeOnClickListener(
                onSafeClick =  {
                    val profileLink = profileItem.link
                    listener.tapProfileItem(
                        profileLink,
                        holder.itemView.context
                    )
                },
                onMultiClick = {
                    val profileLink = profileItem.link
                    listener.multiTapProfileItem(
                        profileLink,
                        holder.itemView.context
                    )
                }
            )

            // The toggle has its own listener and reports only plain taps. bind shows it only on
            // DownloadWiFiOnly rows.
            holder.binding.itemSelected.setSafeOnClickListener {
                val profileLink = profileItem.link
                listener.tapProfileItem(
                    profileLink,
                    holder.itemView.context
                )
            }

        }

        // Account-detail rows are filled but get no click handler.
        if (holder is ItemAccountDetailHolder) {
            holder.bind(profileItem)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            // Any viewType other than AccountDetail falls through to the full row layout.
            AccountDetail -> {
                ItemAccountDetailHolder(
                    ProfileItemAccountDetailBinding.inflate(
                        layoutInflater,
                        parent,
                        false
                    )
                )
            }
            else -> ProfileItemHolder(ProfileItemBinding.inflate(layoutInflater, parent, false))
        }
    }

    class ProfileItemHolder(val binding: ProfileItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(profileItem: ProfileItemViewModel) {
            binding.profileIcon.setImageResource(profileItem.icon)
            binding.profileTitle.text = profileItem.title
            binding.profileSubtitle.text = profileItem.subTitle
            // An empty subtitle is set to GONE so it takes no space in the row.
            binding.profileSubtitle.visibility = if (profileItem.subTitle.isNotEmpty()) {
                View.VISIBLE
            } else {
                View.GONE
            }
            // The toggle and the menu button are mutually exclusive: DownloadWiFiOnly shows the
            // toggle, and every other link shows the menu button.
            binding.itemSelected.visibility = if (profileItem.link == ProfileLink.DownloadWiFiOnly) {
                View.VISIBLE
            } else {
                View.GONE
            }
            binding.itemSelected.isChecked = profileItem.selected
            binding.menuButton.visibility = if (profileItem.link != ProfileLink.DownloadWiFiOnly) {
                View.VISIBLE
            } else {
                View.GONE
            }
            if (profileItem.link == ProfileLink.UpgradeToPremium) {
                binding.linearLayout.setBackgroundResource(R.drawable.premium_profile_background)
                binding.sticker.visibility = View.VISIBLE
            }
        }
    }

    class ItemAccountDetailHolder(val binding: ProfileItemAccountDetailBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(profileItem: ProfileItemViewModel) {
            binding.profileTitle.text = profileItem.title
            binding.profileSubtitle.text = profileItem.subTitle
        }
    }

    /**
     * Replaces the whole list and calls notifyDataSetChanged, so every visible row is rebound
     * rather than diffed.
     */
    fun setItems(items: List<ProfileItemViewModel>) {
        profileItems = items
        notifyDataSetChanged()
    }
}
