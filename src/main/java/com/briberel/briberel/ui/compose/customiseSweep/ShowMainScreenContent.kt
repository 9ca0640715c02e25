/*
 * Content lambda that calls popup.MainScreen with flag 8, unless changed masked by 11 equals 2 and
 * B() returns true. For example, changed = 0 gives 0, so MainScreen runs.
 */
package com.briberel.briberel.ui.compose.customiseSweep

import m0.n_2
import m0.s_2

internal class ShowMainScreenContent(private val popup: CustomiseSweepPopup) : (n_2, Int) -> Unit {
    override fun invoke(composer: n_2, changed: Int) {
        if ((changed and 11) != 2 || !(composer as s_2).B()) {
            popup.MainScreen(composer, 8)
        } else {
            (composer as s_2).P()
        }
    }
}
