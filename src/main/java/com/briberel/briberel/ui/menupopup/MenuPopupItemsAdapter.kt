/*
 * Adapts a list of popup menu item view models to rows in the popup's RecyclerView. There is one
 * view type, so every holder is a MenuItemHolder. On each bind the adapter may call loadImageUrl,
 * then fills the row's icon, icon size, title and subtitle. It also attaches a click handler that
 * closes the owning popup and then runs the item's action.
 */
package com.briberel.briberel.ui.menupopup

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.briberel.briberel.R
import com.briberel.briberel.repositories.IconRepository
import com.briberel.briberel.supporting.loadImageUrl
import com.briberel.briberel.supporting.setSafeOnClickListener
import com.briberel.briberel.viewmodels.IconShape
import com.briberel.briberel.viewmodels.PopupMenuItemViewModel
import com.squareup.picasso.Picasso

class MenuPopupItemsAdapter(
    private var menuItems: List<PopupMenuItemViewModel>,
    private var popupWindow: PopupWindow,
    private val iconRepository: IconRepository? = null
): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    class MenuItemHolder(holder: View) : RecyclerView.ViewHolder(holder) {
        private val menuTitle: TextView = itemView.findViewById(R.id.menu_title)
        private val menuSubtitle: TextView = itemView.findViewById(R.id.menu_subtitle)
        private val menuIcon: ImageView = itemView.findViewById(R.id.menu_icon)

        fun bind(menu: PopupMenuItemViewModel) {
            // If an item has both a resource icon and an imageUrl, the resource is set first, and
            // Picasso's loaded image then replaces it.
            menu.icon?.let {
                menuIcon.setImageResource(it)
            }

            menu.imageUrl?.let {
                Picasso.get()
                    .load(it)
                    .into(menuIcon)
            }

            // Square uses one dimension for both sides, while Rectangle takes separate height and
            // width dimensions. Any other shape leaves the icon's current layout params untouched.
            when (menu.iconShape) {
                IconShape.Square -> {
                    menuIcon.layoutParams.height = itemView.resources.getDimension(R.dimen.PopupMenuIconSquareSize).toInt()
                    menuIcon.layoutParams.width = itemView.resources.getDimension(R.dimen.PopupMenuIconSquareSize).toInt()
                }
                IconShape.Rectangle -> {
                    menuIcon.layoutParams.height = itemView.resources.getDimension(R.dimen.PopupMenuIconRectangleHeight).toInt()
                    menuIcon.layoutParams.width = itemView.resources.getDimension(R.dimen.PopupMenuIconRectangleWidth).toInt()
                }
                else -> { }
            }

            menuTitle.text = menu.title
            menuSubtitle.text = menu.subtitle
            // A null or empty subtitle uses GONE rather than INVISIBLE, so the row takes no space
            // for it.
            menuSubtitle.visibility = if (menu.subtitle.isNullOrEmpty()) View.GONE else View.VISIBLE
        }
    }

    override fun getItemCount(): Int {
        return menuItems.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val menu = menuItems[position]
        // This runs only when a repository was passed in, and it runs before bind on the same menu
        // item.
        if (iconRepository != null) {
            loadImageUrl(iconRepository, position, menu)
        }
        if (holder is MenuItemHolder) {
            holder.bind(menu)
        }
        // The popup is dismissed before actionFunc, so the action runs with the menu already
        // closed.
        holder.itemView.setSafeOnClickListener {
            popupWindow.dismiss()
            menu.actionFunc()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The parent supplies layout params, but attachToRoot is false because RecyclerView
        // attaches rows itself.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.popup_menu_item, parent, false)
        return MenuItemHolder(view)
    }
}
