/*
 * Click handler that writes its font into the popup's view model as the selected font.
 */
package com.briberel.briberel.ui.compose.customiseSweep

import ck.FontChoice

internal class FontSelectAction(
    private val popup: CustomiseSweepPopup,
    private val font: FontChoice
) : () -> Unit {
    override fun invoke() {
        popup.previewSweepViewModel.selectedFont.value = font
    }
}
