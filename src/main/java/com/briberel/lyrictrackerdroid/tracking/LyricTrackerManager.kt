/*
 * Tracks the song time against timed lyric lines. updatePosition sets the time and recomputes the
 * current and next lines together, and currentNote is then read from them.
 */
package com.briberel.lyrictrackerdroid.tracking

import com.briberel.lyrictrackerdroid.model.LyricLine
import com.briberel.lyrictrackerdroid.model.LyricNote

/**
 * Follows the song time through the lyric lines: currentLine is the line being sung (null between
 * lines), nextLine the first line still to start.
 */
class LyricTrackerManager {
    @JvmField var lines: List<LyricLine> = emptyList()
    @JvmField var currentLine: LyricLine? = null
    @JvmField var nextLine: LyricLine? = null
    var currentTime = 0L

    /**
     * The note of the current line sounding at currentTime.
     */
    val currentNote: LyricNote?
        get() = currentLine?.notes?.firstOrNull { currentTime >= it.start.millis && currentTime < it.end }

    fun updatePosition(position: Long) {
        currentTime = position
        // Ends are exclusive, and where lines overlap the later one in the list wins. Example:
        // lines [0, 2000) and [2500, 4000) at 2200 give no current line and the second line as
        // next.
        currentLine = lines.lastOrNull { position >= it.start && position < it.end }
        nextLine = lines.firstOrNull { it.start > position }
    }

    /**
     * Drops the lines, ready for another song; the time is kept.
     */
    fun reset() {
        lines = emptyList()
        currentLine = null
        nextLine = null
    }
}
