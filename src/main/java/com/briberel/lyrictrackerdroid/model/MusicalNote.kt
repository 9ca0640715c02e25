/*
 * Parses note names into a semitone index, with C1 = 1, and turns indexes back into names, so the
 * game can compare pitches and list ranges of them.
 */
package com.briberel.lyrictrackerdroid.model

object NoteNames {
    /**
     * Sharps only; a flat such as "Db4" does not parse.
     */
    val names = listOf("C", "C#", "D", "D#", "E", "F", "F#", "G", "G#", "A", "A#", "B")

    /**
     * Note names for the indexes low..high, where C1 is 1 and B5 is 60 (see MusicalNote.index).
     */
    fun range(low: Int, high: Int): List<String> =
        (low..high).map { names[(it - 1).mod(12)] + ((it - 1).floorDiv(12) + 1) }
}

/**
 * A note name such as "C4" or "F#3": a letter C..B (either case), an optional '#', an octave.
 */
class MusicalNote(val name: String) {
    private val semitone: Int?
    private val octave: Int?

    init {
        // Lower case is accepted, so "c#4" parses like "C#4"; an empty name gives no letter and so
        // no note.
        val letter = name.take(1).uppercase()
        val sharp = name.getOrNull(1) == '#'
        val base = NoteNames.names.indexOf(letter)
        octave = name.drop(if (sharp) 2 else 1).toIntOrNull()
        // Example: "C#4" gives base 0 plus 1, and index then computes (4 - 1) * 12 + 1 + 1 = 38.
        // "B#4" gives 12, which index carries into C5. The !! in index holds because semitone is
        // set only when there is an octave.
        semitone = if (base < 0 || octave == null) null else base + if (sharp) 1 else 0
    }

    /**
     * Position on the note scale, C1 = 1, one step per semitone; null when the name is not a note.
     */
    fun index(): Int? = semitone?.let { (octave!! - 1) * 12 + it + 1 }

    /**
     * The name in the form NoteNames uses ("E#4" becomes "F4"); a name that is not a note stays as it is.
     */
    fun normalised(): String = index()?.let { NoteNames.range(it, it).first() } ?: name

    /**
     * The note without its octave, e.g. "C#"; null when the name is not a note.
     */
    fun pitchClass(): String? = index()?.let { NoteNames.names[(it - 1).mod(12)] }
}
