/*
 * Draws one cell of a lazy list of animated background colours. The cell reads the item at the
 * given index as an AnimatedBackgroundColour and shows it as a native gradient view, clipped to
 * rounded corners. Tapping the cell stores that colour in the popup's view model. Each time the
 * cell composes, it compares the colour's name with the view model's current selection and fades a
 * selected icon in or out over the cell to match.
 */
package com.briberel.briberel.ui.compose.customiseSweep

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.viewinterop.AndroidView
import ck.AnimatedBackgroundColour

internal class BackgroundColorItemContent(
    private val items: Array<out Any?>,
    private val popup: CustomiseSweepPopup
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(p1: LazyItemScope, p2: Int) {
        // This cast throws ClassCastException if the item at this index is not an
        // AnimatedBackgroundColour.
        val colour = items[p2] as AnimatedBackgroundColour

        val modifier =
            Modifier
                .size(popup.defaultItemSize)
                .clickable(onClick = BackgroundColorSelectAction(popup, colour))
        Box(modifier = modifier) {
            AndroidView(
                factory = BackgroundColorViewFactory(colour, popup),
                modifier = Modifier
                    .size(popup.defaultItemSize)
                    .clip(RoundedCornerShape(popup.defaultCornerShapeSize))
            )
            // The remembered true value is replaced on the next line, so it never decides what is
            // shown.
            var isSelected by remember { mutableStateOf(true) }
            val selectedColour =
                popup.previewSweepViewModel.selectedAnimatedBackgroundColour.value as AnimatedBackgroundColour
            // Colours are matched by name, not by identity, so an equal-named copy still counts as
            // selected.
            isSelected = colour.name == selectedColour.name
            AnimatedVisibility(visible = isSelected, content = SelectedIconVisibility(popup))
        }
    }
}
