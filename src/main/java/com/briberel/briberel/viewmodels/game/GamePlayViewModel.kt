/*
 * Drives one round of a sing-along game: it plays a song through MediaPlayer, runs a short
 * countdown, and while the song plays it reads the microphone, turns each confident pitch estimate
 * into a note name and posts it to the inherited notes stream for scoring. startGame creates the
 * player and loads the song's note data. onPrepared starts the countdown unless onboarding is
 * showing, and when the countdown finishes it starts playback and a 10 ms progress timer that
 * feeds currentPosition and percentComplete. Recording is toggled separately through
 * checkPermission and runs on its own IO scope, which stopRecording cancels. Stored preferences
 * track onboarding, the games-played count and the survey choice, and analytics receive play,
 * pause, rating and error events.
 */
package com.briberel.briberel.viewmodels.game

import android.Manifest
import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import android.media.AudioFormat
import android.media.AudioRecord
import android.media.MediaPlayer
import android.net.Uri
import android.os.CountDownTimer
import android.text.format.DateUtils
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.briberel.briberel.R
import com.briberel.briberel.repositories.AnalyticsRepository
import com.briberel.briberel.repositories.AppCenterExtraAnalyticsRepository
import com.briberel.briberel.repositories.GameIssue
import com.briberel.briberel.repositories.GameScoresRepository
import com.briberel.briberel.repositories.PreferencesRepository
import com.briberel.briberel.repositories.ProfileRepository
import com.briberel.briberel.repositories.SongResourceRepository
import com.briberel.briberel.repositories.SupportRepository
import com.briberel.briberel.repositories.UserRepository
import com.briberel.briberel.supporting.SKDebug
import com.briberel.briberel.supporting.pitchdetector.audiostreams.AudioRecorder
import com.briberel.briberel.supporting.pitchdetector.detectors.DefaultPitchProcessor
import com.briberel.briberel.ui.Navigator
import com.briberel.briberel.ui.game.GameGetReadyFragment
import com.briberel.briberel.viewmodels.mediascreen.SongViewModel

import com.briberel.lyrictrackerdroid.viewmodel.GameViewModel

import be.tarsos.dsp.AudioDispatcher
import be.tarsos.dsp.AudioEvent
import be.tarsos.dsp.AudioProcessor

import be.tarsos.dsp.pitch.PitchDetectionResult

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

import org.tensorflow.lite.InterpreterApi

import com.briberel.lyrictrackerdroid.util.DisplayUtils.colorForMultiplier

import com.briberel.lyrictrackerdroid.model.NoteNames

import java.util.Timer
import java.util.TimerTask

import kotlin.math.ln
import kotlin.math.roundToInt

