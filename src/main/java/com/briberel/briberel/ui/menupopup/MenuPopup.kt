/*
 * Inflates a popup menu layout and shows it as a focusable, full-width, wrap-height window at the
 * bottom of the parent's window, calls dimBackground, and then fills its list from the view
 * model's menu items. Only show should be called from outside: createMenuItems reads popupWindow
 * and itemsList, which are lateinit and assigned only in show.
 */
package com.briberel.briberel.ui.menupopup

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.briberel.briberel.R
import com.briberel.briberel.repositories.IconRepository
import com.briberel.briberel.supporting.dimBackground
import com.briberel.briberel.viewmodels.PopupMenuViewModel

class MenuPopup(
    var parent: View,
    var context: Context,
    var viewModel: PopupMenuViewModel,
    private val iconRepository: IconRepository? = null
) {
    lateinit var popupWindow: PopupWindow
    lateinit var itemsList: RecyclerView

    private fun createMenuItems() {
        // Uses LinearLayoutManager for a vertical single-column list, and hands the adapter the
        // popup window so that item clicks can dismiss it.
        with(itemsList) {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context)
            adapter = MenuPopupItemsAdapter(viewModel.menuItems, popupWindow, iconRepository)
        }
    }

    fun show() {
        val view = LayoutInflater.from(context).inflate(R.layout.popup_menu, null, false)
        itemsList = view.findViewById(R.id.menu_items)

        popupWindow = PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
            .apply {
                showAtLocation(parent, Gravity.BOTTOM, 0, 0)
                dimBackground(0.3f)
                isOutsideTouchable = true
            }

        // Runs last because the adapter needs popupWindow, which is assigned only on the line
        // above.
        createMenuItems()
    }

}
