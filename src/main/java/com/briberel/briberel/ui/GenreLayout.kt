/*
 * Arranges genre tiles in a fixed number of horizontal rows, adding each visible child to
 * whichever row is currently narrowest. onMeasure and onLayout repeat the same row choice, so the
 * measured width fits what is later placed. setGenres rebuilds the children from view models and
 * forwards each tile's click to listener.
 */
package com.briberel.briberel.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import com.briberel.briberel.supporting.setSafeOnClickListener
import com.briberel.briberel.ui.common.GenreItemLayout
import com.briberel.briberel.viewmodels.PlaylistViewModel
import kotlin.math.max

class GenreLayout : ViewGroup {
	/**
	 * Both passes size their row arrays from this and read index 0, so it must be at least 1.
	 */
	var rows = 2
	var listener: GenreLayoutListener? = null

	constructor(context: Context) : super(context) {
	}

	constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
	}

	constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
		context,
		attrs,
		defStyleAttr
	) {
	}

	override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {

		val paddingLeft = paddingLeft
		val paddingTop = paddingTop

		val remainingWidth = measuredWidth - paddingRight - paddingLeft
		val remainingHeight = measuredHeight - paddingBottom - paddingTop

		// each row width, default is left position
		val rowWidth = IntArray(rows) { paddingLeft }

		children.forEach { view ->
			if (view.visibility == GONE) {
				return@forEach
			}

			// Children are measured again against the padded content area with AT_MOST bounds
			// before they are placed.
			view.measure(
				MeasureSpec.makeMeasureSpec(
					remainingWidth,
					MeasureSpec.AT_MOST
				),
				MeasureSpec.makeMeasureSpec(
					remainingHeight,
					MeasureSpec.AT_MOST
				)
			)
			val w = view.measuredWidth
			val h = view.measuredHeight

			// place the child in the currently shortest row
			var smallestRowWidth = rowWidth[0]
			var columnNumber = 0
			// The strict < keeps the lowest index on ties. With rows = 2, the first child goes to
			// row 0 and the next to the still-empty row 1.
			rowWidth.indices.forEach { index ->
				if (rowWidth[index] < smallestRowWidth) {
					smallestRowWidth = rowWidth[index]
					columnNumber = index
				}
			}

			val l = smallestRowWidth
			// A row's top is its index times this child's height, so rows line up only when tiles
			// share one height.
			val t = columnNumber * view.measuredHeight + paddingTop

			view.layout(l, t, l + w, h + t)

			rowWidth[columnNumber] += w
		}
	}

	override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {

		// each row width, default is left and right padding
		val rowWidth = IntArray(rows) { paddingLeft + paddingRight }

		var width = 0
		var height = 0
		var childState: Int = 0

		children.forEach { child ->
			if (child.visibility == GONE) {
				return@forEach
			}

			measureChild(child, widthMeasureSpec, heightMeasureSpec)
			width += max(width, child.measuredWidth)

			var smallestRowWidth = rowWidth[0]
			var columnNumber = 0
			rowWidth.indices.forEach { index ->
				if (rowWidth[index] < smallestRowWidth) {
					smallestRowWidth = rowWidth[index]
					columnNumber = index
				}
			}

			// Row widths start at both paddings, so the widest row already includes horizontal
			// padding.
			rowWidth[columnNumber] += child.measuredWidth
			height = max(height, child.measuredHeight)
			childState =
				combineMeasuredStates(childState, child.measuredState)
		}

		// For example, padding 10 + 10 and rows holding 120 and 80 give 140 and 100, so the width
		// is 140.
		val biggestWidth = rowWidth.maxOrNull() ?: 0

		// Height allows two heights of the tallest child plus vertical padding: tallest 40 with
		// padding 8 + 8 gives 96.
		val newHeight = max(
			(height * 2) + paddingTop + paddingBottom,
			suggestedMinimumHeight
		)

		val dimensionsWidth =
			max(biggestWidth, suggestedMinimumWidth)

		// The merged child states are passed on so a too-small flag reaches the parent; the height
		// state is shifted into the height bits.
		setMeasuredDimension(
			resolveSizeAndState(
				dimensionsWidth,
				widthMeasureSpec,
				childState
			),
			resolveSizeAndState(
				newHeight,
				heightMeasureSpec,
				childState shl MEASURED_HEIGHT_STATE_SHIFT
			)
		)
	}

	fun setGenres(genres: List<PlaylistViewModel>) {
		// Old tiles are removed first, so a repeated call replaces the list instead of adding to
		// it.
		removeAllViews()
		genres.forEach { genre ->
			val layout = createGenreView(genre)
			layout.setSafeOnClickListener {
				// Nothing happens while listener is null; otherwise it gets the tapped tile and
				// its view model.
				listener?.genreSelected(layout, genre)
			}
			addView(layout)
		}
	}

	private fun createGenreView(genre: PlaylistViewModel): GenreItemLayout {
		val genreLayout = GenreItemLayout(context)
		genreLayout.setGenre(genre)
		return genreLayout
	}
}
