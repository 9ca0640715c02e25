package com.briberel.briberel.supporting

import android.view.View
import android.view.animation.AlphaAnimation

fun View.fadeOut(duration: Long = 1000) {
    // Waits 3 s, then fades over duration. fillAfter keeps the view transparent afterwards.
    val fadeOut = AlphaAnimation(1f, 0f).apply {
        startOffset = 3000 // Delay before starting the fade out
        this.duration = duration // Duration of the fade out in milliseconds
        fillAfter = true
    }
    startAnimation(fadeOut)
}
