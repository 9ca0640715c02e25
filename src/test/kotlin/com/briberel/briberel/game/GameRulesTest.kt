/*
 * Checks the game's rules below the UI: the YIN pitch processor, GamePlayViewModel's microphone
 * notes and countdown, leaderboards from HighScoresRepositoryImpl, and best scores from
 * GameScoresRepositoryImpl. The repositories are built from the RepositoryGraph's shared objects
 * and read and write the Firestore data. demoSinger loads the stored demo profile first, so boards
 * can mark the current singer and totals can be updated. Repository flows are reduced to their
 * first non-loading value by result. AppHelper.region, changed by the filter test, and the
 * microphone are put back after each test.
 */
package com.briberel.briberel.game

import android.Manifest
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import be.tarsos.dsp.AudioEvent
import com.briberel.briberel.R
import com.briberel.briberel.host.AppHost
import com.briberel.briberel.host.RepositoryGraph
import com.briberel.briberel.repositories.ApiRepositoryImp
import com.briberel.briberel.repositories.BillingRepositoryImpl
import com.briberel.briberel.repositories.ConfigRepositoryImpl
import com.briberel.briberel.repositories.CountryRepositoryImpl
import com.briberel.briberel.repositories.DownloadManagerRepositoryImpl
import com.briberel.briberel.repositories.GameScoresRepositoryImpl
import com.briberel.briberel.repositories.HighScoresRepositoryImpl
import com.briberel.briberel.repositories.SongResourceRepositoryIml
import com.briberel.briberel.repositories.SongsRepositoryImpl
import com.briberel.briberel.repositories.State
import com.briberel.briberel.repositories.SubscriptionRepositoryImpl
import com.briberel.briberel.repositories.SupportRepositoryImpl
import com.briberel.briberel.repositories.models.LeaderboardModel
import com.briberel.briberel.repositories.models.ProfileModel
import com.briberel.briberel.supporting.AppHelper
import com.briberel.briberel.supporting.FilterOption
import com.briberel.briberel.supporting.LeaderboardFilterExtensionKt.getNextOption
import com.briberel.briberel.supporting.LeaderboardFilterExtensionKt.getRegionAndCountry
import com.briberel.briberel.supporting.pitchdetector.detectors.DefaultPitchProcessor
import com.briberel.briberel.ui.game.GameGetReadyFragment
import com.briberel.briberel.viewmodels.game.CountdownState
import com.briberel.briberel.viewmodels.game.GamePlayViewModel
import com.briberel.briberel.viewmodels.game.PlayGameParamsModel
import com.briberel.briberel.viewmodels.mediascreen.SongViewModel
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.firestore.FirebaseFirestore
import java.time.Duration
import kotlin.math.PI
import kotlin.math.abs
import kotlin.math.sin
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAudioRecord
import org.robolectric.shadows.ShadowMediaPlayer

/** The game's rules: pitch and note names, the countdown, best scores, leaderboards and their filters. */
@RunWith(AppHost.Runner::class)
class GameRulesTest : RepositoryGraph() {
    private val app = ApplicationProvider.getApplicationContext<android.app.Application>()
    private val firestore = FirebaseFirestore.getInstance()
    private val countries = CountryRepositoryImpl()
    private val highScores = HighScoresRepositoryImpl(profiles)
    /**
     * Both share profiles, so a recorded best updates the same profile the boards mark as the
     * current singer.
     */
    private val scores = GameScoresRepositoryImpl(profiles, highScores)
    private val microphone = Microphone()
    private val region = AppHelper.region
    /**
     * Song 1011 with 7200, the demo singer's stored best on that song.
     */
    private val song = SongViewModel(1011, "Juniper Skye", "Honey Moonrise", score = 7200)

