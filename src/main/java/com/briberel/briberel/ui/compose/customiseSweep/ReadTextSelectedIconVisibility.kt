/*
 * Content for an AnimatedVisibility block. It ignores the visibility scope and only draws the
 * popup's selected icon, so the enclosing block decides when the icon appears and disappears.
 */
package com.briberel.briberel.ui.compose.customiseSweep

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable

internal class ReadTextSelectedIconVisibility(
    private val popup: CustomiseSweepPopup
) : @Composable (AnimatedVisibilityScope) -> Unit {
    @Composable
    override fun invoke(
        p1: AnimatedVisibilityScope
    ) {
        popup.SelectedIcon()
    }
}