class GamePlayViewModel(
    private val userRepository: UserRepository,
    private val profileRepository: ProfileRepository,
    private val preferencesRepository: PreferencesRepository,
    private val gameScoresRepository: GameScoresRepository,
    private val songResourceRepository: SongResourceRepository,
    private val analyticsRepository: AnalyticsRepository,
    private val supportRepository: SupportRepository,
    private val extraAnalyticsRepository: AppCenterExtraAnalyticsRepository,
    app: Application
) : GameViewModel(app), PitchNotesListener, MediaPlayer.OnPreparedListener {

    /**
     * The sample rate is 16000 Hz, mono, 16-bit PCM; minAudioBufferSize is queried once and used
     * both as the recorder buffer and as the pitch processor's buffer size.
     */
    companion object  {
        /* PITCH DETECTION CONFIG */
        const val sampleRate = 16000
        //size of previous buffers to capture
        const val bufferOverlap = 150
        //Minimum probability for a detected pitch to be used
        const val threshold = 0.7F
        val selectedEstimator = DefaultPitchProcessor.YIN_PitchEstimationAlgorithm.YIN
        //minimum recording buffer size for the sample rate
        val minAudioBufferSize = AudioRecord.getMinBufferSize(
            sampleRate,
            AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT)

        /* TIMER CONFIG */
        private const val TotalTime = 2000L
        /**
         * With 2000 ms in total and a 1000 ms interval, the countdown gets about two ticks before
         * it finishes.
         */
        private const val TotalTimeInterval = 1000L
    }

    /* AUDIO PROCESSOR VARS */
    private var dispatcher: AudioDispatcher? = null
    /**
     * The dispatcher, recorder and processor are assigned together inside the IO coroutine of
     * startRecording; stopRecording treats a non-null dispatcher as the sign that capture was set
     * up.
     */
    private var audioRecorder: AudioRecorder? = null
    private var audioProcessor: AudioProcessor? = null

    /* PLAYER */
    private var mediaPlayer: MediaPlayer? = null

    /* STATES */
    internal var isPlaying = false
    /**
     * Set to true as soon as startRecording launches its coroutine, before the dispatcher exists,
     * so it reflects a requested recording rather than confirmed capture.
     */
    var isRecording = false
    /**
     * Set by onPrepared and cleared by startGame; startSong does nothing until this is true.
     */
    private var readyToPlay = false
    private var countDownTimer: CountDownTimer? = null

    /* TIMER & PARAMS */
    private var timer: Timer? = null
    /**
     * Zero means not paused, and pausedDuration then reports 0.
     */
    private var pauseTimestamp: Long = 0
    private var scope: CoroutineScope? = null
    /**
     * Must be assigned by startGame before recordSongPlayed, openGameResults, reportIssueEmailBody
     * or showSurvey run, or accessing it throws.
     */
    lateinit var params: PlayGameParamsModel

    /**
     * Shown when the stored showGameOnboarding flag is false; completeOnboarding stores true, so
     * the flag in effect means the onboarding has already been seen.
     */
    private val _showOnboarding = MutableLiveData<Boolean>().apply { value = false }
    val showOnboarding: LiveData<Boolean> = _showOnboarding
    private val _songs = MutableLiveData<List<Any>>(listOf())
    val songs: LiveData<List<Any>> = _songs
    private val _scoreColour = MutableLiveData<Int?>(null)
    val scoreColour: LiveData<Int?> = _scoreColour
    private val _currentPosition = MutableLiveData<Long?>(0)
    val currentPosition = _currentPosition
    private val _percentComplete = MutableLiveData<Int?>(0)
    val percentComplete = _percentComplete
    private val _countdownState = MutableLiveData<CountdownState?>(null)
    val countdownState = _countdownState
    private val _showError = MutableLiveData<Boolean>(false)
    val showError = _showError

    fun buildIntroScreen() = listOf("Test your skills by singing your favourite songs and getting the highest score!",
        "Sing words at the current pitch when they hit the 'Sing line to score!' Block will fill with color when the correct note is hit!",
        "Chain words together to increase multiplier and get the highest score!")

    private fun calculatePercentageCompleted(): Int {
        //Turn current and total time into percentage value
        mediaPlayer?.let { player ->
            try {
                // Progress is position divided by one hundredth of the duration, e.g. 45,000 ms of
                // 180,000 ms gives 45000 / 1800 = 25; if the player throws in its current state, 0
                // is returned.
                val position = player.currentPosition.toFloat()
                val length = player.duration
                return (position / (length.toFloat() / 100)).toInt()
            } catch (e: Exception) {
                SKDebug.current.info("Media Player position invalid ${e.message}")
            }
        }
        return 0
    }

    private fun checkIntroShown() {
        _showOnboarding.value = !preferencesRepository.preferences().showGameOnboarding
    }

    fun checkPermission(
        context: Context,
        requestPermission: () -> Unit
    ) {
        // Only when permission is granted does this toggle recording; otherwise the caller's
        // request is invoked, and recording is not started automatically afterwards.
        if (ContextCompat.checkSelfPermission(context,
                Manifest.permission.RECORD_AUDIO) ==
            PackageManager.PERMISSION_GRANTED) {
            startOrStopRecording()
        } else {
            requestPermission()
            Toast.makeText(context, "AUDIO PERMISSION NEEDED", Toast.LENGTH_LONG).show()
        }
    }

    fun completeOnboarding() {
        _showOnboarding.value = false
        preferencesRepository.preferences().apply {
            showGameOnboarding = true
            preferencesRepository.savePreferences(this)
        }
        startSong()
    }

    /**
     * Returns a color resource id, or 0 when no countdown is active.
     */
    fun countdownColour() = when (countdownState.value) {
        CountdownState.Loading -> R.color.White
        CountdownState.Ready -> R.color.BribeRelExtraOrange
        CountdownState.Sing -> R.color.BribeRelLuckyGreen
        null -> 0
    }

    fun countdownText() = when (countdownState.value) {
        CountdownState.Loading -> "Loading..."
        CountdownState.Ready -> "Ready..."
        CountdownState.Sing -> "Sing!"
        null -> ""
    }

    private fun currentPositionSeconds(): Int {
        mediaPlayer?.let { player ->
            try {
                // Integer division truncates, so 59,999 ms reports 59 seconds.
                return player.currentPosition / 1000
            } catch (e: Exception) {
                SKDebug.current.info("Media Player position invalid ${e.message}")
            }
        }
        return 0
    }

    /**
     * Reports the pause length and then clears the timestamp, so a second call before the next
     * pause reports 0.
     */
    fun gamePausedDuration() {
        analyticsRepository.gamePaused(pausedDuration())
        pauseTimestamp = 0
    }

    /**
     * The callback runs on the recording thread, which is why the note is sent with postValue.
     */
    private fun loadAudioProcessor(interpreterApi: InterpreterApi? = null): AudioProcessor {
        //Posts the detected note name while the game is playing
        return DefaultPitchProcessor(
            selectedEstimator,
            sampleRate.toFloat(),
            minAudioBufferSize,
            this,
            interpreterApi,
            threshold
        ) { pitchDetectionResult: PitchDetectionResult, audioEvent: AudioEvent? ->
            val probability = pitchDetectionResult.probability
            // Strictly greater than, so a probability of exactly 0.7 is treated as not confident
            // and yields an empty note.
            val isConfident = probability > threshold

            val detectedNote =
                if (pitchDetectionResult.isPitched && isConfident) {
                    val frequency = pitchDetectionResult.pitch.toDouble()
                    if (frequency <= 0.0) {
                        ""
                    } else {
                        // MIDI note number relative to A4 = 440 Hz
                        val midiNote = (ln(frequency / 440.0) / ln(2.0) * 12 + 69).roundToInt()
                        // For 440 Hz the MIDI number is 69, which gives index 69 % 12 = 9 and
                        // octave 69 / 12 - 1 = 4; for 880 Hz the number is 81, so the index stays
                        // 9 and the octave becomes 5.
                        NoteNames.names[midiNote % 12] + (midiNote / 12 - 1)
                    }
                } else ""

            // Notes are posted only between startTimer and stopTimer, so capture that continues
            // while paused or before the countdown ends does not feed scoring.
            if (isPlaying) {
                SKDebug.current.info("NOTE FROM ${selectedEstimator.name} : $detectedNote")
                notes.postValue(detectedNote)
            }
        }
    }

    private fun pausedDuration(): Long {
        if (pauseTimestamp > 0) {
            val length = System.currentTimeMillis() - pauseTimestamp
            return length / DateUtils.SECOND_IN_MILLIS
        }
        return 0
    }

    override fun multiplier(chain: Int, multiplier: Int) {
        super.multiplier(chain, multiplier)
        // Null is the baseline with no chain at multiplier 1; any other state takes its color from
        // the multiplier.
        _scoreColour.value = if (multiplier == 1 && chain == 0) null else colorForMultiplier(multiplier)
    }

    override fun notes(notes: List<String>) {
        TODO("Not yet implemented")
    }

    /**
     * Stops microphone capture and frees the player when the view model is destroyed.
     */
    override fun onCleared() {
        super.onCleared()
        stopRecording()
        mediaPlayer?.release()
    }

    /**
     * While onboarding is still showing, the start is deferred until completeOnboarding calls
     * startSong, which then finds readyToPlay true.
     */
    override fun onPrepared(mediaPlayer: MediaPlayer?) {
        readyToPlay = true
        if (_showOnboarding.value == false) {
            startSong()
        }
    }

    fun openGameResults() {
        // Saves the score only for a logged-in user who has a username.
        recordGameScore(params.song, finalScore.points)
    }

    fun openSurvey(
        context: Context,
        rating: Int
    ) {
        // Marking the survey as selected makes showSurvey return false from then on.
        updateSurveySelected()
        analyticsRepository.rateGame(rating)
        Navigator.instance.navigateToWebLink(context, "https://form.typeform.com/to/YOUR_FORM_ID")
    }

    fun pausePlayer() {
        // Stopping the timer clears isPlaying, so detected notes stop being posted while paused
        // even if recording goes on.
        pauseTimestamp = System.currentTimeMillis()
        mediaPlayer?.pause()
        stopTimer()
    }

    private fun recordGameScore(model: SongViewModel, score: Int) {
        if (isGameUser()) {
            // Launched in viewModelScope, so the save is cancelled if the view model is cleared
            // first.
            viewModelScope.launch {
                gameScoresRepository.recordSongScore(model.id, score)
            }
        }
    }

    fun recordSongPlayed() {
        // While the game is unfinished, the current score goes in the position slot and completion
        // comes from the player; once gameFinished is true, the final points, 100 percent and the
        // final accuracy are sent instead.
        score.value?.let { score ->
            var positionSeconds = score
            var completionPercentage = calculatePercentageCompleted()
            var accuracy = 0
            gameFinished.value?.let { gameFinished ->
                if (gameFinished) {
                    positionSeconds = finalScore.points
                    completionPercentage = 100
                    accuracy = finalScore.accuracy.toInt()
                }
            }
            analyticsRepository.gameSongPlayed(
                params.song.songTitle,
                params.song.id.toString(),
                positionSeconds,
                currentPositionSeconds(),
                completionPercentage,
                accuracy,
                if (isEasyMode) "Easy" else "Pro")
        }
    }

    fun reportIssueEmailBody(issue: GameIssue): String {
        return supportRepository.gameIssueEmailBody(issue, params.song)
    }

    fun resetGame() {
        // After stop and reset the player is back in its idle state and cannot play again until it
        // is prepared.
        resetScores()
        stopTimer()
        mediaPlayer?.stop()
        mediaPlayer?.reset()
    }

    override fun restartGame() {
        // The abandoned attempt is recorded before the player seeks back to zero; startSong reruns
        // the countdown only if readyToPlay is still true.
        super.restartGame()
        recordSongPlayed()
        mediaPlayer?.seekTo(0)
        startSong()
    }

    /**
     * Each call increments and saves the games-played count as a side effect. The result is true
     * only when the song has a positive score, the new count is 1, 6, 11 and so on (count % 5 ==
     * 1), and no survey has been selected.
     */
    fun showSurvey() =
        updateGameCount().let { count ->
            (params.song.score?.toInt().let { score -> score != null && score > 0} &&
                    count % 5 == 1) &&
                    !preferencesRepository.preferences().gameSurveySelected
        }

    fun skipSurvey(rating: Int) {
        analyticsRepository.rateGame(rating)
    }

    fun startGame(context: Context?, params: PlayGameParamsModel) {
        // Shows the Loading state and tears down the previous round before the new params are
        // stored and readiness is cleared.
        _countdownState.value = CountdownState.Loading
        checkIntroShown()
        resetGame()
        this.params = params
        readyToPlay = false
        isEasyMode = params.gameMode == GameGetReadyFragment.GameMode.CASUAL

        mediaPlayer?.release()
        // If creation fails, mediaPlayer is null and every later call on it through ?. does
        // nothing.
        mediaPlayer = MediaPlayer.create(context, Uri.parse(params.songUrl))
        mediaPlayer?.setOnPreparedListener(this)

        // A non-null result of loading the song's note data is an error message
        songResourceRepository.getElfJson()?.let {
            loadJson(it)?.let { errorMessage ->
                _showError.value = true
                // A decoding failure shows the error state and is reported together with the song
                // id.
                extraAnalyticsRepository.decodingElfError(Exception(errorMessage), params.song.id)
            }
        }
    }

    fun startPlayer() {
        try {
            mediaPlayer?.start()
            // If start throws, startTimer is skipped, so isPlaying stays false and no notes are
            // posted.
            startTimer()
        } catch (e: Exception) {
            _showError.value = true
            extraAnalyticsRepository.startPlayingError(e)
            SKDebug.current.error("Error starting player ${e.message}")
        }
    }

    private fun startOrStopRecording() {
        if (isRecording) {
            stopRecording()
        } else {
            startRecording()
        }
    }

    fun startSong() {
        if (readyToPlay) {
            startCountdownTimer()
        }
    }

    private fun startCountdownTimer() {
        countDownTimer =
            object : CountDownTimer(TotalTime, TotalTimeInterval) {
                override fun onTick(millisUntilFinished: Long) {
                    updateCountDownText(millisUntilFinished / 1000)
                }

                // Clearing the state makes countdownText return an empty string and
                // countdownColour return 0.
                override fun onFinish() {
                    _countdownState.value = null
                    startPlayer()
                }
            }.start()
    }

    /**
     * dispatcher.run() blocks its IO coroutine until the dispatcher is stopped, and errors are
     * sent with postValue because they occur off the main thread.
     */
    private fun startRecording(interpreterApi: InterpreterApi? = null) {
        scope = CoroutineScope(Dispatchers.IO)

        scope?.launch {
            try {
                audioRecorder = AudioRecorder()
                // If no dispatcher is returned, nothing is assigned, yet isRecording still becomes
                // true below.
                audioRecorder?.fromDefaultMicrophone(sampleRate, minAudioBufferSize, bufferOverlap)?.let {
                    dispatcher = it
                    audioProcessor = loadAudioProcessor(interpreterApi)
                    it.addAudioProcessor(audioProcessor)
                    it.run()
                }
            } catch (e: Exception) {
                _showError.postValue(true)
                extraAnalyticsRepository.startRecordingError(e)
                SKDebug.current.error("Error starting recording ${e.message}")
            }
        }

        isRecording = true
    }

    /**
     * The TimerTask fires every 10 ms on the timer's own thread, and each update is moved into
     * viewModelScope so the LiveData values can be set directly.
     */
    private fun startTimer() {
        isPlaying = true
        timer = Timer().apply {
            schedule(object : TimerTask() {
                override fun run() {
                    viewModelScope.launch {
                        _currentPosition.value = mediaPlayer?.currentPosition?.toLong()
                        _percentComplete.value = calculatePercentageCompleted()
                    }
                }
            }, 0, 10)
        }
    }

    fun stopRecording() {
        try {
            // The processor is detached first; the remaining teardown runs only if a dispatcher
            // exists, and stopping the dispatcher ends the blocking run() in startRecording.
            dispatcher?.removeAudioProcessor(audioProcessor)
        } catch (e: Exception) {
            _showError.postValue(true)
            extraAnalyticsRepository.stopRecordingError(e)
            SKDebug.current.error("Error starting recording ${e.message}")
        }
        if (null !== dispatcher) {
            scope?.cancel()
            audioRecorder?.stopRecording()
            scope = null
            isRecording = false
            dispatcher?.stop()
            dispatcher = null
        }
    }

    private fun stopTimer() {
        isPlaying = false
        timer?.cancel()
        timer = null
    }

    private fun updateCountDownText(millisUntilFinished: Long) {
        // A tick with 1999 ms left gives 1 and shows Ready; one with 999 ms left gives 0 and shows
        // Sing.
        _countdownState.value = if (millisUntilFinished > 0) CountdownState.Ready else CountdownState.Sing
    }

    private fun updateGameCount(): Int {
        val preferences = preferencesRepository.preferences()
        // A missing stored count counts as 0, so the first game saves and returns 1.
        var count = preferences.gamesPlayed?.times(1) ?: 0
        count++
        preferences.apply {
            gamesPlayed = count
            preferencesRepository.savePreferences(this)
        }
        return count
    }

    private fun updateSurveySelected() {
        preferencesRepository.preferences().apply {
            gameSurveySelected = true
            preferencesRepository.savePreferences(this)
        }
    }

    fun isGameUser() = userRepository.isLoggedIn() && profileRepository.hasUsername()
}
