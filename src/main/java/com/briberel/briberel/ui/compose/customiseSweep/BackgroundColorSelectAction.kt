/*
 * Click handler that writes its colour into the popup's view model as the selected background
 * colour, replacing the previous value.
 */
package com.briberel.briberel.ui.compose.customiseSweep

import ck.AnimatedBackgroundColour

internal class BackgroundColorSelectAction(
    private val popup: CustomiseSweepPopup,
    private val colour: AnimatedBackgroundColour
) : () -> Unit {
    override fun invoke() {
        popup.previewSweepViewModel.selectedAnimatedBackgroundColour.value = colour
    }
}
