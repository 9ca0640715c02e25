/*
 * Colours RecyclerView rows by adapter position. Even positions get a stripe colour, picked by
 * whether the configuration is in night mode. Other positions get the colour the current theme
 * resolves for backgroundColor.
 */
package com.briberel.briberel.supporting

import android.content.Context
import android.util.TypedValue
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.briberel.briberel.R

fun RecyclerView.ViewHolder.setZebraLineColour(position: Int) {
	this.itemView.setBackgroundColor(zebraBackgroundColour(itemView.context, position))
}

/**
 * Position 4 gives 4 % 2 == 0 and is striped. Position 3 gives 1 and falls back to the theme
 * background.
 */
private fun showZebraLine(position: Int) = position % 2 == 0

private fun zebraBackgroundColour(context: Context, position: Int) =
	if (showZebraLine(position)) zebraLineColour(context)
	else themeColour(context, R.attr.backgroundColor)

private fun zebraLineColour(context: Context) =
	ContextCompat.getColor(
		context,
		if (isDarkTheme(context))
			R.color.BribeRelZebraAlternateDark
		else
			R.color.BribeRelBackgroundGrey
	)

private fun themeColour(context: Context, colour: Int): Int {
	val typedValue = TypedValue()
	val theme = context.theme
	// With resolveRefs set to true, references are followed, so data ends up holding the colour
	// value rather than a resource id.
	theme.resolveAttribute(colour, typedValue, true)
	return typedValue.data
}

private fun isDarkTheme(context: Context): Boolean {
	val nightModeFlags =
		context.resources.configuration.uiMode and
				android.content.res.Configuration.UI_MODE_NIGHT_MASK
	return nightModeFlags == android.content.res.Configuration.UI_MODE_NIGHT_YES
}
