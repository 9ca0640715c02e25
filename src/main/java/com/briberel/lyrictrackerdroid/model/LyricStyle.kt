package com.briberel.lyrictrackerdroid.model

/**
 * How LyricAnimationScrollView shows lyrics. font is a FontChoice and colour a ReadTextColour;
 * highlight dims the lines not being sung; measureLength is how many characters must fit across
 * the view.
 */
class LyricStyle(
    @JvmField val font: Any?,
    @JvmField val highlight: Boolean,
    @JvmField val linesPerScreen: Int,
    @JvmField val colour: Any?,
    @JvmField val measureLength: Int = 30
)
