/*
 * Shows FAQ entries that expand or collapse when a row is tapped: the tap flips that entry's
 * hidden flag and redraws the list. The adapter owns the current list, which setItems replaces
 * whole. The holder only reads each view model's title, text and hidden state when bound, so the
 * open or closed state lives in the view model objects, not in the recycled views.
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
import com.briberel.briberel.viewmodels.profile.ProfileFAQItemViewModel

class FAQItemsAdapter(private var items: List<ProfileFAQItemViewModel>) :
        RecyclerView.Adapter<FAQItemsAdapter.FAQItemHolder>() {

    class FAQItemHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val title: TextView = itemView.findViewById(R.id.faq_title)
        private val text: TextView = itemView.findViewById(R.id.faq_text)
        private val openFAQ: ImageView = itemView.findViewById(R.id.open_faq)

        /**
         * A hidden entry sets its answer to GONE, which frees the space it took, and shows the
         * down chevron. A visible entry shows the up chevron.
         */
        fun bind(profileItemViewModel: ProfileFAQItemViewModel) {
            title.text = profileItemViewModel.title
            text.text = profileItemViewModel.text
            text.visibility = if (profileItemViewModel.hidden) View.GONE else View.VISIBLE
            openFAQ.setImageResource(if (profileItemViewModel.hidden) R.drawable.chevron_down else R.drawable.chevron_up)
        }
    }

    override fun onBindViewHolder(holder: FAQItemHolder, position: Int) {
        // Holders are recycled, so the listener is set again on every bind and captures the item
        // now at this position.
        items[position].also { item ->
            holder.itemView.setSafeOnClickListener {
                item.hidden = !item.hidden
                notifyDataSetChanged()
            }
            holder.bind(item)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FAQItemHolder {
        return LayoutInflater.from(parent.context)
                .inflate(R.layout.profile_faq_item, parent, false).let {
                    FAQItemHolder(it)
                }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    fun setItems(itemViewModels: List<ProfileFAQItemViewModel>) {
        this.items = itemViewModels
        notifyDataSetChanged()
    }
}
