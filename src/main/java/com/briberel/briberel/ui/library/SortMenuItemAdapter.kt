/*
 * Fills the list inside a sort popup. Each row shows a title and an icon that is visible only for
 * the currently selected sort. Tapping a row closes the popup and then runs that item's action
 * with its sort filter.
 */
package com.briberel.briberel.ui.library

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow

import androidx.recyclerview.widget.RecyclerView

import com.briberel.briberel.databinding.SortMenuItemLayoutBinding
import com.briberel.briberel.supporting.setSafeOnClickListener
import com.briberel.briberel.viewmodels.SortPopupItemMenuViewModel

class SortMenuItemAdapter(
    private var menuItems: List<SortPopupItemMenuViewModel>,
    private var popupWindow: PopupWindow
): RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    class SortMenuItemHolder(val binding: SortMenuItemLayoutBinding): RecyclerView.ViewHolder(binding.root) {
        fun bind(menu: SortPopupItemMenuViewModel) {
            binding.menuSongIcon.setImageResource(menu.icon)
            // INVISIBLE, unlike GONE, keeps the icon's space, so titles stay aligned whether or
            // not a row is the selected sort.
            binding.menuSongIcon.visibility = if (menu.selectedSort) View.VISIBLE else View.INVISIBLE
            binding.menuTitle.setText(menu.title)
        }
    }

    override fun getItemCount(): Int {
        return menuItems.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val menu = menuItems[position]
        if (holder is SortMenuItemHolder) {
            holder.bind(menu)
        }
        // The listener is attached to every holder, not only a SortMenuItemHolder, and it captures
        // the item for this position.
        holder.itemView.setSafeOnClickListener {
            // Dismissing first means the action runs after the menu has already closed.
            popupWindow.dismiss()
            menu.actionFuc.invoke(menu.sortFilter)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Inflated without a parent, so layout attributes on the row's root are not resolved
        // against the RecyclerView.
        val binding = SortMenuItemLayoutBinding.inflate(LayoutInflater.from(parent.context))
        return SortMenuItemHolder(binding)
    }
}
