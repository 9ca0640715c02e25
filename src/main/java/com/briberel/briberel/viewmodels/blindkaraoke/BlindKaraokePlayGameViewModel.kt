/*
 * Runs a blind karaoke round: a chosen list of songs is loaded, each is played for a fixed time
 * and the player marks it as guessed or not, then a score is shown. setup queues the songs and
 * fetches their assets one at a time. start runs a short countdown, and whichever of the two
 * finishes last starts the first song. Each song goes from an intro delay to play, where a 10 ms
 * ticker tracks progress, then to a times-up countdown, and then on to the next song or the
 * results. All progress lives in allSongs, read in insertion order through currentSongIndex, with
 * the UI told of changes through LiveData fields.
 */
package com.briberel.briberel.viewmodels.blindkaraoke

import com.briberel.lyrictrackerdroid.model.LyricLine
import android.app.Application
import android.content.Context
import android.media.MediaPlayer
import android.net.Uri
import android.os.CountDownTimer
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.briberel.briberel.repositories.AnalyticsRepository
import com.briberel.briberel.repositories.AppCenterExtraAnalyticsRepository
import com.briberel.briberel.repositories.PreferencesRepository
import com.briberel.briberel.repositories.SongResourceRepository
import com.briberel.briberel.repositories.SongResourceResponse
import com.briberel.briberel.repositories.SubscriptionRepository
import com.briberel.briberel.repositories.models.MediaModel
import com.briberel.briberel.supporting.MediaFileType
import com.briberel.briberel.supporting.SKDebug
import com.briberel.briberel.ui.Navigator
import com.briberel.briberel.viewmodels.mediascreen.SongViewModel
import com.briberel.lyrictrackerdroid.viewmodel.LyricViewModel
import kotlinx.coroutines.launch
import java.util.Timer
import java.util.TimerTask

