/*
 * Shows a popup with three issue categories and a quit button, or, when thankYou is set, only the
 * thank-you layout and quit. show opens the popup and binds its layout. It then attaches listeners
 * that run the matching callback and dismiss the popup, and finally sets visibility from thankYou.
 * quit has no default, so every caller must supply it.
 */
package com.briberel.briberel.ui.game

import android.view.View
import com.briberel.briberel.R
import com.briberel.briberel.databinding.GameReportIssuesPromptBinding
import com.briberel.briberel.supporting.setSafeOnClickListener
import com.briberel.briberel.ui.common.PopupPrompt

class GameReportIssuePrompt(parent: View,
                            private val thankYou: Boolean = false,
                            private val glitches: ()->Unit = {},
                            private val outOfSync: ()->Unit = {},
                            private val audioIssues: ()->Unit = {},
                            private val quit: ()->Unit) : PopupPrompt(parent, R.layout.game_report_issues_prompt) {

    private lateinit var binding: GameReportIssuesPromptBinding

    fun show() {

        super.showPopup(false)

        this.binding = GameReportIssuesPromptBinding.bind(this.popupLayout)

        // Listeners are attached even to buttons that the thankYou flag hides below.
        this.binding.glitchesBtn.setSafeOnClickListener {
            this.glitches()
            this@GameReportIssuePrompt.popupWindow.dismiss()
        }
        this.binding.outOfSyncBtn.setSafeOnClickListener {
            this.outOfSync()
            this@GameReportIssuePrompt.popupWindow.dismiss()
        }
        this.binding.audioIssuesBtn.setSafeOnClickListener {
            this.audioIssues()
            this@GameReportIssuePrompt.popupWindow.dismiss()
        }
        this.binding.quitBtn.setSafeOnClickListener {
            this.quit()
            this@GameReportIssuePrompt.popupWindow.dismiss()
        }

        // The same layout serves both states: thankYou hides the three category buttons and shows
        // the thank-you section, and the quit button's visibility is not changed in either state.
        this.binding.glitchesBtn.visibility = if(this.thankYou) View.GONE else View.VISIBLE
        this.binding.outOfSyncBtn.visibility = if(this.thankYou) View.GONE else View.VISIBLE
        this.binding.audioIssuesBtn.visibility = if(this.thankYou) View.GONE else View.VISIBLE
        this.binding.thankYouLayout.visibility = if(this.thankYou) View.VISIBLE else View.GONE
    }
}
