/*
 * Replaces the stock switch look with two custom drawables that share the outer view's paints and
 * state. The track is a grey, bordered, rounded drawable that draws the off label in its left half
 * and the on label in its right half. The thumb is a bordered, rounded drawable filled green when
 * checked and purple otherwise, showing the label for the current state. onSizeChanged gives the
 * track the full view size and the thumb half the width. Each drawable's onBoundsChange then works
 * out where its labels go, and draw centres them through drawLabel.
 */
package com.briberel.briberel.ui

import android.content.Context
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue

import androidx.appcompat.widget.SwitchCompat
import androidx.core.content.res.ResourcesCompat

import com.briberel.briberel.R

class CustomSwitch @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : SwitchCompat(context, attrs, defStyle) {

    private val textFont = ResourcesCompat.getFont(context, R.font.sharp_grotesk_bold_25)
    private val textColor = ResourcesCompat.getColor(resources, android.R.color.black, null)
    private val backgroundColor = ResourcesCompat.getColor(resources, R.color.BribeRelShimmerGrey, null)
    private val green = ResourcesCompat.getColor(resources, R.color.BribeRelLuckyGreen, null)
    private val purple = ResourcesCompat.getColor(resources, R.color.BribeRelMagicPurple, null)
    private val trackLabelPaint: Paint
    private val thumbLabelPaint: Paint
    /**
     * Gives textOn when checked and textOff otherwise; if that text is unset it is null, and
     * drawLabel then draws nothing on the thumb.
     */
    private val thumbLabel: CharSequence?
        get() {
            return if (isChecked) textOn else textOff
        }

    /**
     * The paints are vals without initialisers, so they must be assigned here; clearing the
     * background leaves only the two drawables visible.
     */
    init {
        background = null
        trackDrawable = TrackDrawable()
        thumbDrawable = ThumbDrawable()
        isClickable = true

        trackLabelPaint = Paint().apply {
            isAntiAlias = true
            textSize = labelSize
            color = textColor
            typeface = textFont
        }

        thumbLabelPaint = Paint().apply {
            isAntiAlias = true
            textSize = labelSize
            color = textColor
            typeface = textFont
        }
    }

    /**
     * Centres text in bounds: with bounds 100 wide and text 40 wide, left becomes 0 + 50 - 20 =
     * 30, so the text spans 30 to 70. With ascent -14, descent 4 and bounds height 40, the
     * baseline is 0 + 20 - 9 + 14 = 25, which puts the glyphs from 11 to 29, centred on 20.
     */
    fun drawLabel(canvas: Canvas, bounds: Rect, paint: Paint, text: CharSequence?) {
        if (text == null) {
            return
        }

        val textBounds = RectF().apply {
            right = paint.measureText(text, 0, text.length)
            bottom = paint.descent() - paint.ascent()
        }

        // Centre the text inside the given bounds, with the baseline adjusted by the ascent
        textBounds.left += bounds.centerX() - textBounds.centerX()
        textBounds.top += bounds.centerY() - textBounds.centerY() - paint.ascent()
        canvas.drawText(text.toString(), textBounds.left, textBounds.top, paint)

        invalidate()
        requestLayout()
    }

    inner class TrackDrawable : GradientDrawable() {

        private val textOffBounds = Rect()
        private val textOnBounds = Rect()

        init {
            setColor(backgroundColor)
            setStroke(borderStrokeWidth, textColor)
        }

        override fun draw(canvas: Canvas) {
            super.draw(canvas)
            drawLabel(canvas, textOffBounds, trackLabelPaint, textOff)
            drawLabel(canvas, textOnBounds, trackLabelPaint, textOn)
        }

        /**
         * Splits the track into halves for the two labels: for bounds 0,0,200,60 the off label
         * gets 0 to 100 and the on label is shifted by 100 to cover 100 to 200.
         */
        public override fun onBoundsChange(r: Rect) {
            super.onBoundsChange(r)
            // The corner radius is set again on every bounds change, so it does not depend on the
            // drawable's earlier state.
            cornerRadius = edgeRadius
            textOffBounds.set(r)
            textOffBounds.right /= 2
            textOnBounds.set(textOffBounds)
            textOnBounds.offset(textOffBounds.right, 0)
        }
    }

    inner class ThumbDrawable : GradientDrawable() {

        private val thumbLabelBounds = Rect()
        private val borderRect = RectF()

        init {
            setStroke(borderStrokeWidth, textColor)
        }

        /**
         * The fill colour follows isChecked, green when on and purple when off, and the thumb
         * label is centred over the whole thumb.
         */
        override fun draw(canvas: Canvas) {
            super.draw(canvas)
            setColor(if (isChecked) green else purple)
            drawLabel(canvas, thumbLabelBounds, thumbLabelPaint, thumbLabel)
            invalidate()
        }

        public override fun onBoundsChange(r: Rect) {
            super.onBoundsChange(r)
            cornerRadius = edgeRadius
            thumbLabelBounds.set(r)
            borderRect.set(r)
        }
    }

    /**
     * The thumb gets half the view width, so it is as wide as one of the track's two label halves.
     */
    public override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        val trackDrawable = trackDrawable as GradientDrawable
        trackDrawable.setSize(w, h)
        val thumbDrawable = thumbDrawable as GradientDrawable
        thumbDrawable.setSize(w / 2, h)
    }

    companion object {
        /**
         * All three sizes are converted once with the system display metrics (15 sp, 3 dp and 10
         * dp), not the view's own context; the stroke width is truncated to Int for setStroke.
         */
        val labelSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 15f, Resources.getSystem().displayMetrics)
        val borderStrokeWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3f, Resources.getSystem().displayMetrics).toInt()
        val edgeRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10f, Resources.getSystem().displayMetrics)
    }
}
