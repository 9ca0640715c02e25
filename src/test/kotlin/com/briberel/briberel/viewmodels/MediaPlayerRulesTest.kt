/*
 * Drives MediaPlayerViewModel and SongResourceRepositoryIml under the app's Robolectric runner,
 * with proxy fakes from fake() for every collaborator these rules do not observe. songInfo marks
 * songs 2 and 4 as type "elf" and the rest as "mp4". The resources fake logs each asset request as
 * (song id, file type). The view model can then be checked on song order, repeat, progress labels
 * and the survey count, which is kept in a real preferences repository. The last test builds the
 * resource repository from fakes that log downloads and capture the download listener. The
 * listener is then fired by hand to check when assets are reported.
 */
package com.briberel.briberel.viewmodels

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.briberel.briberel.host.AppHost
import com.briberel.briberel.repositories.AppCenterExtraAnalyticsRepositoryImpl
import com.briberel.briberel.repositories.DownloadManagerRepositoryListener
import com.briberel.briberel.repositories.PreferencesRepositoryImpl
import com.briberel.briberel.repositories.SongResourceRepository
import com.briberel.briberel.repositories.SongResourceRepositoryIml
import com.briberel.briberel.repositories.SongResourceResponse
import com.briberel.briberel.repositories.SongsRepository
import com.briberel.briberel.repositories.State
import com.briberel.briberel.repositories.models.SongInfoModel
import com.briberel.briberel.supporting.DownloadFile
import com.briberel.briberel.supporting.MediaFileType
import com.briberel.briberel.viewmodels.MediaPlayerViewModel.MediaPlayerType
import com.briberel.briberel.viewmodels.MediaPlayerViewModel.RepeatMode
import com.briberel.briberel.viewmodels.mediascreen.SongViewModel
import java.lang.reflect.Proxy
import java.util.Date
import kotlinx.coroutines.flow.flowOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowLooper

/** The player's rules: the song order, repeat, time and progress, the survey, which songs each player takes, and when a song's assets are ready. */
@RunWith(AppHost.Runner::class)
class MediaPlayerRulesTest {
    /**
     * The real application context; MediaPlayerViewModel takes it as its last argument.
     */
    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * A real preferences repository, so survey counts and lyric download dates persist the way the
     * app keeps them.
     */
    private val preferences = PreferencesRepositoryImpl(AppCenterExtraAnalyticsRepositoryImpl())
    private val elfSongs = setOf(2, 4)
    /**
     * Answers only getSongIdInfo: type "elf" for the ids in elfSongs and "mp4" otherwise. Every
     * other call falls back to fake()'s defaults.
     */
    private val songInfo: SongsRepository = fake { name, args -> if (name == "getSongIdInfo") SongInfoModel(type = if (args[0] in elfSongs) "elf" else "mp4") else null }
    private val requested = mutableListOf<Pair<Int, MediaFileType>>()
    /**
     * Logs each getSongAssets call as (song id, file type) and never answers the response, so the
     * view model's request is visible without any asset arriving.
     */
    private val resources: SongResourceRepository = fake { name, args ->
        if (name == "getSongAssets") requested += (args[0] as SongViewModel).id to args[1] as MediaFileType
        null
    }
    /**
     * Only songInfo, resources, preferences and the app context do anything here; the other fakes
     * return null, false or zero for every call.
     */
    private val viewModel = MediaPlayerViewModel(fake(), fake(), fake(), fake(), fake(), fake(), fake(), fake(), songInfo, resources, fake(), preferences, app)
    private val songs = (1..4).map { SongViewModel(it, "Artist $it", "Song $it") }
    /**
     * The playing song's id; it throws if no song is current, which fails the test.
     */
    private fun current() = viewModel.currentSong.value!!.id

