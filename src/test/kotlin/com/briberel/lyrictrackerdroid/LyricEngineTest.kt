/*
 * Feeds GameViewModel a two-line song as JSON and moves its position by hand. It checks which
 * lyric line is current and next, how sung notes added straight to the engine's event recorder are
 * scored, and that a malformed file is reported.
 */
package com.briberel.lyrictrackerdroid

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.briberel.lyrictrackerdroid.model.SingerEvent
import com.briberel.lyrictrackerdroid.viewmodel.GameViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LyricEngineTest {
    /**
     * A line's text is its notes joined, "Hel" + "lo " = "Hello "; the last note has no pitch.
     */
    private val elf = """{"lines": [
        {"start": 2000, "end": 3000, "notes": [{"text": "Hel", "start": 2000, "end": 2400, "pitch": "C4"},
                                               {"text": "lo ", "start": 2400, "end": 3000, "pitch": "D4"}]},
        {"start": 4000, "end": 5000, "notes": [{"text": "you", "start": 4000, "end": 5000, "pitch": null}]}]}"""

    private val game = GameViewModel(ApplicationProvider.getApplicationContext())

    @Test
    fun linesFollowTheSongTime() {
        // loadJson answers null on success and an error otherwise.
        assertNull(game.loadJson(elf))
        val tracker = game.getLyricTrackerManager()
        game.setPosition(500)
        assertNull(tracker.currentLine)
        assertEquals("Hello ", game.nextLine.value?.text)
        game.setPosition(2100)
        assertEquals("Hello ", tracker.currentLine?.text)
        assertEquals("you", game.nextLine.value?.text)
        game.setPosition(4500)
        assertEquals("you", tracker.currentLine?.text)
        assertNull(game.nextLine.value)
    }

    @Test
    fun rightNoteAtTheRightTimeScores() {
        game.loadJson(elf)
        game.setPosition(2100)
        game.gameEngine.eventRecorder.events.add(SingerEvent("C4", 2100))
        game.setPosition(2500)
        assertEquals(100, game.score.value)
        game.gameEngine.eventRecorder.events.add(SingerEvent("F4", 2600))
        game.setPosition(3100)
        // F4 sung during the D4 note adds nothing.
        assertEquals(100, game.score.value)
        game.setPosition(5100)
        assertEquals(true, game.gameFinished.value)
        // One of the two pitched notes hit gives 50; the unpitched note is not counted, or the
        // score would be 1 of 3.
        assertEquals(50f, game.finalScore.accuracy)
    }

    @Test
    fun unreadableFileGivesAnError() {
        assertNotNull(game.loadJson("""{"lines": [{"start": 0}]}"""))
    }
}
