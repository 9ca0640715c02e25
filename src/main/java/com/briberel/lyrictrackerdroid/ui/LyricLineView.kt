/*
 * Draws one lyric line twice: first in white, then in the read colour clipped to sweepWidth.
 * setLine swaps the line and songPosition is set from outside. refresh must run before a redraw,
 * because onDraw only uses the sweepWidth that refresh last computed.
 */
package com.briberel.lyrictrackerdroid.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.view.View
import com.briberel.lyrictrackerdroid.model.LyricLine

/**
 * One lyric line, centred: the sweep colours the text from the left as far as songPosition has
 * reached through its notes.
 */
class LyricLineView(context: Context, private val style: LyricLineStyle) : View(context) {
    @JvmField var songPosition = 0L
    private var line: LyricLine? = null
    private var sweepWidth = 0f

    fun setLine(line: LyricLine) {
        this.line = line
        requestLayout()
    }

    /**
     * Works out how far the sweep reaches at songPosition.
     */
    fun refresh() {
        val paint = style.paint
        sweepWidth = 0f
        for (note in line?.notes ?: emptyList()) {
            // Notes are taken to be in time order, so the first one not yet started ends the
            // sweep. A zero-length note that has started counts as fully sung, so there is no
            // division by zero.
            if (songPosition <= note.start.millis) break
            // Example: a note 40 px wide that starts at 1000 ms and lasts 500 ms adds 20 px at
            // 1250 ms.
            val sung = if (songPosition >= note.end) 1f else (songPosition - note.start.millis).toFloat() / note.duration.millis
            sweepWidth += paint.measureText(note.text) * sung
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val metrics = style.paint.fontMetrics
        // ascent is negative, so descent - ascent is the font height; the view is 1.4 times that.
        setMeasuredDimension(getDefaultSize(suggestedMinimumWidth, widthMeasureSpec), ((metrics.descent - metrics.ascent) * 1.4f).toInt())
    }

    override fun onDraw(canvas: Canvas) {
        val line = line ?: return
        val paint = style.paint
        val text = line.text
        val left = (width - paint.measureText(text)) / 2
        val baseline = (height - paint.fontMetrics.ascent - paint.fontMetrics.descent) / 2
        val colour = paint.color
        val alpha = if (style.highlight && (songPosition < line.start || songPosition >= line.end)) 128 else 255
        paint.color = Color.WHITE
        paint.alpha = alpha
        canvas.drawText(text, left, baseline, paint)
        if (sweepWidth > 0) {
            canvas.save()
            canvas.clipRect(left, 0f, left + sweepWidth, height.toFloat())
            paint.color = style.readColour
            paint.alpha = alpha
            canvas.drawText(text, left, baseline, paint)
            canvas.restore()
        }
        // The paint is shared through LyricLineStyle, so its colour, alpha included, is put back.
        paint.color = colour
    }
}
