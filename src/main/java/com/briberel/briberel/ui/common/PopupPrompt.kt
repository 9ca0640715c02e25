/*
 * Base for centred popup prompts: a subclass passes a layout id, and showPopup inflates it, wraps
 * it in a PopupWindow sized from the display, shows it over the parent and dims what is behind it.
 * Each call replaces popupLayout and popupWindow, so subclasses must call showPopup before
 * touching either field.
 */
package com.briberel.briberel.ui.common

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import com.briberel.briberel.R
import com.briberel.briberel.supporting.dimBackground
import com.briberel.briberel.supporting.setSafeOnClickListener
import kotlin.math.roundToInt

abstract class PopupPrompt(private val parent: View,
                           private val layoutId: Int) {

    /**
     * Set only by showPopup; reading either one earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var popupWindow: PopupWindow
    lateinit var popupLayout : View

    fun showPopup() {
        showPopup(true)
    }

    fun showPopup(dismissOnTouch: Boolean) {
        showPopup(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, dismissOnTouch = dismissOnTouch)
    }
    private fun showPopup(width: Int, height: Int, addMargin: Boolean = true, dismissOnTouch: Boolean) {
        popupLayout = LayoutInflater.from(parent.context).inflate(layoutId, null, false)


        popupWindow = PopupWindow(popupLayout, width, height, false)

        val margin = if(addMargin) 2 * parent.resources.getDimension(R.dimen.BribeRelMargin).roundToInt() else 0
        val parentWidth = parent.resources.displayMetrics.widthPixels
        val parentHeight = parent.resources.displayMetrics.heightPixels
        // Wrap and match widths both become the display width minus a margin on each side; e.g. a
        // 1080 px display and a 16 px margin dimension give 1080 - 32 = 1048 px.
        popupWindow.width = if(width == ViewGroup.LayoutParams.WRAP_CONTENT || width == ViewGroup.LayoutParams.MATCH_PARENT) parentWidth - margin else width
        popupWindow.height = if(height == ViewGroup.LayoutParams.MATCH_PARENT) parentHeight - margin else height
        popupWindow.showAtLocation(parent, Gravity.CENTER, 0,0)

        val dimBackgroundPercentage = parent.context.resources.getInteger(R.integer.BackgroundDimPercent) / 100.0f
        popupWindow.dimBackground(dimBackgroundPercentage)
        popupWindow.isOutsideTouchable = false

        // Without this listener, a tap on the content leaves the popup open.
        if (!dismissOnTouch) return


        popupWindow.contentView.setSafeOnClickListener {
            popupDismissed()
        }
    }

    open fun popupDismissed() {
        popupWindow.dismiss()
    }

    /**
     * Passes the display width itself and skips the margin, so the popup fills the screen both
     * ways.
     */
    fun showMatchParent() {
        showPopup(parent.resources.displayMetrics.widthPixels, ViewGroup.LayoutParams.MATCH_PARENT, false, true)
    }
}
