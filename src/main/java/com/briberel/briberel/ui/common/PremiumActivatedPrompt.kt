/*
 * Popup announcing activation, where the button and the close icon both run dismissCallback and
 * then close the window.
 */
package com.briberel.briberel.ui.common

import android.view.View
import android.widget.ImageButton
import com.briberel.briberel.R
import com.briberel.briberel.repositories.RemoteConfigRepository
import com.briberel.briberel.supporting.setSafeOnClickListener
import com.briberel.briberel.ui.BribeRelButton

class PremiumActivatedPrompt(parent: View,
                             val remoteConfigRepository: RemoteConfigRepository,
                             val dismissCallback: () -> Unit = {}) : PopupPrompt(parent, R.layout.premium_activated) {

    private fun dismissWindow() {
        dismissCallback.invoke()
        popupWindow.dismiss()
    }
    fun show() {
        // Inflates popupLayout, which the lookups below need; a tap on the content still dismisses
        // through popupDismissed, which does not run dismissCallback.
        super.showPopup()

        val letsGo = popupLayout.findViewById<BribeRelButton>(R.id.lets_go)
        letsGo.setSafeOnClickListener {
            dismissWindow()
        }

        val close = popupLayout.findViewById<ImageButton>(R.id.close_btn)
        close.setSafeOnClickListener {
            dismissWindow()
        }


    }




}
