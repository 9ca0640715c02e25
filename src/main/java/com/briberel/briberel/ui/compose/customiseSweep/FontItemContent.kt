/*
 * Draws one row of a lazy font list as the font's name in white, set in the font's own family at
 * the popup's chooser font size. Tapping the row stores the font as the selection in the popup's
 * view model. The row whose name matches the current selection gets a white rounded border.
 */
package com.briberel.briberel.ui.compose.customiseSweep

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import ck.FontChoice

internal class FontItemContent(
    private val items: Array<out Any?>,
    private val popup: CustomiseSweepPopup
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(p1: LazyItemScope, p2: Int) {
        // This cast throws ClassCastException if the item at this index is not a FontChoice.
        val font = items[p2] as FontChoice

        val text = font.name
        val fontFamily = font.style.fontFamily
        val fontSize = popup.fontChooserFontSize

        // Starts from the empty Modifier so that rows which are not selected get no border.
        var modifier = Modifier as Modifier
        val selectedFont = popup.previewSweepViewModel.selectedFont.value as FontChoice
        if (font.name == selectedFont.name)
            modifier = Modifier.border(
                popup.highlightBorderSize,
                Color.White,
                RoundedCornerShape(popup.defaultCornerShapeSize)
            )
        modifier = modifier.clickable(onClick = FontSelectAction(popup, font))

        Text(
            text = text,
            modifier = modifier.padding(PaddingValues(popup.defaultPadding, popup.defaultPadding)),
            color = Color.White,
            fontSize = fontSize,
            fontFamily = fontFamily
        )
    }
}
