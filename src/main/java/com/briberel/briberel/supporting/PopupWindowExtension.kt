/*
 * Adds the dim-behind flag to a popup's window and pushes the changed layout params to the
 * WindowManager.
 */
package com.briberel.briberel.supporting

import android.content.Context.WINDOW_SERVICE
import android.view.WindowManager
import android.widget.PopupWindow

/**
 * [dimBackground] Dims the window behind this popup by [dimAmount].
 */
fun PopupWindow.dimBackground(dimAmount: Float) {
    val wm = this.contentView.context.getSystemService(WINDOW_SERVICE) as WindowManager
    // The root view only carries WindowManager.LayoutParams once the popup is attached to its
    // window, so this must run after the popup is shown.
    val p1 = this.contentView.rootView.layoutParams as WindowManager.LayoutParams
    p1.apply {
        flags = flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND
        this.dimAmount = dimAmount
    }
    // Changing the params object alone has no effect until the window manager relayouts the view.
    wm.updateViewLayout(this.contentView.rootView, p1)
}
