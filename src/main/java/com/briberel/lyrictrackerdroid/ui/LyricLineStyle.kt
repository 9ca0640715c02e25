package com.briberel.lyrictrackerdroid.ui

import android.graphics.Paint

/**
 * Shared look of the lines of a LyricAnimationScrollView: the text paint, whether lines not being
 * sung are dimmed, and the ARGB colour of text already sung.
 */
class LyricLineStyle(val paint: Paint, val highlight: Boolean, val readColour: Int)
