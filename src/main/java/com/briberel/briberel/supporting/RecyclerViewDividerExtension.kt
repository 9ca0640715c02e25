/*
 * An item decoration that draws the divider drawable across the full width of the RecyclerView,
 * below each laid-out child except the last one.
 */
package com.briberel.briberel.supporting

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.briberel.briberel.R

class RecyclerViewDividerExtension(private val context: Context) : RecyclerView.ItemDecoration() {
    private var divider: Drawable = ContextCompat.getDrawable(context, R.drawable.divider)!!

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(canvas, parent)

        val childCount = parent.childCount

        for (position in 0 until childCount) {
            // childCount counts only the attached children, so the skipped child is the last one
            // on screen, not the last adapter item.
            if (position == parent.childCount - 1) continue

            val child = parent.getChildAt(position)
            val params = child.layoutParams as RecyclerView.LayoutParams
            // A child bottom of 120 with a bottom margin of 8 and a 2 px divider gives bounds from
            // 128 to 130.
            val top = child.bottom + params.bottomMargin
            val bottom = divider.intrinsicHeight + top

            divider.setBounds(0, top, parent.width, bottom)
            divider.draw(canvas)
        }
    }
}
