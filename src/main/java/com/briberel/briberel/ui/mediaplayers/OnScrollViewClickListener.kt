package com.briberel.briberel.ui.mediaplayers

/**
 * The host hears about taps on the lyric view, e.g. to show or hide the player controls.
 */
interface OnScrollViewClickListener {
    fun onLyricViewClick()
}
