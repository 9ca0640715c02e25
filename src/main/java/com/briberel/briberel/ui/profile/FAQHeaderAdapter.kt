/*
 * Supplies exactly one static header row for a RecyclerView, inflated from
 * profile_faq_header_item, with no data to bind.
 */
package com.briberel.briberel.ui.profile

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.briberel.briberel.R

class FAQHeaderAdapter() : RecyclerView.Adapter<FAQHeaderAdapter.FAQHeaderItemHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FAQHeaderItemHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.profile_faq_header_item, parent, false)

        return FAQHeaderItemHolder(view)
    }

    override fun getItemCount(): Int {
        // Fixed at one so the header shows once whatever the data.
        return 1
    }

    /**
     * Nothing to bind because the header layout is static.
     */
    override fun onBindViewHolder(holder: FAQHeaderItemHolder, position: Int) {
    }

    class FAQHeaderItemHolder(holder: View) : RecyclerView.ViewHolder(holder)
}