// Blind karaoke play screen
class BlindKaraokePlayGameViewModel(private val songResourceService: SongResourceRepository,
                                private val subscriptionRepository: SubscriptionRepository,
                                private val analyticsRepository: AnalyticsRepository,
                                private val extraAnalyticsRepository: AppCenterExtraAnalyticsRepository,
                                private val preferencesRepository: PreferencesRepository,
                                            // application
                                app: Application) : LyricViewModel(app), SongResourceResponse, MediaPlayer.OnPreparedListener  {

    /**
     * StartCountdownSeconds is the wait after a song runs out, when a shake can still count it as
     * correct. SkippedCountdownSeconds is used both for the pre-game countdown and for the pause
     * after a skip. ShowSongNumberMillseconds is the length of each intro phase.
     * SongDurationMillseconds is how long a song plays before time is up.
     */
    companion object {
        private const val StartCountdownSeconds = 10
        private const val SkippedCountdownSeconds = 3
        private const val ShowSongNumberMillseconds = 2000L
        private const val SongDurationMillseconds = 40000L
    }

    /**
     * Kept so setCurrentSong can create a MediaPlayer from the application context.
     */
    var app: Application = app
    var percentageComplete = MutableLiveData(0.0f)
    var countdownNumber = MutableLiveData<Int>()
    var displayState = MutableLiveData<DisplayState>()
    var lastSong: Boolean = false
    var songArtistName = MutableLiveData("")
    var songTitle = MutableLiveData("")
    var songCount = MutableLiveData("")
    var reset: Boolean = false
    var isPlaying = MutableLiveData(false)
    var vibrate = MutableLiveData(false)
    var showPausePopup = MutableLiveData(false)
    var currentPosition = MutableLiveData(0L)
    var showReview = MutableLiveData(false)
    var resultsScore = ""
    /**
     * True when at least three songs in the round were marked correct.
     */
    val winner: () -> Boolean = {
        correctSongs() >= 3
    }

    /**
     * mutableMapOf keeps insertion order, so the setup order of songs is the play order and
     * entries.elementAt(currentSongIndex) picks the current song.
     */
    private val allSongs = mutableMapOf<Int, BlindKaraokeSong>()
    /**
     * Queue of songs whose assets have not yet been requested; it is drained one entry per asset
     * callback.
     */
    private var remainingSongs = mutableListOf<MediaModel>()
    private var currentSongIndex = 0
    internal var startSongTime: Long = 0
    private var countdownTimer: CountDownTimer? = null
    /**
     * Set true again by nextSong so that each song vibrates only once.
     */
    private var vibrateNextLine = true
    private var songCorrect = false
    /**
     * True only after a song has run out of time, until a shake is accepted or the next song
     * starts. shakeCorrect does nothing while it is false.
     */
    var needsFeedback = false
    /**
     * Set true only once every asset request has come back, and the game cannot start before that.
     */
    private var ready = false
    internal var mediaPlayer: MediaPlayer? = null
    internal var tickTimer: Timer? = null

    /**
     * Asset failure callback. No further asset request is made here, so ready stays false for this
     * setup.
     */
    override fun error(error: String) {
        displayState.setValue(DisplayState.showError)
    }

    // handle back navigation
    fun handleNavigateBack(): Boolean {
        // While a song is playing, the first back press pauses it and shows the pause popup
        // instead of leaving the screen (false means the press is consumed).
        if (isPlaying.value == true) {
            playPause()
            return false
        }
        countdownTimer?.cancel()
        return true
    }

    // release the player and timers when the view model goes away
    override fun onCleared() {
        // Stops the countdown, the ticker and the player so that none of their callbacks run after
        // the view model is gone.
        cancelCountdown()
        tickTimer?.cancel()
        tickTimer = null
        mediaPlayer?.release()
        mediaPlayer = null
        super.onCleared()
    }

    // ready to play
    override fun onPrepared(player: MediaPlayer) {}

    // survey callbacks from UI

    // open the survey
    fun openSurvey(context: Context, giveRating: Int) {
        updateSurveySelected()
        analyticsRepository.rateBKGame(giveRating)
        Navigator.instance.navigateToWebLink(context, "https://forms.example/to/SURVEY_ID")
    }

    // skip the survey
    fun skipSurvey(giveRating: Int) {
        analyticsRepository.rateBKGame(giveRating)
    }

    // update number of plays
    private fun updateGameCount(): Int {
        // Read-modify-write of the stored preferences; a missing count is treated as 0, so the
        // first game stores 1.
        var currentValues = preferencesRepository.preferences()
        val gamesPlayed = (currentValues.bkGamesPlayed ?: 0) + 1
        currentValues.bkGamesPlayed = gamesPlayed
        preferencesRepository.savePreferences(currentValues)
        return gamesPlayed
    }

    // update not to ask again
    private fun updateSurveySelected() {
        var currentValues = preferencesRepository.preferences()
        currentValues.bkSurveySelected = true
        preferencesRepository.savePreferences(currentValues)
    }

    // true if not a premium user
    fun adsEnabled(): Boolean {
        return !subscriptionRepository.isPremiumUser()
    }

    // whether to show the survey
    private fun showSurvey(): Boolean {
        // show every 5th play
        if (updateGameCount() % 5 == 1 && !preferencesRepository.preferences().bkSurveySelected) {
            return true
        }
        return false
    }

    // all results
    fun allResults(): List<BlindKaraokeSong> {
        return allSongs.values.toList()
    }

    // number of correct songs
    fun correctSongs(): Int {
        // Counts the entries in allSongs whose correct flag was set by setCurrentSongResult.
        return allResults().filter {
            it.correct
        }.size
    }

    // user ready to play - starts the countdown
    fun start() {
        analyticsRepository.blindKaraokePlayerStartClicked()
        // This guard keeps a second tap during the countdown from starting another timer.
        if (displayState.value != DisplayState.showCountdown) {
            displayState.setValue(DisplayState.showCountdown)
            if (displayState.value != DisplayState.showError) {
                startCountdownTimer()
            }
        }
    }

    // pick new songs
    fun pickNewSongs() {
        analyticsRepository.blindKaraokePickNewSongsClicked()
    }

    // Shake feature

    // play the line and vibrate
    override fun playLine(line: LyricLine) {
        // Vibrates on the first line whose text does not contain "intro" in any case, then
        // disables itself until nextSong re-arms it.
        if (vibrateNextLine) {
            if (!line.text.lowercase().contains("intro")){
                vibrateNextLine = false
                vibrate()
            }
        }
    }

    // activate vibration
    private fun vibrate() {
        vibrate.setValue(true)
    }

    // shake detected - mark the song as correct
    fun shakeCorrect() {
        SKDebug.current.info("PlayBlindKaraokeViewModel shakeCorrect")
        // Clearing the flag before acting makes repeated shakes count only once.
        if (needsFeedback) {
            needsFeedback = false
            timesUpCorrect()
        }
    }

    // control game

    // user clicked quit - analytics call
    fun quitGame() {
        analyticsRepository.blindKaraokeExit()
    }

    // user clicked skip song - move to the next song without saying if it was correct
    fun skipSong() {
        // The analytics call is made before stopSong so that it still reads this song's progress.
        // needsFeedback is cleared first so that the timeout countdown uses the short skip length.
        songPlayedEvent()
        needsFeedback = false
        stopSong()
        startTimeoutCountdownTimer()
        songCorrect = false
        // On the last song there is nothing to wait for, so the skip countdown just started is
        // cancelled and the results appear at once.
        if (currentSongIndex + 1 == allSongs.values.size) {
            cancelCountdown()
            nextSong(false)
        }
    }

    fun upgradeToPremium() {
        analyticsRepository.premiumPromptUpgrade()
    }

    // prepare the game with the chosen songs
    fun setup(songs: List<MediaModel>) {
        // Resets the whole round: the asset queue, the results map, the index and the ready flag.
        // The countdown number is seeded with 4 (3 + 1), which startCountdownTimer turns into a
        // 3000 ms timer.
        remainingSongs = songs.toMutableList()
        allSongs.clear()
        for (song in songs) {
            allSongs[song.id] = BlindKaraokeSong(song)
        }
        countdownNumber.setValue(SkippedCountdownSeconds + 1)
        ready = false
        displayState.setValue(DisplayState.showStart)
        currentSongIndex = 0
        getNextSongAssets()
    }

    // move to the next song
    private fun nextSong(correct: Boolean) {
        // The result is stored against the current index before it is incremented. With 5 songs
        // and index 4, the increment gives 5, which is not below 5, so the results branch runs.
        SKDebug.current.info("PlayBlindKaraokeViewModel nextSong ${currentSongIndex}")
        songCorrect = false
        vibrateNextLine = true
        setCurrentSongResult(correct)
        currentSongIndex++
        if (currentSongIndex < allSongs.values.size) {
            setCurrentSong(correct)
        } else {
            analyticsRepository.blindKaraokeSongComplete(correctSongs())
            // Gives, for example, "3 / 5" when three of five songs were marked correct.
            resultsScore = "${correctSongs()} / ${allResults().size}"
            displayState.setValue(DisplayState.showResults)
            showReview.setValue(showSurvey())
        }
    }

    // calculate percentage through...
    internal fun calculatePercentageCompleted(millsec: Long): Float {
        // Fraction of SongDurationMillseconds played since startSongTime. With startSongTime 0, a
        // position of 20000 ms gives 20000 / 40000 = 0.5.
        return (millsec - startSongTime).toFloat() * (1.0f / SongDurationMillseconds)
    }

    // playing

    // start the music - timer fires off the lyrics
    private fun play() {
        SKDebug.current.info("PlayBlindKaraokeViewModel play")
        // The ticker is started before the player so that progress and the time limit are tracked
        // from the first moment of playback.
        displayState.setValue(DisplayState.showGame)
        startTickTimer()
        mediaPlayer?.start()
        isPlaying.setValue(true)
    }

    // got a set of assets for a song
    override fun songAssetsAvailable(song: SongViewModel, songPath: String, json: String?) {
        SKDebug.current.info("PlayBlindKaraokeViewModel ${songPath}")
        allSongs[song.id]?.let {
            // Replacing the entry under an existing id keeps its position in the map, so the
            // order used by currentSongIndex is kept. When json is null the entry gets a url
            // but no lyrics.
            allSongs[song.id] = BlindKaraokeSong(it.song, Uri.parse(songPath), json)
        }
        // Each callback triggers the request for the next song, so requests run one at a time in
        // queue order.
        getNextSongAssets()
    }

    // set the current songs progress
    private fun setCurrentSongResult(correct: Boolean) {
        val currentSong = allSongs.entries.elementAt(currentSongIndex)
        currentSong.value.correct = correct
        // Writing the entry back under its own id keeps its place in the map's order.
        allSongs[currentSong.value.song.id] = currentSong.value
    }

    // set the current song info
    private fun setCurrentSong(correct: Boolean) {
        SKDebug.current.info("PlayBlindKaraokeViewModel setCurrentSong ${currentSongIndex}")
        // The ticker is stopped first so that no tick from the previous song reads the new player.
        stopTickTimer()
        val currentSong = allSongs.entries.elementAt(currentSongIndex)
        songArtistName.setValue(currentSong.value.song.artistName)
        songTitle.setValue(currentSong.value.song.songTitle)
        SKDebug.current.info("PlayBlindKaraokeViewModel setCurrentSong title ${songTitle.value}")
        // The previous player is released before the next one is created, so only one player is
        // held at a time.
        mediaPlayer?.release()
        mediaPlayer = MediaPlayer.create(app.applicationContext, currentSong.value.url)
        mediaPlayer?.setOnPreparedListener(this)
        getLyricTrackerManager().reset()
        getLyricTrackerManager().currentTime = 0
        currentSong.value.json?.let {
            // A non-null result from loadJson is treated as a failure. In that case the method
            // returns before the song count and the intro are set, and the screen stays on the
            // error state.
            loadJson(it)?.let {
                displayState.setValue(DisplayState.showError)
                extraAnalyticsRepository.decodingElfError(Exception(it), currentSong.value.song.id)
                return
            }
        }
        lastSong = currentSongIndex+1 == allSongs.size
        songCount.setValue("${currentSongIndex + 1}/${allSongs.size}")
        displayState.setValue(
            if (correct) {
                DisplayState.showThumbsUp
            } else {
                DisplayState.showSongIntro
            }
        )
        showSongIntro()
        currentPosition.setValue(0L)
        reset = true
    }

    // show the correct track or song number
    private fun showSongIntro() {
        // The tick interval equals the total length, so this acts as a single 2000 ms delay.
        // Thumbs-up therefore takes 2 s, then the intro 2 s, before play starts.
        countdownTimer = object : CountDownTimer(ShowSongNumberMillseconds, ShowSongNumberMillseconds) {

            override fun onTick(millisUntilFinished: Long) {}

            override fun onFinish() {
                if (displayState.value == DisplayState.showThumbsUp) {
                    displayState.setValue(DisplayState.showSongIntro)
                    showSongIntro()
                } else {
                    play()
                }
            }
        }.start()
    }

    // load the songs
    private  fun getNextSongAssets() {
        remainingSongs.firstOrNull()?.let {
            remainingSongs.removeFirst()
            songResourceService.getSongAssets(SongViewModel.create(it), MediaFileType.MP3, this)
        } ?: run {
            ready = true
            // The countdown reaches 0 before loading has finished, so the game starts here. If the
            // countdown is still running, its onFinish starts the game instead.
            if (countdownNumber.value == 0) {
                startGame()
            }
        }
    }

    // playPause handle the play button
    fun playPause() {
        mediaPlayer?.let {
            // Pausing also stops the ticker, so the time limit does not advance while paused.
            // Afterwards isPlaying is set from the player's real state, overriding what the timer
            // helpers set.
            isPlaying.value?.let {
                if (it) {
                    analyticsRepository.blindKaraokePause()
                    showPausePopup.setValue(true)
                    mediaPlayer?.pause()
                    stopTickTimer()
                } else {
                    showPausePopup.setValue(false)
                    mediaPlayer?.start()
                    startTickTimer()
                }
            }
            isPlaying.setValue(mediaPlayer?.isPlaying == true)
        }
    }

    // timers

    // start countdown
    private fun startCountdownTimer() {
        countdownNumber.value?.let {
            SKDebug.current.info("PlayBlindKaraokeViewModel startCountdownTimer")
            // Counts down from the seeded value minus one. The seed 4 gives 3000 ms with 1000 ms
            // ticks, and onFinish then forces the number to 0.
            val totalTime = ((it - 1) * 1000).toLong()
            countdownTimer = object : CountDownTimer(totalTime, 1000) {

                override fun onTick(millisUntilFinished: Long) {
                    countdownNumber.value?.let {
                        countdownNumber.setValue(it - 1)
                    }
                    SKDebug.current.info("PlayBlindKaraokeViewModel Countdown ${countdownNumber.value}")
                }

                override fun onFinish() {
                    countdownNumber.setValue(0)
                    // If assets are still loading, getNextSongAssets starts the game when the last
                    // request comes back.
                    if (ready) {
                        startGame()
                    }
                }
            }.start()
        }
    }

    // start game
    private fun startGame() {
        SKDebug.current.info("PlayBlindKaraokeViewModel startGame")
        // ready is checked again because this is reached from both the countdown and the asset
        // callbacks.
        if (ready) {
            setCurrentSong(false)
        }
    }

    // cancel countdown
    private fun cancelCountdown() {
        SKDebug.current.info("PlayBlindKaraokeViewModel cancelCountdown")
        countdownTimer?.cancel()
        countdownTimer = null
    }

    // ticker
    private fun startTickTimer() {
        SKDebug.current.info("PlayBlindKaraokeViewModel startTickTimer")
        isPlaying.setValue(true)
        //  create timer
        val timerTask = object: TimerTask() {
            override fun run() {
                // java.util.Timer runs its tasks on a background thread. Launching in
                // viewModelScope moves the LiveData updates and player reads onto the view model's
                // coroutine context.
                viewModelScope.launch {
                    // Ticks already queued when stopTickTimer ran see a null timer and do nothing.
                    if (tickTimer != null) {
                        mediaPlayer?.currentPosition?.toLong()?.let { time ->
                            if (time - startSongTime < SongDurationMillseconds) {
                                currentPosition.setValue(time)
                                percentageComplete.setValue(calculatePercentageCompleted(time))
                            } else {
                                songPlayedEvent()
                                needsFeedback = true
                                stopSong()
                                startTimeoutCountdownTimer()
                            }
                        }
                    }
                }
            }
        }
        tickTimer = Timer(false).apply {
            schedule(timerTask, 0, 10)
        }
    }

    // song played callback - analytics call
    internal fun songPlayedEvent() {
        val currentSong = allSongs.entries.elementAt(currentSongIndex)
        analyticsRepository.blindKaraokeSongPlayed(currentSong.value.song.id.toString(),
            currentSong.value.song.songTitle,
            (getCurrentTime() / 1000).toInt(),
            (percentageComplete.value!!.toDouble() * 100.0).toInt())
    }

    // stop play
    internal fun stopSong() {
        mediaPlayer?.stop()
        stopTickTimer()
    }

    // stop timer
    private fun stopTickTimer() {
        SKDebug.current.info("PlayBlindKaraokeViewModel stopTickTimer")
        isPlaying.setValue(false)
        tickTimer?.cancel()
        tickTimer = null
    }

    // start countdown
    internal fun startTimeoutCountdownTimer() {
        SKDebug.current.info("PlayBlindKaraokeViewModel startTimeoutCountdownTimer")
        // The guard keeps a second call from starting another countdown while the times-up screen
        // is showing.
        if (displayState.value != DisplayState.showTimesUp) {
            displayState.setValue(DisplayState.showTimesUp)
            // A song that ran out of time gets 10 s in which a shake can count. A skip waits 3 s.
            // The number shown starts one higher, at 11 or 4, and the ticks count it down.
            val count = if (needsFeedback) StartCountdownSeconds else SkippedCountdownSeconds
            countdownNumber.setValue(count + 1)
            val totalTime = count * 1000L
            SKDebug.current.info("PlayBlindKaraokeViewModel timer ${totalTime}")
            countdownTimer = object : CountDownTimer(totalTime, 1000) {

                override fun onTick(millisUntilFinished: Long) {
                    countdownNumber.value?.let {
                        countdownNumber.setValue(it - 1)
                    }
                    SKDebug.current.info("PlayBlindKaraokeViewModel TimeoutTimer ${countdownNumber.value}")
                }

                override fun onFinish() {
                    SKDebug.current.info("PlayBlindKaraokeViewModel onFinish ${countdownNumber.value}")
                    countdownNumber.setValue(0)
                    // songCorrect is false here unless timesUpCorrect has already moved on, and
                    // that call cancels this timer.
                    nextSong(songCorrect)
                }
            }.start()
        }
    }

    // current song guessed correctly - analytics call and move on
    fun timesUpCorrect() {
        val currentSong = allSongs.entries.elementAt(currentSongIndex)
        analyticsRepository.blindKaraokeSongCorrect(currentSong.value.song.id.toString(), currentSong.value.song.songTitle)
        SKDebug.current.info("PlayBlindKaraokeViewModel timesUpCorrect")
        songCorrect = true
        // The pending times-up countdown is cancelled so that it cannot advance a second time from
        // the next song.
        cancelCountdown()
        nextSong(songCorrect)
    }

}
