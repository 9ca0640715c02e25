/*
 * Shows a popup whose title, button captions and extra controls depend on the dialog type. show
 * opens the popup, binds its layout and then configures it, so binding is set only once show has
 * run. PAUSE gets the full menu with resume and an underlined report link. RESTART and QUIT become
 * confirmations with those controls hidden. Each button runs its callback and then dismisses the
 * popup. A null type leaves the layout as inflated, with no listeners attached.
 */
package com.briberel.briberel.ui.game

import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.View
import com.briberel.briberel.R
import com.briberel.briberel.databinding.GamePausePromptBinding
import com.briberel.briberel.supporting.setSafeOnClickListener
import com.briberel.briberel.ui.common.PopupPrompt

class GamePausePrompt(parent: View,
                      private val dialogType: GamePauseType? = GamePauseType.PAUSE,
                      private val resume: ()->Unit = {},
                      private val restart: ()->Unit = {},
                      private val quit: ()->Unit = {},
                      private val reportIssue: ()->Unit = {}) : PopupPrompt(parent, R.layout.game_pause_prompt) {

    private lateinit var binding: GamePausePromptBinding

    // In the full menu, restartTitle and quitTitle are ignored and fixed captions are used
    // instead; the confirmation layout uses the titles passed in.
    private fun showPauseRestartQuitUI(title: String, restartTitle: String, quitTitle: String, fullMenu: Boolean) {

        this.binding.title.text = title

        this.binding.restartBtn.setSafeOnClickListener {
            this.restart()
            this@GamePausePrompt.popupWindow.dismiss()
        }
        this.binding.quitBtn.setSafeOnClickListener {
            this.quit()
            this@GamePausePrompt.popupWindow.dismiss()
        }

        if(fullMenu) {
            this.binding.resumeBtn.visibility = View.VISIBLE
            this.binding.restartBtn.setButtonTitle("RESTART")
            this.binding.quitBtn.setButtonTitle("QUIT")
            this.binding.resumeBtn.setSafeOnClickListener {
                this.resume()
                this@GamePausePrompt.popupWindow.dismiss()
            }

            // The span covers the whole text, so all of "Report Issue" is underlined.
            val content = SpannableString("Report Issue")
            content.setSpan(UnderlineSpan(), 0, content.length, 0)
            this.binding.reportIssue.text = content

            this.binding.reportIssue.setSafeOnClickListener {
                this.reportIssue()
                this@GamePausePrompt.popupWindow.dismiss()
            }
        }
        else {
            this.binding.resumeBtn.visibility = View.GONE
            this.binding.restartBtn.setButtonTitle(restartTitle)
            this.binding.quitBtn.setButtonTitle(quitTitle)
            this.binding.reportIssue.visibility = View.GONE
        }
    }

    fun show() {

        super.showPopup(false)

        this.binding = GamePausePromptBinding.bind(this.popupLayout)

        when(dialogType) {
            GamePauseType.PAUSE -> this.showPauseRestartQuitUI("Paused", "RESTART", "QUIT", true)
            // For RESTART the restart button confirms. For QUIT the captions swap: restart shows
            // "GO BACK" and quit shows "YES I'M SURE", but each button still runs its own
            // callback.
            GamePauseType.RESTART -> this.showPauseRestartQuitUI("Are you sure you want to restart?", "YES I'M SURE", "GO BACK", false)
            GamePauseType.QUIT -> this.showPauseRestartQuitUI("Are you sure you want to quit?", "GO BACK", "YES I'M SURE", false)
            null -> {}
        }
    }
}
