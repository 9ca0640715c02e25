/*
 * A text view whose onDraw skips the normal TextView rendering and paints each line of text as its
 * own rounded box, filled with smartTextColour, outlined by borderPaint and optionally holding
 * drawableLeft. onMeasure sizes the view by packing words greedily into lines in calculateSize,
 * optionally shrinking the font through reduceFontToFont. onDraw repeats the packing against the
 * laid-out width in splitTextIntoLines and passes each line to drawTextBox. Each wrapped line is
 * indented by lineIndentation, both when measuring and when drawing. borderSize and
 * lineIndentation live in the companion object, so every instance shares them.
 */
package com.briberel.briberel.ui

import android.content.Context
import android.content.res.Resources
import android.content.res.TypedArray
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.briberel.briberel.R
import kotlin.math.min

class SmartTextView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyle: Int = 0
) : AppCompatTextView(context, attributeSet, defStyle) {
    /**
     * The fill colour of each box; the glyphs are drawn with the view's own paint and so keep the
     * normal text colour.
     */
    var smartTextColour: Int = 0
    var reduceFontToFit: Boolean = false
    /**
     * Only calculateSize reads this; onDraw splits the text into lines whatever its value.
     */
    var wrap: Boolean = true
    var borderColor: Int = 0
    var drawableLeft: Drawable? = null

    init {
        attributeSet?.let {
            val styledAttributes: TypedArray = context.obtainStyledAttributes(
                it, R.styleable.smart_text_view_attributes, 0, 0
            )
            smartTextColour = styledAttributes.getColor(
                R.styleable.smart_text_view_attributes_foreground_text_colour,
                Color.WHITE
            )
            reduceFontToFit = styledAttributes.getBoolean(
                R.styleable.smart_text_view_attributes_reduce_font_to_fit,
                false
            )
            wrap = styledAttributes.getBoolean(
                R.styleable.smart_text_view_attributes_wrap,
                true
            )

            borderColor = styledAttributes.getColor(
                R.styleable.smart_text_view_attributes_border_color,
                Color.BLACK
            )

            // borderSize is a companion field, so the value read here is what every instance reads
            // from then on.
            borderSize = styledAttributes.getDimensionPixelSize(
                R.styleable.smart_text_view_attributes_border_size,
                4
            )

            drawableLeft = styledAttributes.getDrawable(
                R.styleable.smart_text_view_attributes_drawable_start,
            )

            styledAttributes.recycle()
        }
    }

    /**
     * Declared after the init block, so it is built once the attributes are read and takes the
     * border colour and size from them; later changes to borderColor or borderSize never reach
     * this paint.
     */
    private val borderPaint = Paint(0).apply {
        color = borderColor
        style = Paint.Style.STROKE
        // Set the size of the border
        strokeWidth = borderSize.toFloat()
    }

    /**
     * Measures the text and returns a pair of width and height in pixels.
     */
    private fun calculateSize(internalWidth: Int, text: String): Pair<Int, Int> {
        val height: Int
        val width: Int
        if (wrap) {
            // Splitting on single spaces means that consecutive spaces produce empty words.
            val strings: List<String> = text.split(" ")
            // Shrinks the font until the widest word plus horizontal padding fits; the shrink
            // persists because it changes the view's text size.
            if (reduceFontToFit) {
                strings.forEach { string ->
                    reduceFontToFont(string, internalWidth)
                }
            }
            var multiplier = 1
            var line = ""
            var lineWidth = internalWidth
            // The fold keeps the width of the widest line reached so far.
            width = strings.fold(0) { acc, s ->
                val textWidth: Int
                // The candidate always has a leading space, even for a line's first word, so lines
                // are measured slightly wider than the text they hold.
                val tempLine = line + " " + s
                if (paint.measureText(tempLine) < lineWidth) {
                    if (line.isNotEmpty()) {
                        line += " "
                    }
                    line += s
                } else {
                    // Example: with 300 px available, spaces of 5 px and three words of 120 px
                    // each, the first two fit (" w1 w2" is 250 px). The third starts line two,
                    // whose limit drops to 270.
                    multiplier += 1
                    line = s
                    // Each wrapped line is indented, leaving less room for text.
                    lineWidth -= lineIndentation
                }
                textWidth = paint.measureText(line).toInt()
                if (acc < textWidth) {
                    textWidth
                } else {
                    acc
                }
            }
            // Each line takes 2.2 times the cap height, so a 20 px cap height gives 44 px per line
            // and 132 px for three lines.
            height = (textHeight() * 2.2f).toInt() * multiplier
        } else {
            // Without wrapping the whole text is one line, and its width counts padding plus two
            // border widths: 180 px of text with 10 px padding on each side and a 4 px border
            // gives 208.
            width = reduceFontToFont(
                text,
                internalWidth
            ).toInt() + borderSize * 2
            height = (textHeight() * 2.2f).toInt()
        }
        return Pair(width, height)
    }

    private fun drawTextBox(
        canvas: Canvas?, x: Float, y: Float, finalWidth: Float, finalHeight: Float, textHeight: Float, line: String, drawable: Drawable?
    ) {
        // A separate paint for the fill, so setting its colour leaves this.paint, which measures
        // and draws the text, untouched.
        val paint = Paint()

        paint.color = smartTextColour
        canvas?.drawRoundRect(
            RectF(x, y, x + finalWidth, y + finalHeight),
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                10f,
                Resources.getSystem().displayMetrics
            ),
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                10f,
                Resources.getSystem().displayMetrics
            ),
            paint
        )

        // The outline is drawn after the fill so the stroke sits on top; both shapes use 10 dp
        // corner radii from the system display metrics.
        canvas?.drawRoundRect(
            RectF(x, y, x + finalWidth, y + finalHeight),
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                10f,
                Resources.getSystem().displayMetrics
            ),
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                10f,
                Resources.getSystem().displayMetrics
            ),
            borderPaint
        )

        // Centres the text within the box; an empty line starts at the box's left edge.
        val textStartX =
            if (line.isNotEmpty()) {
                (finalWidth - this.paint.measureText(line)) / 2 + x
            } else {
                x
            }
        // The drawable is a square 20 dp shorter than the box. It sits 10 dp from the box's left
        // edge when there is text and is centred horizontally when the line is empty; vertically
        // it is always centred.
        val diameter = finalHeight - TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 20f, Resources.getSystem().displayMetrics
        )

        val imageX =
            (if (line.isNotEmpty()) {
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    10f,
                    Resources.getSystem().displayMetrics
                )
            } else {
                (finalWidth - diameter) / 2
            }) + x

        val imageY = (finalHeight - diameter) / 2 + y

        if (canvas != null) {
            drawable?.let {
                it.setBounds(imageX.toInt(), imageY.toInt(), (imageX + diameter).toInt(), (imageY + diameter).toInt())
                it.draw(canvas)
            }
        }

        // The baseline sits half a cap height below the box's vertical centre, which centres
        // capital letters in the box.
        val textStartY = (textHeight / 2) + (finalHeight / 2 + y)
        // Text that would run past the box's right edge is cut with a trailing ellipsis.
        val maxWidth = (finalWidth - (textStartX - x))
        canvas?.drawText(
            TextUtils.ellipsize(
                line,
                this.paint,
                maxWidth,
                TextUtils.TruncateAt.END
            ).toString(),
            textStartX,
            textStartY,
            this.paint
        )
    }

    /**
     * Takes one pixel off the current size on each call.
     */
    private fun reduceFont() {
        setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            textSize - 1
        )
    }

    private fun reduceFontToFont(string: String, internalWidth: Int): Float {
        // Shrinks one pixel per pass; the loop stops once the text fits, when no width is
        // available, when shrinking is off, or at the smallest size, and returns the width
        // including padding.
        while (true) {
            // Example: internalWidth 200, padding of 10 on each side and text measuring 190 give a
            // width of 210, so the font shrinks until the text measures at most 180.
            val width = paint.measureText(string) + paddingLeft + paddingRight
            if ((internalWidth > 0) && (width > internalWidth) && reduceFontToFit && (textSize > 1f)) {
                reduceFont()
            } else {
                return width
            }
        }
    }

    /**
     * Uses the laid-out width minus padding. Text with no spaces, including empty text, comes back
     * as a single line, and an empty line draws a box holding only the centred drawable.
     */
    private fun splitTextIntoLines(): List<String> {
        val text: CharSequence = this.getText()
        val strings: List<String> = text.split(" ")
        if (strings.size > 1) {
            val list: MutableList<String> = mutableListOf()
            var line = ""
            var width = (width.toFloat() - paddingLeft - paddingRight)
            strings.forEach { string ->
                val tempLine = line + " " + string
                if (paint.measureText(tempLine) < width) {
                    if (line.isNotEmpty()) {
                        line += " "
                    }
                    line += string
                } else {
                    list.add(line)
                    // Every later line gets lineIndentation less room, matching how far right
                    // onDraw shifts its box.
                    width -= lineIndentation
                    line = string
                }
            }
            list.add(line)
            return list
        } else {
            return strings
        }
    }

    private fun textHeight(): Float {
        val rect = Rect()
        // The height of "A" in the current paint serves as the unit for box and line heights.
        paint.getTextBounds("A", 0, 1, rect)
        return rect.height().toFloat()
    }

    // Overriding the onDraw method to draw each line in its own bordered box
    public override fun onDraw(canvas: Canvas) {
        // Nothing is drawn until layout has given the view a width.
        if (width == 0) {
            return
        }
        val lines: List<String> = splitTextIntoLines()
        val textHeight: Float = textHeight()
        // Example: 10 px top and bottom padding with a 20 px cap height gives boxes 100 px tall.
        val finalHeight: Float = paddingTop + paddingBottom + textHeight.times(2) + 40
        // Starting one border width in keeps the part of the stroke that lies outside the box
        // inside the view.
        var x = borderSize.toFloat()
        var y = borderSize.toFloat()
        var boxWidth = width.toFloat() - paddingLeft
        // Centre a single line horizontally when the text is centre aligned.
        if ((textAlignment == View.TEXT_ALIGNMENT_CENTER) && (lines.size == 1)) {
            // Example: width 400, paddingLeft 20 and text measuring 200 give a box 220 wide
            // starting at x 80.
            x = (width.toFloat() - paddingLeft - (paint.measureText(lines[0]) + paddingLeft)) / 2
            boxWidth = paint.measureText(lines[0]) + paddingLeft
        }
        lines.forEach { line ->
            if (((paint.measureText(line) + paddingLeft + paddingRight) + x) > width) {
                x = borderSize.toFloat()
            }
            drawTextBox(canvas, x, y, boxWidth, finalHeight, textHeight, line, drawableLeft)
            // Boxes overlap by 5 px vertically, and each one starts lineIndentation further right
            // than the one before.
            y += finalHeight - 5
            x += lineIndentation

        }
    }

    // Overriding the onMeasure method to measure the view
    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var finalWidth = MeasureSpec.getSize(widthMeasureSpec)
        var finalHeight = MeasureSpec.getSize(heightMeasureSpec)

        val internalText: String = this.getText().toString()


        // The spec size is the wrap width. When it is 0, as an unspecified spec may give, the font
        // is not shrunk and every word starts a new line.
        val (internalWidth, internalHeight) = calculateSize(
            internalWidth = finalWidth, text = internalText
        )


        // AT_MOST keeps the smaller of the content size and the limit, EXACTLY takes the parent's
        // size, and UNSPECIFIED takes the content size.
        finalWidth = when (MeasureSpec.getMode(widthMeasureSpec)) {
            MeasureSpec.AT_MOST -> {
                min(internalWidth, finalWidth)
            }

            MeasureSpec.EXACTLY -> {
                finalWidth
            }

            MeasureSpec.UNSPECIFIED -> {
                internalWidth
            }

            else -> {
                0
            }
        }
        finalHeight = when (MeasureSpec.getMode(heightMeasureSpec)) {
            MeasureSpec.AT_MOST -> {
                min(internalHeight, finalHeight)
            }

            MeasureSpec.EXACTLY -> {
                finalHeight
            }

            MeasureSpec.UNSPECIFIED -> {
                internalHeight
            }

            else -> {
                0
            }
        }
        // An extra 60 pixels is added unless the parent demands an exact height.
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            finalHeight += 60
        }
        setMeasuredDimension(finalWidth, finalHeight)
    }

    /**
     * Also requests a redraw, so the new drawable appears in every box.
     */
    fun setDrawableStart(drawable: Drawable?) {
        this.drawableLeft = drawable
        invalidate()
    }

    companion object {
        /**
         * Mutable companion fields, shared by all instances of the class.
         */
        private var lineIndentation: Int = 30
        private var borderSize: Int = 4
    }
}
