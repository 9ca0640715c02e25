/*
 * Shared state between pitch tracking and GameViewModel: the settings, the recorded sung events,
 * the last sung and matched notes, and the song's note range, with the time read through track.
 */
package com.briberel.lyrictrackerdroid.tracking

import com.briberel.lyrictrackerdroid.model.Difficulty
import com.briberel.lyrictrackerdroid.model.SingerEvent

/**
 * The pitch-matching state of a game. The app matches each note heard against track.currentNote,
 * tells listener and records the accepted ones in eventRecorder, which GameViewModel scores.
 */
class GameEngine(val track: LyricTrackerManager, val listener: Listener) {
    interface Listener {
        fun noteSung(sungNote: String?, matchedNote: String?)
    }

    class Settings(var difficulty: Difficulty = Difficulty.Normal)

    class EventRecorder {
        /**
         * GameViewModel keeps a cursor into this list, so events must only be appended, and the
         * list cleared only together with that cursor.
         */
        val events = mutableListOf<SingerEvent>()
    }

    val settings = Settings()
    val eventRecorder = EventRecorder()
    var sungNote: String? = null
    var matchedNote: String? = null
    var lastMatchTime = 0L
    var skipRecording = false

    /**
     * The song's notes from highest to lowest, one per semitone.
     */
    var songNotes: List<String> = emptyList()

    val currentTime: Long get() = track.currentTime

    /**
     * Row of a note within the song's range, or null when the song never goes there.
     */
    fun songRangeIndex(note: String?): Int? = songNotes.indexOf(note).takeIf { it >= 0 }
}
