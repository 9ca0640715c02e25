/*
 * Compose helpers: one converts a colour resource id to a Compose Color, the other draws a
 * gradient along a line through the centre at the given angle.
 */
package com.briberel.briberel.supporting

import android.content.Context
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.core.content.ContextCompat
import kotlin.math.cos
import kotlin.math.sin

/**
 * The colour resource this id names, for Compose.
 */
fun Int.getColor(context: Context): Color = Color(ContextCompat.getColor(context, this))

/**
 * Fills the background with a linear gradient through the centre; angle is in degrees, 0 runs left
 * to right and 90 top to bottom.
 */
fun Modifier.gradientBackground(colors: List<Color>, angle: Float): Modifier = drawBehind {
    val radians = Math.toRadians(angle.toDouble())
    // half runs from the centre to one end. At 90 degrees on a 200 by 100 box, cos is 0 and sin is
    // 1, so half is (0, 50) and the gradient runs from top middle to bottom middle.
    val half = Offset((cos(radians) * size.width / 2).toFloat(), (sin(radians) * size.height / 2).toFloat())
    drawRect(Brush.linearGradient(colors, start = center - half, end = center + half))
}
