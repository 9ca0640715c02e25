/*
 * Checks blind karaoke's song picker (BlindKaraokeViewModel) and game
 * (BlindKaraokePlayGameViewModel) against Robolectric's paused main looper, so every timed step
 * happens only when `after` moves the clock. `game` builds a game on an in-test
 * SongResourceRepository that answers each song with a URL and a lyric file named by the song's
 * id. Each test sets the media player's reported duration before any player exists. All view
 * models share the RepositoryGraph's preferences, analytics and user objects. The second game in
 * the last test therefore runs after the first has reached its results.
 */
package com.briberel.briberel.blindkaraoke

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.briberel.briberel.host.AppHost
import com.briberel.briberel.host.RepositoryGraph
import com.briberel.briberel.repositories.BillingRepositoryImpl
import com.briberel.briberel.repositories.ConfigRepositoryImpl
import com.briberel.briberel.repositories.CountryRepositoryImpl
import com.briberel.briberel.repositories.IconRepositoryImpl
import com.briberel.briberel.repositories.MediaRepositoryImpl
import com.briberel.briberel.repositories.SongResourceRepository
import com.briberel.briberel.repositories.SongResourceResponse
import com.briberel.briberel.repositories.SubscriptionRepositoryImpl
import com.briberel.briberel.repositories.models.MediaModel
import com.briberel.briberel.repositories.models.PlaylistMediaModel
import com.briberel.briberel.supporting.MediaFileType
import com.briberel.briberel.viewmodels.blindkaraoke.BlindKaraokePlayGameViewModel
import com.briberel.briberel.viewmodels.blindkaraoke.BlindKaraokeViewModel
import com.briberel.briberel.viewmodels.blindkaraoke.DisplayState
import com.briberel.briberel.viewmodels.mediascreen.SongViewModel
import java.io.File
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer

/** Blind karaoke's rules: picking five songs, and the game's songs, timeouts, pause, results and winner. */
@RunWith(AppHost.Runner::class)
class BlindKaraokeRulesTest : RepositoryGraph() {
    private val app = ApplicationProvider.getApplicationContext<android.app.Application>()
    /**
     * Built from the graph's shared collaborators; the subscription repository below needs it, and
     * both view models need that subscription repository.
     */
    private val billing = BillingRepositoryImpl(analytics, extra, profiles, users, preferences, network)
    private val subscriptions = SubscriptionRepositoryImpl(ConfigRepositoryImpl(network), users, billing, profiles)

    /** Each song's audio from the local server and its lyric file from the stubs' storage. */
    private val songFiles = object : SongResourceRepository {
        // No stored JSON is ever returned and a value passed in is dropped, so nothing is kept
        // between songs.
        override fun getElfJson(): String? = null
        override fun setElfJson(value: String?) {}
        override fun getSongAssets(songViewModel: SongViewModel, mediaFileType: MediaFileType, callback: SongResourceResponse) {
            // The callback runs before getSongAssets returns. For id 1007 the audio is
            // ".../media/1007.mp3" and the lyrics are the text of
            // stubs/data/storage/elf/1007.json, relative to the working directory; a missing file
            // throws and fails the test.
            callback.songAssetsAvailable(songViewModel, "http://127.0.0.1:8421/media/${songViewModel.id}.mp3",
                File("stubs/data/storage/elf/${songViewModel.id}.json").readText())
        }
    }
    /**
     * With the main looper paused, anything the view models post runs only when this shadow is
     * idled.
     */
    private val main = shadowOf(Looper.getMainLooper())

    /** The app's clock moves on; the song's tick timer (a real thread) gets a moment to report. */
    private fun after(seconds: Long) {
        // Runs every main-thread task due within the given span, moving the app's clock by exactly
        // that much.
        main.idleFor(Duration.ofSeconds(seconds))
        // The sleep is real time, not looper time, so the timer thread can post its tick; the
        // following idle runs what it posted without moving the clock again.
        Thread.sleep(60)
        main.idle()
    }

    /**
     * Song ids run from 1007 to 1006 + songs: 5 gives 1007..1011, and 3 gives 1007..1009. Song 1
     * is therefore titled "Song 1007".
     */
    private fun game(songs: Int) = BlindKaraokePlayGameViewModel(songFiles, subscriptions, analytics, extra, preferences, app).apply {
        setup((1007..1006 + songs).map { MediaModel(it, "Song $it", "Artist $it") })
    }

    /**
     * Joins the display state and the song count, e.g. "showTimesUp 2/5", so one assertion checks
     * both.
     */
    private fun BlindKaraokePlayGameViewModel.now() = "${displayState.value} ${songCount.value}"

