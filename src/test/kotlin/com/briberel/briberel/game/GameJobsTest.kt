package com.briberel.briberel.game

import android.Manifest
import android.media.MediaPlayer
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.briberel.briberel.R
import com.briberel.briberel.host.AppHost
import com.briberel.briberel.ui.game.GameHomeActivity
import com.briberel.lyrictrackerdroid.ui.ParticleView
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.firestore.FirebaseFirestore
import java.util.TimerTask
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAudioRecord
import org.robolectric.shadows.ShadowMediaPlayer

/** Singing along: the Game entry, a song's Get Ready page, playing it into the microphone, the results. */
@RunWith(AppHost.Runner::class)
class GameJobsTest {
    private val app = ApplicationProvider.getApplicationContext<android.app.Application>()
    private val host = AppHost()
    private val demoUser = FirebaseUser("demoUser1", "demo@example.com", "Demo Singer", "google.com")
    private val players = mutableListOf<MediaPlayer>()

    /** The microphone: a steady sine tone of [hz] (16-bit PCM at 16 kHz), until the test ends. */
    private val microphone = Microphone()

    /** The song player has its track ready, as the device tells the app after MediaPlayer.create. */
    private fun songPrepared() {
        shadowOf(players.last()).invokePreparedListener()
        host.settle()
    }

    private fun popupTexts(): List<String> {
        val texts = mutableListOf<String>()
        fun visit(view: View) {
            if (view.visibility != View.VISIBLE) return
            if (view is TextView && view.text.isNotBlank()) texts += view.text.toString()
            if (view is ViewGroup) for (i in 0 until view.childCount) visit(view.getChildAt(i))
        }
        shadowOf(app).latestPopupWindow?.takeIf { it.isShowing }?.let { visit(it.contentView) }
        return texts
    }

    /** Taps the view with this text in the popup window shown last. */
    private fun popupTap(text: String) {
        fun find(view: View): View? = when {
            view is TextView && view.text.toString() == text -> view
            view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
            else -> null
        }
        val popup = shadowOf(app).latestPopupWindow?.takeIf { it.isShowing } ?: error("no popup shown")
        var view = find(popup.contentView) ?: error("no \"$text\" in the popup: ${popupTexts()}")
        while (!view.isClickable && view.parent is View) view = view.parent as View
        view.performClick()
        host.settle()
    }

    @After
    fun microphoneOff() {
        microphone.on = false
    }

    private fun List<String>.before(first: String, second: String) = indexOf(first) in 0 until indexOf(second)