    @Test
    fun nextWrapsPreviousStopsAtTheFirstAndRepeatCycles() {
        // Starts on the last of four songs, giving a chance to check wrap-around straight away.
        viewModel.initialise(PlayableContentModel(songs[3], subTitle = "Road Trip", songs = songs))
        assertEquals(4, current())
        // The context subtitle has the form "position/total", two spaces, then the given subtitle.
        assertEquals("4/4  Road Trip", viewModel.contextSubTitle.value)
        // With the player type left at its default, song 4 is requested as MP4 even though its
        // info says "elf".
        assertEquals(4 to MediaFileType.MP4, requested.last())

        // Next from the last song wraps to the first.
        viewModel.playNextSong()
        assertEquals(1, current())
        // Previous on the first song stays on it instead of wrapping back to the end.
        viewModel.playPreviousSong()
        assertEquals(1, current())
        // Next goes to song 2 and previous returns to song 1, so up next is song 2 again.
        viewModel.playNextSong()
        viewModel.playPreviousSong()
        assertEquals(1, current())
        assertEquals(2, viewModel.songUpNext.value!!.id)

        // NONE -> REPEAT (the same song again) -> ONCE (replays, then back to NONE and on) -> NONE
        viewModel.toggleRepeatSong()
        // In REPEAT the song up next is the current one, so auto-next replays song 1.
        assertEquals(RepeatMode.REPEAT, viewModel.repeatState.value)
        assertEquals(1, viewModel.songUpNext.value!!.id)
        viewModel.playAutoNextSong()
        assertEquals(1, current())
        viewModel.toggleRepeatSong()
        // ONCE replays song 1 one more time, then drops back to NONE and moves on.
        assertEquals(RepeatMode.ONCE, viewModel.repeatState.value)
        viewModel.playAutoNextSong()
        assertEquals(1, current())
        // Calls auto-next until the song changes, capped at five calls so a player that never
        // leaves song 1 cannot loop forever.
        var plays = 1
        while (current() == 1 && plays < 5) {
            viewModel.playAutoNextSong()
            plays++
        }
        assertEquals(2, current())
        // Song 2 arrives within two more calls after the ONCE replay.
        assertTrue(plays <= 3)
        assertEquals(RepeatMode.NONE, viewModel.repeatState.value)
        // Three toggles run NONE to REPEAT to ONCE and back to NONE.
        viewModel.toggleRepeatSong()
        viewModel.toggleRepeatSong()
        viewModel.toggleRepeatSong()
        assertEquals(RepeatMode.NONE, viewModel.repeatState.value)
        viewModel.playAutoNextSong()
        // Back in NONE, auto-next moves on normally from song 2 to song 3.
        assertEquals(3, current())
    }

    @Test
    fun progressAndTimeLabelsFollowPositionThenDuration() {
        viewModel.initialise(PlayableContentModel(songs[0], songs = songs))
        // Position 30,000 ms of 120,000 ms gives "0:30", "2:00" and 30,000 / 120,000 = 25 percent.
        viewModel.setSongProgress(30_000, 120_000)
        var progress = viewModel.mediaProgressModel.value!!
        assertEquals("0:30", progress.fromTime)
        assertEquals("2:00", progress.toTime)
        assertEquals(25f, progress.percentageComplete, 0.01f)
        // 50 percent of 120,000 ms is 60,000 ms, shown as "1:00"; the duration comes from the last
        // setSongProgress call.
        assertEquals("1:00", viewModel.progressComplete(50f).fromTime)
        // 75 percent of 120,000 ms is 90,000 ms.
        assertEquals(90_000L, viewModel.positionInSong(75f))

        // 125,000 ms is two minutes five seconds, shown as "2:05"; 600,000 ms shows as "10:00", so
        // minutes are not padded.
        viewModel.setSongProgress(125_000, 600_000)
        assertEquals("2:05", viewModel.mediaProgressModel.value!!.fromTime)
        assertEquals("10:00", viewModel.mediaProgressModel.value!!.toTime)
        assertTrue(viewModel.songInProgress())

        // paused: the time holds; a loading error: nothing moves on
        viewModel.paused.value = true
        // While paused, a new position is ignored and the label keeps "2:05".
        viewModel.setSongProgress(200_000, 600_000)
        assertEquals("2:05", viewModel.mediaProgressModel.value!!.fromTime)
        viewModel.paused.value = false
        // With a loading error, progress updates stop entirely: the model object stays the same
        // instance, not just the same values.
        viewModel.errorLoading.value = true
        progress = viewModel.mediaProgressModel.value!!
        viewModel.setSongProgress(300_000, 600_000)
        assertTrue(progress === viewModel.mediaProgressModel.value)
        assertFalse(viewModel.songInProgress())
    }

    @Test
    fun lyricPlayerTakesOnlyLyricSongsAndAsksForTheSurveyOnTheFirstSixthEleventhPlay() {
        // Set before initialise, so the first asset request already uses this player's file type.
        viewModel.mediaPlayerType = MediaPlayerType.ELF_PLAYER
        viewModel.initialise(PlayableContentModel(songs[1], songs = songs))
        // The lyric player asks for song 2 as MP3.
        assertEquals(2 to MediaFileType.MP3, requested.last())
        // With this player, next and previous both leave song 2 playing.
        viewModel.playNextSong()
        assertEquals(2, current())
        viewModel.playPreviousSong()
        assertEquals(2, current())

        // Each showSurvey call counts one play; the survey is asked on plays 1, 6 and 11, every
        // fifth play after the first.
        val asked = (1..11).filter { viewModel.showSurvey() }
        assertEquals(listOf(1, 6, 11), asked)
        // Once the survey has been answered it is never asked again.
        preferences.preferences().elfSurveySelected = true
        assertFalse((1..5).any { viewModel.showSurvey() })

        // the classic player plays every song and never asks, nor counts the play
        viewModel.mediaPlayerType = MediaPlayerType.CLASSIC_PLAYER
        // Clears the flag so the check below shows the classic player itself declines, not the
        // answered survey.
        preferences.preferences().elfSurveySelected = false
        val played = preferences.preferences().elfsPlayed
        assertFalse(viewModel.showSurvey())
        // The classic player leaves elfsPlayed unchanged.
        assertEquals(played, preferences.preferences().elfsPlayed)
        // The classic player moves on to song 3, which the lyric player had not reached, and
        // requests it as MP4.
        viewModel.playNextSong()
        assertEquals(3, current())
        assertEquals(3 to MediaFileType.MP4, requested.last())
    }

