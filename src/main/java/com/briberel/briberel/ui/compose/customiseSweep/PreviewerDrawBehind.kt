/*
 * Draw-behind callback that outlines the full drawing area with a white rectangle in the given
 * stroke, leaving the interior unfilled.
 */
package com.briberel.briberel.ui.compose.customiseSweep

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke

internal class PreviewerDrawBehind(private val stroke: Stroke) : (DrawScope) -> Unit {
    override fun invoke(drawBehind: DrawScope) =
        drawBehind.drawRect(
            color = Color.White,
            style = stroke
        )
}