    @Test
    fun aSongSungOnPitchScoresAndOffPitchScoresNothing() {
        host.returningDevice()
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.BLUETOOTH_CONNECT)
        // the device reports a minute of song audio for any track it opens
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(60_000, 0) }
        ShadowMediaPlayer.setCreateListener { player, _ -> players += player }
        ShadowAudioRecord.setSourceProvider { microphone }
        host.signIn(demoUser).start().tap("Game")
        assertTrue(host.texts().contains("Play our NEW Karaoke Game!"))
        host.tap("OK")
        assertEquals(GameHomeActivity::class.java, host.top.javaClass)

        // home: the latest pack's song with the singer's best, the leaderboard highest first, the most played songs first
        val home = host.texts()
        assertEquals(listOf("Midnight Bakery", "Rosa Quill"), home.take(2))
        assertTrue(home.contains("3,000 points"))
        assertTrue(home.before("26,700 pts", "21,400 pts") && home.before("21,400 pts", "15,800 pts") && home.before("15,800 pts", "9,900 pts"))
        assertEquals("high_note_hal", home[home.indexOf("1") - 1])
        assertTrue(home.before("Honey Moonrise", "Blue Umbrella Waltz") && home.before("Blue Umbrella Waltz", "Tin Can Telephone"))

        // Get Ready: best score and the song's leaderboard, highest first
        host.tap(R.id.play)
        val ready = host.texts()
        assertEquals("Midnight Bakery - Rosa Quill", ready.first())
        assertTrue(ready.contains("3,000"))
        assertTrue(ready.before("4,500 pts", "3,000 pts"))

        // no headphones: the prompt, then the song with the intro the first time, the countdown and C4 sung throughout
        microphone.hz = 261.63
        host.tap(R.id.play)
        popupTap("OK")
        songPrepared()
        assertTrue(host.texts().contains("Test your skills by singing your favourite songs and getting the highest score!"))
        host.tap("Next").tap("Next").tap("Next")
        // the first game asks for a rating before the results
        popupTap("SKIP TO RESULTS")
        // C4 is the first and the last sung note of the song: two perfect notes, 100 points each, no streak
        val results = host.texts()
        assertEquals(listOf("200", "200", "1", "3,000"), results.take(4))
        assertTrue(results.containsAll(listOf("2", "Retry", "Finish")))
        val saved = FirebaseFirestore.getInstance().collection("songs").document("1014").collection("songScores")
            .whereEqualTo("userId", "demoUser1").get().result.documents.map { it.getLong("score") }
        assertEquals(listOf(3000L, 200L), saved.sortedByDescending { it })

        // retry off pitch (F#4, in no note of the song): nothing scores, no intro, no rating asked
        microphone.hz = 369.99
        host.tap("Retry").tap(R.id.play)
        popupTap("OK")
        songPrepared()
        // the screen rests while nothing scores: the song plays on until the results come
        repeat(3) { if (!host.texts().contains("Retry")) host.settle() }
        assertEquals(listOf("0", "0", "0", "3,000"), host.texts().take(4))
    }

    @Test
    fun aSignedOutSingerOpensTheFreePackAndIsAskedToJoinForTheOthers() {
        host.start().tap("Skip").tap("Game").tap("OK")
        // signed out: the create-account section instead of the top songs
        assertTrue(host.top.findViewById<View>(R.id.create_account_btn).isShown)
        assertFalse(host.top.findViewById<View>(R.id.top_songs).isShown)
        host.tap("View all")
        assertTrue(host.texts().containsAll(listOf("Song Packs", "New This Week", "Starter Pack", "FREE to all")))
        host.tap("Starter Pack")
        assertTrue(host.texts().containsAll(listOf("Honey Moonrise", "Tin Can Telephone", "Blue Umbrella Waltz")))
        host.top.onBackPressed()
        host.settle().tap("New This Week")
        assertTrue(host.texts().contains("Create account"))
        assertFalse(host.texts().contains("Midnight Bakery"))
        // the prompt stays up when the device turns
        host.rotate()
        assertTrue(host.texts().contains("Create account"))
    }

    @Test
    fun aSingerWithoutAUsernamePicksOneThenPausesReportsRestartsAndQuits() {
        host.returningDevice()
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT)
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(60_000, 0) }
        ShadowMediaPlayer.setCreateListener { player, _ -> players += player }
        ShadowAudioRecord.setSourceProvider { microphone }
        microphone.hz = 369.99
        // signed in with no username: after the landing dialog the username popup, confirm only once a free name is typed
        host.signIn(FirebaseUser("newSinger3", "new3@example.com", "New Singer", "google.com")).start().tap("Game").tap("OK")
        val popup = shadowOf(app).latestPopupWindow.contentView
        assertFalse(popup.findViewById<View>(R.id.confirm_button).isEnabled)
        popup.findViewById<EditText>(R.id.username_field).setText("New_Singer")
        host.settle()
        assertTrue(popup.findViewById<View>(R.id.confirm_button).isEnabled)
        popupTap("Confirm")
        assertEquals(GameHomeActivity::class.java, host.top.javaClass)
        val profile = FirebaseFirestore.getInstance().collection("profiles").whereEqualTo("userId", "newSinger3").get().result.documents
        assertEquals(listOf("new_singer"), profile.map { it.data?.get("username") })

        // playing: pause, report a glitch (an email to support, then thanks), back to the pause menu
        host.tap(R.id.play).tap(R.id.play)
        popupTap("OK")
        // no microphone permission yet: the prompt's steps, then OK asks the system, and a grant starts the song
        assertTrue(host.texts().containsAll(listOf("Go to Settings", "Tap Privacy", "Then Microphone")))
        host.tap("OK")
        val asked = shadowOf(host.top).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.RECORD_AUDIO), asked.requestedPermissions.toList())
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        host.top.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(0))
        host.settle()
        assertFalse(host.texts().contains("Go to Settings"))
        songPrepared()
        host.tap("Next").tap("Next").tap("Next").tap(R.id.pause)
        assertFalse(players.last().isPlaying)
        assertTrue(popupTexts().containsAll(listOf("Paused", "Resume", "RESTART", "QUIT", "Report Issue")))
        popupTap("Report Issue")
        assertTrue(popupTexts().containsAll(listOf("Glitches", "Out of sync", "Audio issues")))
        popupTap("Glitches")
        assertTrue(host.reached.last().startsWith("outside the app"))
        assertFalse(popupTexts().contains("Glitches"))
        popupTap("Quit")
        // restart: go back returns to the menu, yes starts the song over
        popupTap("RESTART")
        assertTrue(popupTexts().containsAll(listOf("Are you sure you want to restart?", "GO BACK", "YES I'M SURE")))
        popupTap("GO BACK")
        assertTrue(popupTexts().contains("Paused"))
        popupTap("RESTART")
        popupTap("YES I'M SURE")
        assertTrue(players.last().isPlaying)
        // quit: yes leaves for Get Ready with no create-account prompt (the singer has a username now)
        host.tap(R.id.pause)
        popupTap("QUIT")
        assertTrue(popupTexts().containsAll(listOf("Are you sure you want to quit?", "GO BACK", "YES I'M SURE")))
        val particles = listOf(R.id.particleView, R.id.singer_particles).map { host.top.findViewById<ParticleView>(it) }
        popupTap("YES I'M SURE")
        assertEquals("Midnight Bakery - Rosa Quill", host.texts().first())
        // the game's particle timers stop with its screen
        particles.forEach { assertTrue(runCatching { it.spawnTimer.schedule(object : TimerTask() { override fun run() {} }, 0L) }.isFailure) }
        assertFalse(shadowOf(app).latestPopupWindow.isShowing)
        // played again, quit then go back: the song plays on to the results
        host.tap(R.id.play)
        popupTap("OK")
        songPrepared()
        host.tap(R.id.pause)
        popupTap("QUIT")
        popupTap("GO BACK")
        repeat(3) { if (!host.texts().contains("Retry")) host.settle() }
        assertTrue(host.texts().containsAll(listOf("Retry", "Finish")))
    }
}
