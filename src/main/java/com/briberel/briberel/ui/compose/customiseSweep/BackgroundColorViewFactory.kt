/*
 * Builds the native animated gradient view shown in each background colour cell, sized to fill its
 * parent. Its start, middle and end colours come from the first three entries of the colour's
 * list. The angle is fixed at zero and the animation type is rotation. Alpha, scale and duration
 * are all read from the popup, so every cell shares them.
 */
package com.briberel.briberel.ui.compose.customiseSweep

import android.content.Context
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.widget.LinearLayout
import ck.AnimatedBackgroundColour
import ck.AnimationType
import com.briberel.lyrictrackerdroid.ui.SKAnimatedGradientView

internal class BackgroundColorViewFactory(
    private val colour: AnimatedBackgroundColour,
    private val popup: CustomiseSweepPopup
) : (Context) -> SKAnimatedGradientView {
    override fun invoke(context: Context) =
        SKAnimatedGradientView(context).apply {
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT
            )
            // The colour must hold at least three entries, because indices 0 to 2 are read and any
            // shorter list throws.
            startColor = colour.colours[0].colour
            middleColor = colour.colours[1].colour
            endColor = colour.colours[2].colour
            angle = 0f
            gradientAlpha = popup.animatedGradientAlpha
            gradientScale = popup.chooserBackgroundAnimatedGradientScale
            animationType = AnimationType.Rotation
            duration = popup.animatedGradientDuration
            // Fresh drawing objects for this view instance
            paint = Paint()
            gradientMatrix = Matrix()
            path = Path()
        }
}
