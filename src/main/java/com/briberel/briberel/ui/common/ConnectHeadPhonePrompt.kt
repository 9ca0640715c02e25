/*
 * Popup asking the user to connect headphones, with one path to close it: the OK button and the
 * popup's dismissal hook both run the caller's callback and then close the window.
 */
package com.briberel.briberel.ui.common

import android.view.View
import androidx.fragment.app.Fragment
import com.briberel.briberel.R
import com.briberel.briberel.supporting.setSafeOnClickListener
import com.briberel.briberel.ui.BribeRelButton

class ConnectHeadPhonePrompt(val parent: View, val dismissCallback: () -> Unit = {}, val fragment: Fragment) : PopupPrompt(parent, R.layout.connect_headphone_prompt) {
    override fun popupDismissed() {
        dismissWindow()
    }

    // The callback runs before the window closes, so the caller can react before the popup goes
    // away.
    private fun dismissWindow() {
        dismissCallback()
        popupWindow.dismiss()
    }

    fun show() {
        showPopup()
        val okButton = popupLayout.findViewById<BribeRelButton>(R.id.okay)
        okButton.setSafeOnClickListener {
            dismissWindow()
        }
    }
}
