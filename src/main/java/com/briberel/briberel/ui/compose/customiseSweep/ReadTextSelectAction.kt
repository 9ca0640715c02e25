/*
 * Click handler that writes its read-text colour into the popup's view model as the current
 * selection.
 */
package com.briberel.briberel.ui.compose.customiseSweep

import ck.ReadTextColour

internal class ReadTextSelectAction(
    private val popup: CustomiseSweepPopup,
    private val colour: ReadTextColour
) : () -> Unit {
    override fun invoke() {
        popup.previewSweepViewModel.selectedReadTextColour.value = colour
    }
}
