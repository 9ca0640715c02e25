/*
 * Turns colour names or plain numbers into colour resource ids from the six entries, with 0
 * meaning no match.
 */
package com.briberel.briberel.ui

import com.briberel.briberel.R

enum class BribeRelColour(val colour: Int) {
	Pink(R.color.BribeRelLovePink),
	Yellow(R.color.BribeRelHappyYellow),
	Green(R.color.BribeRelLuckyGreen),
	Blue(R.color.BribeRelCoolBlue),
	Purple(R.color.BribeRelMagicPurple),
	Orange(R.color.BribeRelExtraOrange);

	companion object {
		private const val lovePinkName = "SKLovePink"
		private const val happyYellowName = "SKHappyYellow"
		private const val luckyGreenName ="SKLuckyGreen"
		private const val coolBlueName = "SKCoolBlue"
		private const val magicPurpleName = "SKMagicPurple"
		private const val extraOrangeName = "SKExtraOrange"

		private val values = BribeRelColour.values()

		/**
		 * Matches on declaration order, so reordering the entries changes which colour each number
		 * picks.
		 */
		private fun getByValue(value: Int) = values.firstOrNull { it.ordinal == value }

		/**
		 * Numbers wrap over the six entries: 7 % 6 = 1 gives Yellow. A negative number leaves a
		 * negative remainder, matches no ordinal, and yields 0.
		 */
		fun pickColour(number: Int) =
			getByValue(number % values.size)?.colour ?: 0

		/**
		 * The match is exact and case-sensitive; any other string gives 0.
		 */
		fun mapColour(colour: String): Int =
		 when (colour) {
		 	lovePinkName -> Pink.colour
		 	happyYellowName -> Yellow.colour
		 	luckyGreenName -> Green.colour
		 	coolBlueName -> Blue.colour
		    magicPurpleName -> Purple.colour
		    extraOrangeName -> Orange.colour
	    else -> 0
		}
	}
}
