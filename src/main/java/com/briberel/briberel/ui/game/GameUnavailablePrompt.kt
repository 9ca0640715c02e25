/*
 * Shows the game-unavailable popup through PopupPrompt. show() opens it and only then wires the
 * okay button, whose click runs dismissCallback first and then closes the popup window.
 */
package com.briberel.briberel.ui.game

import android.view.View
import androidx.fragment.app.Fragment
import com.briberel.briberel.R
import com.briberel.briberel.supporting.setSafeOnClickListener
import com.briberel.briberel.ui.BribeRelButton
import com.briberel.briberel.ui.common.PopupPrompt

class GameUnavailablePrompt(val parent: View, val dismissCallback: () -> Unit = {}, val fragment: Fragment):PopupPrompt(parent, R.layout.game_unavailable_prompt) {
    private fun dismissWindow() {
        dismissCallback()
        popupWindow.dismiss()
    }

    fun show() {
        super.showPopup()
        popupLayout.findViewById<BribeRelButton>(R.id.okay).setSafeOnClickListener { dismissWindow() }
    }
}
