/*
 * Maps integer themes and name strings onto six colour resource ids, and resolves them to colour
 * ints through a Context. A theme goes through pickColour, which wraps it by the enum size and
 * looks the result up by ordinal, while pickVisibleColour wraps a seed over a shorter list of
 * three. The colour field holds a resource id, and only the pseudoRandom functions turn it into a
 * colour int.
 */
package com.briberel.briberel.supporting

import android.content.Context
import androidx.core.content.ContextCompat
import com.briberel.briberel.R

enum class BribeRelColour(val colour: Int) {
    Blue(R.color.BribeRelCoolBlue),
    Orange(R.color.BribeRelExtraOrange),
    Purple(R.color.BribeRelMagicPurple),
    Green(R.color.BribeRelLuckyGreen),
    Pink(R.color.BribeRelLovePink),
    Yellow(R.color.BribeRelHappyYellow);

    companion object {
        private const val coolBlueName = "SKCoolBlue"
        private const val extraOrangeName = "SKExtraOrange"
        private const val magicPurpleName = "SKMagicPurple"
        private const val luckyGreenName = "SKLuckyGreen"
        private const val lovePinkName = "SKLovePink"
        private const val happyYellowName = "SKHappyYellow"

        /**
         * Ordinals run Blue 0, Orange 1, Purple 2, Green 3, Pink 4, Yellow 5, which is the order
         * getByValue and pickColour rely on.
         */
        private val values = values()

        private fun getByValue(value: Int): BribeRelColour? {
            for (colour in values) {
                if (colour.ordinal == value) return colour
            }
            return null
        }

        private var visibleColors = listOf(
            Purple.colour,
            Orange.colour,
            Blue.colour
        )

        private fun pickVisibleColour(seed: Int): Int {
            // The divisor is size, which is 3. For example, seed 5 gives 5 % 3 = 2, which is
            // Blue.
            return visibleColors[seed % visibleColors.size]
        }

        fun pickColour(theme: Int): BribeRelColour {
            // Theme 8 gives 8 % 6 = 2, which is Purple. A negative theme keeps its sign, so -1
            // matches no ordinal and falls back to Blue.
            val mTheme = theme % values.size
            return getByValue(mTheme) ?: Blue
        }

        /**
         * Returns a resource id, not a resolved colour, and returns 0 for any name that is not
         * listed.
         */
        fun mapColour(colour: String): Int {
            return when (colour) {
                luckyGreenName -> Green.colour
                coolBlueName -> Blue.colour
                happyYellowName -> Yellow.colour
                magicPurpleName -> Purple.colour
                lovePinkName -> Pink.colour
                extraOrangeName -> Orange.colour
                else -> 0
            }
        }

        fun pseudoRandomColour(theme: Int, context: Context): Int {
            return ContextCompat.getColor(context, pickColour(theme).colour)
        }

        fun pseudoRandomVisibleColour(theme: Int, context: Context): Int {
            return ContextCompat.getColor(context, pickVisibleColour(theme))
        }
    }
}
