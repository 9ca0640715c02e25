/*
 * Holds the game's plain data types and ScoreRules, which turns a point total into a star grade.
 */
package com.briberel.lyrictrackerdroid.model

/**
 * Easy matches a sung note in any octave; Normal needs the exact note.
 */
enum class Difficulty { Easy, Normal }

/**
 * A note name heard from the singer at a song time (ms).
 */
data class SingerEvent(val note: String, val time: Long)

/**
 * The result of a game: points, the percentage of pitched notes hit, the longest chain of hits
 * and the number of notes hit.
 */
data class FinalScore(val points: Int, val accuracy: Float, val bestStreak: Int, val notesHit: Int)

object ScoreRules {
    /**
     * Points needed for one to six stars; six stars is the pro grade.
     */
    val starLevels = listOf(1000, 5000, 10000, 20000, 30000, 40000)

    /**
     * Counts the thresholds reached: 12000 points gives 3 stars, 999 gives 0, and 40000 or more
     * gives 6.
     */
    fun starGradeValue(score: Int): Int = starLevels.count { score >= it }
}
