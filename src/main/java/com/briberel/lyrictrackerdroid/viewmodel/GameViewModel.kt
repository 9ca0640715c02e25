/*
 * Scores a sing-along. loadJson keeps the notes with a readable pitch and sets the engine's note
 * range. setPosition moves the song, marks each note matched by a recorded sung event, and judges
 * notes in order once they end. judge updates points, chain and multiplier and publishes them
 * through LiveData. resetScores returns this state to the start and keeps the loaded song.
 */
package com.briberel.lyrictrackerdroid.viewmodel

import android.app.Application
import android.graphics.Point
import androidx.lifecycle.MutableLiveData
import com.briberel.lyrictrackerdroid.model.Difficulty
import com.briberel.lyrictrackerdroid.model.FinalScore
import com.briberel.lyrictrackerdroid.model.LyricLine
import com.briberel.lyrictrackerdroid.model.LyricNote
import com.briberel.lyrictrackerdroid.model.MusicalNote
import com.briberel.lyrictrackerdroid.model.NoteNames
import com.briberel.lyrictrackerdroid.tracking.GameEngine

/**
 * The sing-along game: judges the singer's notes recorded in gameEngine against the song's
 * pitched notes. A note that ends with a matching sung note scores 100 points times the
 * multiplier, every 4 hits in a row raise the multiplier (up to 5), and a missed note breaks the
 * chain.
 */
open class GameViewModel(app: Application) : LyricViewModel(app), GameEngine.Listener {
    /**
     * The engine shares the tracker from LyricViewModel, so track.currentNote follows setPosition,
     * and it reports back through noteSung.
     */
    val gameEngine = GameEngine(getLyricTrackerManager(), this)
    val notes = MutableLiveData<String>()
    val score = MutableLiveData(0)
    val multiplier = MutableLiveData(1)
    val percentToNextMultiplier = MutableLiveData(0f)
    val encouragmentMessage = MutableLiveData<String>()
    val supportMessage = MutableLiveData<String>()
    val streakLostMessage = MutableLiveData<String>()
    val gameFinished = MutableLiveData(false)
    val singerNotePosition = MutableLiveData<Point>()
    val showNotes = false
    var validSingerPitch = ""
        private set

    var isEasyMode: Boolean
        get() = gameEngine.settings.difficulty == Difficulty.Easy
        set(value) {
            gameEngine.settings.difficulty = if (value) Difficulty.Easy else Difficulty.Normal
        }

    val gameNotes: List<String> get() = gameEngine.songNotes

    private var pitchedNotes = emptyList<LyricNote>()
    /**
     * hitNotes holds the ids of notes matched by a sung event, even before the note ends;
     * scoredNotes holds those already judged as hits.
     */
    private val hitNotes = mutableSetOf<String>()
    private val scoredNotes = mutableSetOf<String>()
    /**
     * Cursors into the recorded events and into pitchedNotes, so each is judged once. pitchedNotes
     * must be in order of end time, because judging stops at the first note not yet over.
     */
    private var eventsJudged = 0
    private var notesJudged = 0
    private var points = 0
    private var chain = 0
    private var bestStreak = 0
    private var missesInRow = 0

    /**
     * Accuracy example: 30 of 40 pitched notes scored gives 75. A song with no pitched notes gives
     * 0 instead of dividing by zero.
     */
    val finalScore: FinalScore
        get() = FinalScore(points, if (pitchedNotes.isEmpty()) 0f else scoredNotes.size * 100f / pitchedNotes.size,
            bestStreak, scoredNotes.size)

    override fun loadJson(json: String): String? {
        val error = super.loadJson(json)
        // A null pitch becomes an empty name, which never parses, so unpitched notes drop out and
        // the !! below cannot fail.
        pitchedNotes = getLyricTrackerManager().lines.flatMap { it.notes }.filter { MusicalNote(it.pitch ?: "").index() != null }
        val indexes = pitchedNotes.map { MusicalNote(it.pitch!!).index()!! }
        // Example: indexes 38 to 42 give F4, E4, D#4, D4, C#4, highest first.
        gameEngine.songNotes = if (indexes.isEmpty()) emptyList() else NoteNames.range(indexes.min(), indexes.max()).reversed()
        return error
    }

