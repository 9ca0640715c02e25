/*
 * Popup that shows an error title and message and either wraps its content or fills the screen.
 * The back button runs retry and then closes the popup, while the close button only closes it.
 */
package com.briberel.briberel.ui.common

import android.view.View
import android.widget.TextView
import com.briberel.briberel.R
import com.briberel.briberel.supporting.setSafeOnClickListener
import com.briberel.briberel.ui.BribeRelButton

/**
 * A null layout falls back to the standard error layout. A null errorSize behaves like
 * WrapContent, because only FullScreen is checked.
 */
class ErrorPrompt(parent: View,
                  private val title: String,
                  private val message: String,
                  layout: Int? = null,
                  private val errorSize: ErrorSize? = ErrorSize.WrapContent,
                  private val retry: () -> Unit = {}
) : PopupPrompt(parent, layout ?: R.layout.error_prompt) {

    private fun showPopupSize() {
        if (errorSize == ErrorSize.FullScreen) {
            showMatchParent()
        } else {
            showPopup()
        }
    }

    fun show() {
        showPopupSize()
        val titleView = popupLayout.findViewById<TextView>(R.id.error_title)
        // The safe calls leave the text unset when a custom layout has no title or message view.
        titleView?.text = title
        val messageView = popupLayout.findViewById<TextView>(R.id.error_text)
        messageView?.text = message
        val backBtn = popupLayout.findViewById<BribeRelButton>(R.id.back)
        backBtn.setSafeOnClickListener {
            retry()
            popupWindow.dismiss()
        }
        val closeBtn = popupLayout.findViewById<View>(R.id.close_btn)
        closeBtn.setSafeOnClickListener {
            popupWindow.dismiss()
        }
    }
}