    /**
     * Builds a new graph of repositories for each call, all on the shared stubs' users,
     * preferences and analytics.
     */
    private fun gamePlayViewModel(): GamePlayViewModel {
        val billing = BillingRepositoryImpl(analytics, extra, profiles, users, preferences, network)
        val subscriptions = SubscriptionRepositoryImpl(ConfigRepositoryImpl(network), users, billing, profiles)
        val songResources = SongResourceRepositoryIml(preferences, analytics, DownloadManagerRepositoryImpl(), network, extra,
            ApiRepositoryImp(countries, extra), SongsRepositoryImpl())
        return GamePlayViewModel(users, profiles, preferences, scores, songResources, analytics,
            SupportRepositoryImpl(subscriptions, network, profiles, countries), extra, app)
    }

    /** The demo singer's stored profile: bests 7200 (1011), 5600 (1012), 3000 (1014), total 15800. */
    private fun demoSinger() {
        users.user = FirebaseUser("demoUser1", "demo@example.com", "Demo Singer", "google.com")
        // Reads profileDemo1 from Firestore into profiles; the !! throws if the document is
        // missing.
        profiles.setProfileModel(firestore.collection("profiles").document("profileDemo1").get().result.toObject(ProfileModel::class.java)!!)
    }

    /**
     * Blocks until the first state that is not Loading; an error state fails the cast and throws.
     */
    private fun <T> Flow<State<T>>.result(): T = runBlocking { (first { it !is State.Loading } as State.Success).data }

    /**
     * One line per entry, e.g. "4 demo_singer 15800 *", with the star only on the signed-in
     * singer.
     */
    private fun List<LeaderboardModel>.board() = map { "${it.position} ${it.username} ${it.score}" + if (it.currentUser) " *" else "" }

    /** Lets the recording thread and the main thread run until the game's note is [note] (3 s at most). */
    private fun noteHeard(viewModel: GamePlayViewModel, note: String): String? {
        // Polls for up to three seconds and returns the last note even on timeout, so a failed
        // assertion shows what was heard.
        val until = System.currentTimeMillis() + 3000
        while (System.currentTimeMillis() < until) {
            // The recording thread posts notes to the main looper; idling runs those posts.
            shadowOf(Looper.getMainLooper()).idle()
            if (viewModel.notes.value == note) break
            Thread.sleep(20)
        }
        return viewModel.notes.value
    }

    @After
    fun microphoneOffAndDeviceBack() {
        microphone.on = false
        AppHelper.region = region
    }

    @Test
    fun yinFindsAToneAndTheGameNamesItsNearestNoteWhileSinging() {
        // YIN on 1024 samples at 16 kHz: a pure tone's pitch and a high probability; silence is unpitched
        val found = mutableListOf<Triple<Boolean, Float, Float>>()
        val yin = DefaultPitchProcessor(DefaultPitchProcessor.YIN_PitchEstimationAlgorithm.YIN, 16000f, 1024, null, null, 0.7f) { result, _ ->
            found += Triple(result.isPitched, result.pitch, result.probability)
        }
        // A 440 Hz tone at half amplitude; 1024 samples at 16 kHz last 64 ms, about 28 periods.
        yin.process(AudioEvent(FloatArray(1024) { (0.5 * sin(2 * PI * 440 * it / 16000)).toFloat() }))
        // An all-zero buffer is silence.
        yin.process(AudioEvent(FloatArray(1024)))
        val (pitched, pitch, probability) = found[0]
        assertTrue(pitched && abs(pitch - 440f) < 1f && probability > 0.9f)
        // An unpitched frame reports a pitch of -1 and a probability of 0.
        assertEquals(Triple(false, -1f, 0f), found[1])

        // the microphone through the game: nearest note by 12·log2(f/440)+69, octave from C; noise gives none
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        ShadowAudioRecord.setSourceProvider { microphone }
        val viewModel = gamePlayViewModel()
        // The permission is already granted, so the callback must not run; if it did, error would
        // fail the test.
        viewModel.checkPermission(app) { error("the permission is granted") }
        viewModel.startPlayer()
        // Worked examples: 456 Hz gives 12·log2(456/440)+69 ≈ 69.62, which rounds to 70, A#4; 450
        // Hz gives ≈ 69.39, which rounds to 69, A4. 246.94 Hz gives ≈ 59, which is B3 because
        // octaves count from C. A 0 Hz tone gives the empty note.
        for ((hz, note) in listOf(440.0 to "A4", 261.63 to "C4", 246.94 to "B3", 880.0 to "A5", 456.0 to "A#4", 450.0 to "A4", 0.0 to "")) {
            microphone.hz = hz
            assertEquals("$hz Hz", note, noteHeard(viewModel, note))
        }
        // paused: nothing more is posted
        viewModel.pausePlayer()
        microphone.hz = 440.0
        // The note stays "" from the 0 Hz step, because nothing is posted while paused; this wait
        // always runs the full three seconds.
        assertEquals("", noteHeard(viewModel, "A4"))
    }