    /**
     * Moves the song to position (ms), judging the sung notes recorded since the last call and the
     * notes that have ended.
     */
    fun setPosition(position: Long) {
        setSongPosition(position)
        val events = gameEngine.eventRecorder.events
        while (eventsJudged < events.size) {
            val event = events[eventsJudged++]
            // An event outside every pitched note is skipped.
            val note = pitchedNotes.firstOrNull { event.time >= it.start.millis && event.time < it.end }
            if (note != null && matches(event.note, note.pitch!!)) {
                hitNotes.add(note.id)
            }
        }
        while (notesJudged < pitchedNotes.size && pitchedNotes[notesJudged].end <= position) {
            judge(pitchedNotes[notesJudged++])
        }
        val lines = getLyricTrackerManager().lines
        // The value check sets the flag once per game, so observers are not told again until
        // resetScores.
        if (gameFinished.value != true && lines.isNotEmpty() && position >= lines.last().end) {
            gameFinished.value = true
        }
    }

    private fun matches(sung: String, expected: String): Boolean {
        val sungNote = MusicalNote(sung)
        val expectedNote = MusicalNote(expected)
        // Easy compares pitch class, so C#3 matches C#5; Normal compares index, so E#4 matches F4.
        // An unreadable sung name never matches.
        return if (isEasyMode) sungNote.pitchClass() != null && sungNote.pitchClass() == expectedNote.pitchClass()
        else sungNote.index() != null && sungNote.index() == expectedNote.index()
    }

    private fun judge(note: LyricNote) {
        // The multiplier is read before this hit counts: the fourth hit in a row still scores 100
        // at x1, then raises the level to x2 for the fifth hit.
        val level = multiplier.value ?: 1
        if (note.id in hitNotes) {
            scoredNotes.add(note.id)
            points += 100 * level
            score.value = points
            chain++
            bestStreak = maxOf(bestStreak, chain)
            missesInRow = 0
            // A chain of 4 gives x2, 8 gives x3, and 16 or more gives x5.
            val newLevel = minOf(1 + chain / 4, 5)
            if (newLevel > level) {
                encouragmentMessage.value = "Multiplier x$newLevel!"
            }
            multiplier(chain, newLevel)
        } else {
            if (chain >= 4) {
                streakLostMessage.value = "Streak lost!"
            }
            // Equality shows the message once, on the fifth miss in a row, and not on later ones.
            if (++missesInRow == 5) {
                supportMessage.value = "Keep singing!"
            }
            chain = 0
            multiplier(0, 1)
        }
    }

    /**
     * Publishes the multiplier and how far the chain is toward the next one.
     */
    open fun multiplier(chain: Int, multiplier: Int) {
        this.multiplier.value = multiplier
        // Example: chain 6 at x2 shows 0.5; at x5 the bar stays full.
        percentToNextMultiplier.value = if (multiplier == 5) 1f else chain % 4 / 4f
    }

    override fun noteSung(sungNote: String?, matchedNote: String?) {
        // Only the matched note is kept; a sound with no match clears it to "".
        validSingerPitch = matchedNote ?: ""
    }

    fun resetScores() {
        hitNotes.clear()
        scoredNotes.clear()
        // The recorded events are cleared along with the cursor, so eventsJudged = 0 cannot judge
        // old events again.
        gameEngine.eventRecorder.events.clear()
        gameEngine.sungNote = null
        gameEngine.matchedNote = null
        eventsJudged = 0
        notesJudged = 0
        points = 0
        chain = 0
        bestStreak = 0
        missesInRow = 0
        validSingerPitch = ""
        score.value = 0
        multiplier(0, 1)
        gameFinished.value = false
    }

    open fun restartGame() {
        resetScores()
    }

    fun noteIndex(note: String?) = gameNotes.indexOf(note)

    fun singerNote() = validSingerPitch

    fun currentWord(): LyricNote? = getLyricTrackerManager().currentNote

    fun isCurrentNoteHit() = currentWord()?.id in hitNotes

    fun isAnyNoteHit(note: LyricNote) = note.id in hitNotes

    fun isNoteScoredHit(note: LyricNote) = note.id in scoredNotes

    /**
     * Time from now to the end of the note: negative once the note is over.
     */
    fun timePassedSince(note: LyricNote) = note.end - getCurrentTime()

    /**
     * Lines reaching into the game view's window, 400 ms back to 3 s ahead.
     */
    fun visibleWords(): List<LyricLine> {
        val now = getCurrentTime()
        // Example: at 10000 ms this keeps lines that end at 9600 or later and start by 13000.
        return getLyricTrackerManager().lines.filter { it.end >= now - 400 && it.start <= now + 3000 }
    }
}
