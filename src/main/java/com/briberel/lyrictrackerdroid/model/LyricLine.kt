/*
 * Timed lyric data: a line holds notes, and each note has a start and a duration wrapped in
 * SongTime.
 */
package com.briberel.lyrictrackerdroid.model

/**
 * A time in the song, in milliseconds from its start.
 */
class SongTime(@JvmField val millis: Long)

/**
 * One timed word or syllable of a lyric line. A null pitch marks an unpitched word, which is
 * never scored.
 */
class LyricNote(
    @JvmField val id: String,
    @JvmField val text: String,
    @JvmField val start: SongTime,
    @JvmField val duration: SongTime,
    @JvmField val pitch: String?
) {
    /**
     * The end is exclusive for the trackers: start 1200 with duration 300 ends at 1500.
     */
    val end: Long get() = start.millis + duration.millis

    override fun toString() = "$text@${start.millis}"
}

/**
 * One timed line of an ELF lyric file; its text is its notes' texts joined.
 */
class LyricLine(
    @JvmField val id: String,
    val start: Long,
    val end: Long,
    @JvmField val notes: List<LyricNote>
) {
    /**
     * Joined again on every read with no separator, so any spaces must be in the note texts.
     */
    val text: String get() = notes.joinToString("") { it.text }

    override fun toString() = text
}
