/*
 * Dismiss callback for the popup: it clears showDialog to remove the popup and resets
 * showingCustomise to false.
 */
package com.briberel.briberel.ui.compose.customiseSweep

internal class ShowDismissAction(private val popup: CustomiseSweepPopup) : () -> Unit {
    override fun invoke() {
        popup.showDialog = false
        popup.contentViewModel.showingCustomise.value = false
    }
}
