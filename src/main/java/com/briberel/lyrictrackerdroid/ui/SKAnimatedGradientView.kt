/*
 * Animated background: a linear gradient over a rectangle covering the view, rotated about the
 * centre by an angle taken from the uptime clock. onSizeChanged builds the shader, alpha and path
 * from the current settings. onDraw only rotates that shader and asks for the next frame, so a new
 * colour, scale or alpha shows on screen only after the size next changes.
 */
package com.briberel.lyrictrackerdroid.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Shader
import android.os.SystemClock
import android.util.AttributeSet
import android.view.View
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import com.briberel.lyrictrackerdroid.model.AnimatedBackgroundColour
import com.briberel.lyrictrackerdroid.model.AnimationType

/**
 * Background filled with a gradient of three colours, scaled by gradientScale and turning once
 * every duration ms.
 */
class SKAnimatedGradientView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    private var startAngle = 0f
    private var alphaFraction = 1f
    private var scale = 1f
    private var type = AnimationType.Rotation
    private var durationMillis = 20000L
    var gradientPaint = Paint()
    var gradientMatrix = Matrix()
    var gradientPath = Path()
    /**
     * Defaults to the three colours of the first AnimatedBackgroundColour entry.
     */
    var firstColour = AnimatedBackgroundColour.ALL[0].colours[0].argb
    var secondColour = AnimatedBackgroundColour.ALL[0].colours[1].argb
    var thirdColour = AnimatedBackgroundColour.ALL[0].colours[2].argb

    var startColour: Color
        get() = Color(firstColour)
        set(value) { firstColour = value.toArgb() }
    var middleColour: Color
        get() = Color(secondColour)
        set(value) { secondColour = value.toArgb() }
    var endColour: Color
        get() = Color(thirdColour)
        set(value) { thirdColour = value.toArgb() }

    fun setAngle(angle: Float) {
        startAngle = angle
    }

    fun setGradientAlpha(alpha: Float) {
        alphaFraction = alpha
    }

    fun setGradientScale(gradientScale: Float) {
        scale = gradientScale
    }

    fun setAnimationType(animationType: AnimationType) {
        type = animationType
    }

    fun setDuration(duration: Long) {
        durationMillis = duration
    }

    /**
     * Rebuilds the gradient for the size and the current colours.
     */
    public override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // The gradient runs horizontally through the centre over scale times the diagonal, so at
        // scale 1 it spans the view at any angle. Example: a 1080 × 1920 view has a diagonal of
        // about 2203, so x runs from about -561 to 1641.
        val halfDiagonal = Math.hypot(w.toDouble(), h.toDouble()).toFloat() * scale / 2
        gradientPaint.shader = LinearGradient(w / 2f - halfDiagonal, h / 2f, w / 2f + halfDiagonal, h / 2f,
            intArrayOf(firstColour, secondColour, thirdColour), null, Shader.TileMode.MIRROR)
        gradientPaint.alpha = (alphaFraction * 255).toInt()
        gradientPath.reset()
        gradientPath.addRect(0f, 0f, w.toFloat(), h.toFloat(), Path.Direction.CW)
    }

    override fun onDraw(canvas: Canvas) {
        // The durationMillis > 0 guard avoids a modulo by zero. Example: with duration 20000 at
        // uptime 125000, 125000 % 20000 = 5000, and 5000 * 360 / 20000 is a 90° turn.
        val turn = if (type == AnimationType.Rotation && durationMillis > 0) SystemClock.uptimeMillis() % durationMillis * 360f / durationMillis else 0f
        gradientMatrix.setRotate(startAngle + turn, width / 2f, height / 2f)
        gradientPaint.shader?.setLocalMatrix(gradientMatrix)
        canvas.drawPath(gradientPath, gradientPaint)
        // Asking for the next frame here keeps the view redrawing for as long as it is drawn.
        postInvalidateOnAnimation()
    }
}