    @Test
    fun theCountdownWaitsForTheIntroThenReadiesAndStartsTheSong() {
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(60_000, 0) }
        val viewModel = gamePlayViewModel()
        val states = mutableListOf<CountdownState?>()
        viewModel.countdownState.observeForever { states += it }
        // Song 1011 in CASUAL mode, with itself as the only song in the list.
        viewModel.startGame(app, PlayGameParamsModel("http://127.0.0.1:8421/media/1011.mp3", song, GameGetReadyFragment.GameMode.CASUAL, listOf(song)))
        assertTrue(viewModel.isEasyMode)
        assertEquals("Loading..." to R.color.White, viewModel.countdownText() to viewModel.countdownColour())
        // the first game shows the intro: the prepared song waits for it
        assertTrue(viewModel.showOnboarding.value!!)
        // Called directly, with no player, as the media player would call it once prepared.
        viewModel.onPrepared(null)
        // Three seconds pass with the intro still showing, and the state stays Loading.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertEquals(listOf(null, CountdownState.Loading), states)

        // Finishing the intro releases the prepared song into the countdown.
        viewModel.completeOnboarding()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Ready..." to R.color.BribeRelExtraOrange, viewModel.countdownText() to viewModel.countdownColour())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        // The observer records every value set, so Ready appears twice before the countdown clears
        // to null.
        assertEquals(listOf(null, CountdownState.Loading, CountdownState.Ready, CountdownState.Ready, null), states)
        assertEquals("" to 0, viewModel.countdownText() to viewModel.countdownColour())
        assertTrue(preferences.preferences().showGameOnboarding)
        viewModel.pausePlayer()
    }

    @Test
    fun leaderboardsRankHighestFirstWithinTheFilterAndBestScoresOnlyRise() {
        demoSinger()
        // a song's board: each singer once with their best, at most ten, highest first
        val songScores = firestore.collection("songs").document("1015").collection("songScores")
        // Twelve singers in NA/US score 100 to 1200.
        for (i in 1..12) songScores.add(mapOf("username" to "singer$i", "region" to "NA", "country" to "US", "score" to i * 100, "userId" to "u$i"))
        songScores.add(mapOf("username" to "demo_singer", "region" to "EU", "country" to "GB", "score" to 900, "userId" to "demoUser1"))
        // The demo singer scores twice; only their best, 1500, counts on the board.
        songScores.add(mapOf("username" to "demo_singer", "region" to "EU", "country" to "GB", "score" to 1500, "userId" to "demoUser1"))
        songScores.add(mapOf("username" to "lyric_lion", "region" to "EU", "country" to "FR", "score" to 50, "userId" to "user3"))
        val board = highScores.getSongLeaderboard(1015, null, null).result()
        // The demo singer's 900 is dropped in favour of their 1500, so the top ten are 1500, then
        // 1200 down to 400. singer9's own 900 stays, while 300 to 100 and the 50 fall below the
        // ten.
        assertEquals(listOf(1500, 1200, 1100, 1000, 900, 800, 700, 600, 500, 400), board.map { it.score })
        assertEquals(listOf(true), board.filter { it.username == "demo_singer" }.map { it.currentUser })
        // the region wins over the country; the country alone filters by country
        assertEquals(listOf("demo_singer", "lyric_lion"), highScores.getSongLeaderboard(1015, "EU", "US").result().map { it.username })
        assertEquals(listOf("lyric_lion"), highScores.getSongLeaderboard(1015, null, "FR").result().map { it.username })

        // the total board, highest first; a singer below the top ten comes right after those scoring more
        assertEquals(listOf("1 high_note_hal 26700", "2 star_voice 21400", "3 lyric_lion 18250", "4 demo_singer 15800 *",
            "5 tune_tom 12300", "6 melody_may 9900"), highScores.getLeaderboard(null, null).result().board())
        // Nine fans with 16001 to 16009, all above the demo singer's 15800.
        for (i in 1..9) firestore.collection("gameTotalScores").add(mapOf("username" to "fan$i", "region" to "NA", "country" to "CA", "score" to 16000 + i))
        val total = highScores.getLeaderboard(null, null).result().board()
        assertEquals(11, total.size)
        // The top ten end with fan3 at 10th. fan2 and fan1 also rank above the demo singer, who is
        // appended 13th after the twelve who score more.
        assertEquals(listOf("1 high_note_hal 26700", "10 fan3 16003", "13 demo_singer 15800 *"), listOf(total.first()) + total.takeLast(2))
        // Adds local_hero's 17000 in 4th place, which pushes the fans down one so fan9 to fan4
        // fill 5th to 10th. The demo singer becomes 14th.
        val withLocalHero = listOf("1 high_note_hal 26700", "2 star_voice 21400", "3 lyric_lion 18250", "4 local_hero 17000") +
            (9 downTo 4).mapIndexed { i, fan -> "${5 + i} fan$fan ${16000 + fan}" } + "14 demo_singer 15800 *"

        // the filter goes Global, Region, Country and round again, each with its own part of the board
        AppHelper.region = "EU"
        // local_hero has a region of its own but the device's country, so it appears only on the
        // Country and Global boards.
        firestore.collection("gameTotalScores").add(mapOf("username" to "local_hero", "region" to "XX", "country" to AppHelper.countryCode, "score" to 17000))
        var option = FilterOption.Global
        // Each step moves the filter on once and asks for the board under that option's region and
        // country.
        val boards = (1..3).map {
            option = getNextOption(option)
            val (region, country) = getRegionAndCountry(option)
            "$option " + highScores.getLeaderboard(region, country).result().board()
        }
        assertEquals(listOf(
            "Region [1 star_voice 21400, 2 lyric_lion 18250, 3 demo_singer 15800 *, 4 melody_may 9900]",
            "Country [1 local_hero 17000, 2 demo_singer 15800 *]",
            "Global $withLocalHero"), boards)

        // a lower score keeps the best; a first score is the best; the profile's total is the sum of the bests
        scores.startUp()
        assertEquals(7200, scores.singerHighScore(1011))
        assertNull(scores.singerHighScore(1013))
        runBlocking {
            // 6000 is below the 7200 best on 1011; 4000 is the first score on 1013.
            scores.recordSongScore(1011, 6000)
            scores.recordSongScore(1013, 4000)
        }
        assertEquals(7200, scores.singerHighScore(1011))
        assertEquals(4000, scores.singerHighScore(1013))
        // The bests were 7200 + 5600 + 3000 = 15800; adding 4000 for 1013 gives 19800, and the
        // lower 6000 adds nothing.
        assertEquals(19800, profiles.getProfileModel().totalSongHighestScores)
        assertEquals(19800L, firestore.collection("profiles").document("profileDemo1").get().result.getLong("totalSongHighestScores"))
        // every game is counted and its score kept for the song's board
        assertEquals(43L, firestore.collection("songs").document("1011").get().result.getLong("songGamePlayedCount"))
        // The demo singer has exactly one score document for 1013, the 4000 just recorded.
        assertEquals(listOf("4000 demo_singer"), firestore.collection("songs").document("1013").collection("songScores")
            .whereEqualTo("userId", "demoUser1").get().result.documents.map { "${it.getLong("score")} ${it.data!!["username"]}" })
    }
}
