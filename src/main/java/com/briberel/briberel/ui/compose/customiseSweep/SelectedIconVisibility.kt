/*
 * Content that background colour cells pass to AnimatedVisibility. It ignores the scope and draws
 * the popup's selected icon, leaving the fade in and out to the enclosing block.
 */
package com.briberel.briberel.ui.compose.customiseSweep

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable

internal class SelectedIconVisibility(
    private val popup: CustomiseSweepPopup
) : @Composable (AnimatedVisibilityScope) -> Unit {
    @Composable
    override fun invoke(p1: AnimatedVisibilityScope) {
        popup.SelectedIcon()
    }
}
