/*
 * Popup that shows an error title and message from the retry layout. The back button and the close
 * button both just dismiss the window, and no other action runs on either.
 */
package com.briberel.briberel.ui.common

import android.view.View
import android.widget.TextView
import com.briberel.briberel.R
import com.briberel.briberel.supporting.setSafeOnClickListener
import com.briberel.briberel.ui.BribeRelButton

class ErrorPromptRetry(private var parent: View,
                       private val title: String,
                       private val message: String
) : PopupPrompt(parent, R.layout.error_prompt_retry) {

    fun show() {
        showPopup()
        val titleView = popupLayout.findViewById<TextView>(R.id.error_title)
        // The null-safe assignments let a layout without the title or message view still show.
        titleView?.text = title
        val messageView = popupLayout.findViewById<TextView>(R.id.error_text)
        messageView?.text = message
        val backBtn = popupLayout.findViewById<BribeRelButton>(R.id.back)
        backBtn.setSafeOnClickListener {
            popupWindow.dismiss()
        }
        val closeBtn = popupLayout.findViewById<View>(R.id.close_btn)
        closeBtn.setSafeOnClickListener {
            popupWindow.dismiss()
        }
    }
}