    @Test
    fun songAssetsAreReportedOnlyWhenTheUrlAndAnyLyricsAreThereAndLyricsRefreshAfterADay() {
        // Logs "name path" for each downloadFile or deleteFile call.
        val downloads = mutableListOf<String>()
        // Captured from the third argument of those calls, so the test can later announce a
        // finished download by hand.
        var listener: DownloadManagerRepositoryListener? = null
        // A real resource repository over fakes: one logs file calls and keeps the listener, one
        // always reports a network, and one answers getSongUrl with a single Success URL built
        // from the song id and the file type's extension.
        val repository = SongResourceRepositoryIml(preferences, fake(),
            fake { name, args -> if (name == "downloadFile" || name == "deleteFile") { downloads += "$name ${args[0]}"; listener = args[2] as DownloadManagerRepositoryListener }; null },
            fake { name, _ -> if (name == "hasNetwork") true else null },
            fake(),
            fake { name, args -> if (name == "getSongUrl") flowOf(State.Success("http://media/${args[0]}.${(args[1] as MediaFileType).extension}")) else null },
            songInfo)
        val reported = mutableListOf<String>()
        // Logs each report as "url lyrics", with "-" when no lyric JSON comes with it, or as
        // "error message".
        val response = object : SongResourceResponse {
            override fun songAssetsAvailable(song: SongViewModel, songUrl: String, elfJson: String?) { reported += "$songUrl ${elfJson ?: "-"}" }
            override fun error(error: String) { reported += "error $error" }
        }

        // a video song needs no lyrics
        repository.getSongAssets(SongViewModel(1, "A", "One"), MediaFileType.MP4, response)
        // Runs work the repository posted to the main looper so the report arrives before the
        // assertion.
        ShadowLooper.idleMainLooper()
        assertEquals(listOf("http://media/1.mp4 -"), reported)
        assertTrue(downloads.isEmpty())

        // a lyric song waits for its lyric file; an empty one holds it back, another file is ignored
        val elf = DownloadFile.createLocalFile("elf/2", MediaFileType.JSON)
        // Starts empty so the first announcement can show that an empty lyric file holds the
        // report back.
        elf.writeText("")
        repository.getSongAssets(SongViewModel(2, "B", "Two"), MediaFileType.MP3, response)
        ShadowLooper.idleMainLooper()
        // A lyric song with no recent download deletes the old lyric file and then downloads it
        // again, and reports nothing yet.
        assertEquals(listOf("deleteFile elf/2.json", "downloadFile elf/2.json"), downloads)
        assertEquals(1, reported.size)
        // An announcement for another song's file is ignored.
        listener!!.fileAvailable("elf/9.json", elf.absolutePath)
        // The right file name, but the file is still empty, so there is still no report.
        listener!!.fileAvailable("elf/2.json", elf.absolutePath)
        assertEquals(1, reported.size)
        elf.writeText("{\"lines\": []}")
        // With content in the file, the song is reported with its MP3 URL and the file's JSON.
        listener!!.fileAvailable("elf/2.json", elf.absolutePath)
        assertEquals("http://media/2.mp3 {\"lines\": []}", reported.last())

        // downloaded under a day ago: the cached file is used; a day old: fetched again
        downloads.clear()
        // The last download was moments ago, so the cached lyric file is used without deleting or
        // downloading. The report count reaches 3.
        repository.getSongAssets(SongViewModel(2, "B", "Two"), MediaFileType.MP3, response)
        ShadowLooper.idleMainLooper()
        assertTrue(downloads.isEmpty())
        assertEquals(3, reported.size)
        // Backdates song 2's entry in lastElfDownloadDate, which is keyed by song id, to exactly
        // 24 hours ago.
        preferences.preferences().lastElfDownloadDate!![2] = Date(System.currentTimeMillis() - 24L * 3600 * 1000)
        repository.getSongAssets(SongViewModel(2, "B", "Two"), MediaFileType.MP3, response)
        ShadowLooper.idleMainLooper()
        // At a day old the lyric file is fetched again, and nothing is reported until the new
        // download is announced.
        assertEquals(listOf("deleteFile elf/2.json", "downloadFile elf/2.json"), downloads)
        assertEquals(3, reported.size)
    }
}

/** An interface answered by [answer], or with nothing (false, 0, null) where it has no answer. */
inline fun <reified T> fake(crossinline answer: (String, Array<Any?>) -> Any? = { _, _ -> null }): T =
    Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
        answer(method.name, args ?: emptyArray()) ?: when (method.returnType) {
            // A proxy that returns null from a method with a primitive return type throws
            // NullPointerException, so primitive returns get false or zero instead.
            java.lang.Boolean.TYPE -> false
            Integer.TYPE -> 0
            java.lang.Long.TYPE -> 0L
            java.lang.Float.TYPE -> 0f
            java.lang.Double.TYPE -> 0.0
            else -> null
        }
    } as T
