/*
 * Debug logging under the tag LyricTracker, dropped unless enabled is true.
 */
package com.briberel.lyrictrackerdroid.util

import android.util.Log

/**
 * Debug log of the lyric views, written only while enabled.
 */
object Logger {
    @JvmField
    var enabled = false

    @JvmStatic
    fun log(message: String) {
        if (enabled) {
            Log.d("LyricTracker", message)
        }
    }
}
