/*
 * Click handler for the SAVE & CLOSE button. It passes the three preview selections to the player
 * view model through saveElfCustomisation, then clears showDialog so the popup leaves composition.
 */
package com.briberel.briberel.ui.compose.customiseSweep

import android.view.View

import com.briberel.lyrictrackerdroid.model.AnimatedBackgroundColour
import com.briberel.lyrictrackerdroid.model.FontChoice
import com.briberel.lyrictrackerdroid.model.ReadTextColour

internal class SaveButtonClick(private val popup: CustomiseSweepPopup) : (View) -> Unit {
    public override fun invoke(it: View) {
        // Each cast throws if its selection is null or of another type, before anything is saved.
        // Only showDialog is cleared afterwards; showingCustomise is left as it was.
        val animatedBackgroundColour =
            popup.previewSweepViewModel.selectedAnimatedBackgroundColour
                .value as AnimatedBackgroundColour
        val font = popup.previewSweepViewModel.selectedFont
            .value as FontChoice
        popup.contentViewModel.saveElfCustomisation(
            animatedBackgroundColour,
            font,
            popup.previewSweepViewModel.selectedReadTextColour
                .value as ReadTextColour
        )
        popup.showDialog = false
    }
}
