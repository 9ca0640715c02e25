/*
 * Groups taps on a view into bursts. The first tap starts a 200 ms timer and later taps only raise
 * the count. When the timer ends, one callback runs and the count resets.
 */
package com.briberel.briberel.supporting

import android.os.CountDownTimer
import android.view.View

class SafeClickListener(
    multiClickOn: Boolean,
    onMultiClick: (View) -> Unit,
    onSafeCLick: (View) -> Unit,
    private var clicks: Int = 0) : View.OnClickListener {

    private var multiClickOn: Boolean = multiClickOn
    private var onMultiClick: (View) -> Unit = onMultiClick
    private val onSafeCLick: (View) -> Unit = onSafeCLick

    override fun onClick(v: View) {
        if (clicks == 0) {
            clicks += 1

            // Counts further clicks for 200 ms, then reports either a multi click or a single click
            object : CountDownTimer(200, 200) {
                override fun onTick(millisUntilFinished: Long) {}

                override fun onFinish() {
                    // The view that gets passed on is the one from the first tap. With
                    // multiClickOn false, a burst of three taps still runs onSafeCLick only once.
                    if (clicks > 1 && multiClickOn) {
                        onMultiClick(v)
                    } else {
                        onSafeCLick(v)
                    }

                    // Resetting lets the next tap start a fresh timer. Until the reset, every tap
                    // falls into the current burst.
                    clicks = 0
                }
            }.start()
        } else {
            clicks += 1
        }
    }
}
