/*
 * Shows library entries in a RecyclerView, each row with a title and an icon taken from a
 * LibraryItemModel. Each holder inflates its own binding once, onBindViewHolder fills it from the
 * item at that position, and a tap passes that item to the onClick callback given at construction.
 */
package com.briberel.briberel.ui.library

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.briberel.briberel.databinding.LibraryLayoutItemsBinding
import com.briberel.briberel.repositories.models.LibraryItemModel
import com.briberel.briberel.supporting.setSafeOnClickListener

class LibraryItemsAdapter(private var libraryItems: ArrayList<LibraryItemModel>, private val onClick: (LibraryItemModel) -> Unit)
    : RecyclerView.Adapter<LibraryItemsAdapter.LibraryItemHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LibraryItemHolder {
        val layout = LibraryLayoutItemsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return LibraryItemHolder(layout)
    }

    override fun getItemCount(): Int {
        return libraryItems.size
    }

    override fun onBindViewHolder(holder: LibraryItemHolder, position: Int) {
        val item = libraryItems[position]
        holder.bind(item)
        // The listener is set again on every bind, so a recycled row reports the item it now shows
        // and not the one it showed before.
        holder.itemView.setSafeOnClickListener {
            onClick(item)
        }
    }

    class LibraryItemHolder(val binding: LibraryLayoutItemsBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(libraryItems: LibraryItemModel) {
            binding.mainTitle.text = libraryItems.title
            binding.icon.setImageResource(libraryItems.icon)
        }
    }
}
