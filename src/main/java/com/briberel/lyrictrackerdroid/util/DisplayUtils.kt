/*
 * Display helpers: dp-to-pixel conversion and the colour for each score multiplier.
 */
package com.briberel.lyrictrackerdroid.util

import android.content.Context
import android.util.TypedValue
import com.briberel.lyrictrackerdroid.R

/**
 * Example: colorForMultiplier(0) gives the first colour and 7 gives the fifth; dpToPx turns 8 dp
 * at density 2.0 into 16 px.
 */
object DisplayUtils {
    /**
     * Colour resources of the game's multipliers 1 to 5.
     */
    @JvmField
    val list = listOf(R.color.BribeRelLuckyGreen, R.color.BribeRelCoolBlue, R.color.BribeRelMagicPurple,
        R.color.BribeRelExtraOrange, R.color.BribeRelLovePink)

    @JvmStatic
    fun dpToPx(dp: Float, context: Context) =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.resources.displayMetrics)

    /**
     * Colour resource of a multiplier; values outside 1 to 5 take the nearest end.
     */
    @JvmStatic
    fun colorForMultiplier(multiplier: Int) = list[multiplier.coerceIn(1, list.size) - 1]
}