    @Test
    fun exactlyFiveSongsArePickedAndTheCountFollows() {
        val picker = BlindKaraokeViewModel(MediaRepositoryImpl(users, CountryRepositoryImpl()), subscriptions, IconRepositoryImpl(network), analytics)
        // Six songs with UIDs 1001 to 1006, one more than the picker takes.
        val songs = (1..6).map { PlaylistMediaModel(1000 + it, "Song $it", "Artist") }
        assertEquals("0/5", picker.selectedSongCount.value)
        songs.take(5).forEach { picker.toggleSelected(it) }
        assertEquals("5/5" to true, picker.selectedSongCount.value to picker.canPlayGame())
        // a sixth is refused
        picker.toggleSelected(songs[5])
        assertEquals("5/5", picker.selectedSongCount.value)
        assertFalse(picker.isSelected(songs[5]))
        // one taken off: four can't start; another takes its place
        picker.toggleSelected(songs[1])
        assertEquals("4/5" to false, picker.selectedSongCount.value to picker.canPlayGame())
        picker.toggleSelected(songs[5])
        // Song 1002 is gone and the late 1006 comes last, so the list keeps the order of
        // selection.
        assertEquals(listOf(1001, 1003, 1004, 1005, 1006), picker.selectedSongs.map { it.UID })
        picker.reset()
        assertEquals("0/5" to false, picker.selectedSongCount.value to picker.canPlayGame())
        // no premium: ads
        assertTrue(picker.adsEnabled())
    }

    @Test
    fun songsPlayFortySecondsThenWaitForTheVerdictAndThreeCorrectWin() {
        // Every MediaPlayer reports a 60,000 ms track, longer than the forty seconds a song is
        // played for.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(60_000, 0) }
        val game = game(5)
        // Before start the countdown shows 4; three seconds after start the first song's intro is
        // up.
        assertEquals(DisplayState.showStart to 4, game.displayState.value to game.countdownNumber.value)
        game.start()
        after(3)
        // each song: its number and name for two seconds, then forty seconds of play
        assertEquals("showSongIntro 1/5", game.now())
        assertEquals("Song 1007", game.songTitle.value)
        after(2)
        assertEquals(DisplayState.showGame to true, game.displayState.value to game.isPlaying.value)
        after(20)
        // Twenty of the forty seconds have been played, so half is complete, within 0.01.
        assertEquals(0.5f, game.percentageComplete.value!!, 0.01f)
        // back while playing pauses and stays; back again leaves
        assertFalse(game.handleNavigateBack())
        assertEquals(true to false, game.showPausePopup.value to game.isPlaying.value)
        // Pausing did not move the clock, so twenty seconds of play remain; after(21) passes the
        // end of the song.
        game.playPause()
        assertEquals(false to true, game.showPausePopup.value to game.isPlaying.value)
        // played out: ten seconds for a shake; none comes, the next song is not correct
        after(21)
        assertEquals("showTimesUp 1/5", game.now())
        assertTrue(game.needsFeedback)
        // Nine seconds into the ten-second wait the screen is unchanged; the next second moves to
        // the second song's intro.
        after(9)
        assertEquals("showTimesUp 1/5", game.now())
        after(1)
        assertEquals("showSongIntro 2/5", game.now())
        // skipped: three seconds, no shake counts
        after(2)
        // Skipping two seconds into song 2 ends the intro and goes straight to time's up.
        game.skipSong()
        assertEquals("showTimesUp 2/5", game.now())
        // This shake is ignored; after the three seconds of a skipped song (2 + 1), the third
        // song's intro follows.
        game.shakeCorrect()
        after(2)
        assertEquals("showTimesUp 2/5", game.now())
        after(1)
        assertEquals("showSongIntro 3/5", game.now())
        // a shake before the song is over does nothing; after it, the song is correct: thumbs up, then the next
        after(2)
        game.shakeCorrect()
        assertEquals("showGame 3/5", game.now())
        // Forty-one seconds cover the forty of play; the shake then marks song 3 correct, and the
        // count already reads the next song.
        after(41)
        game.shakeCorrect()
        assertEquals("showThumbsUp 4/5", game.now())
        after(2)
        assertEquals(DisplayState.showSongIntro, game.displayState.value)
        after(2)
        after(41)
        // Song 4 is marked correct from the time's-up screen without a shake; two seconds of
        // thumbs up and two of intro bring song 5 into play.
        game.timesUpCorrect()
        after(4)
        assertEquals("showGame 5/5", game.now())
        assertTrue(game.lastSong)
        after(41)
        game.shakeCorrect()
        // three of five: a winner, and the first game asks for a rating
        assertEquals(DisplayState.showResults, game.displayState.value)
        assertEquals("3 / 5" to true, game.resultsScore to game.winner())
        // Results follow the play order: songs 1 and 2 timed out or were skipped, and songs 3 to 5
        // were marked correct.
        assertEquals(listOf(false, false, true, true, true), game.allResults().map { it.correct })
        assertTrue(game.showReview.value!!)
        assertTrue(game.handleNavigateBack())

        // two correct of three is no win, and the second game asks nothing
        val second = game(3)
        second.start()
        // Three seconds of countdown and two of intro put song 1 in play. Then come song 1 shaken
        // correct, song 2 marked correct at time's up, and song 3, the last, skipped, for 2 of 3.
        after(5)
        after(41)
        second.shakeCorrect()
        after(4)
        after(41)
        second.timesUpCorrect()
        after(4)
        second.skipSong()
        assertEquals("2 / 3" to false, second.resultsScore to second.winner())
        assertFalse(second.showReview.value!!)
    }
}
