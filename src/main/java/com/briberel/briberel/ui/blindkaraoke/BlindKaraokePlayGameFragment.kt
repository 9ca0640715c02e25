/*
 * Runs the blind karaoke play screen. On first creation it reads the song selection from the
 * arguments as JSON, then shows the Compose content and forwards its button actions to the view
 * model. The accelerometer is registered between onResume and onPause, and any reading above the
 * shake threshold counts as a correct answer. Vibration and the review survey are one-shot
 * requests in the view model's LiveData, which the fragment resets to false before acting so they
 * do not repeat.
 */
package com.briberel.briberel.ui.blindkaraoke

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.Bundle
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.google.gson.Gson
import com.briberel.briberel.repositories.AnalyticsRepository
import com.briberel.briberel.supporting.IntentExtensionKt.getExtrasDataKey
import com.briberel.briberel.ui.Navigator
import com.briberel.briberel.ui.blindkaraoke.compose.PlayGameContentView
import com.briberel.briberel.ui.blindkaraoke.compose.PlayGameContentViewDelegate
import com.briberel.briberel.ui.common.ReviewSurveyPopup
import com.briberel.briberel.viewmodels.blindkaraoke.BlindKaraokePlayGameParamsModel
import com.briberel.briberel.viewmodels.blindkaraoke.BlindKaraokePlayGameViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.math.sqrt

/**
 * Plays the picked songs one by one; the player shakes the phone when they know the song.
 */
@AndroidEntryPoint
class BlindKaraokePlayGameFragment : Hilt_BlindKaraokePlayGameFragment(), PlayGameContentViewDelegate,
    SensorEventListener {
    @Inject
    lateinit var analyticsRepository: AnalyticsRepository

    /**
     * Scoped to the fragment, so the game state survives a recreated view.
     */
    val viewModel: BlindKaraokePlayGameViewModel by viewModels()
    private lateinit var contentView: PlayGameContentView
    private lateinit var composeView: ComposeView

    companion object {
        /**
         * A shake is an acceleration of more than this many times gravity.
         */
        private const val SHAKE_THRESHOLD = 2.5f
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        analyticsRepository.setScreen("BlindKaraokePlayGameFragment")
        // The songs are set up once; a recreated view keeps the game running in the view model.
        if (savedInstanceState == null) {
            // With no argument, or JSON that Gson maps to null, setup is not called.
            arguments?.getString(getExtrasDataKey())?.let {
                Gson().fromJson(it, BlindKaraokePlayGameParamsModel::class.java)?.let { params ->
                    viewModel.setup(params.songSelection)
                }
            }
        }
        contentView = PlayGameContentView(viewModel, this)
        composeView = ComposeView(inflater.context).apply {
            // The composition is disposed with the view's lifecycle rather than on detach.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                contentView.Root()
            }
        }

        viewModel.vibrate.observe(viewLifecycleOwner) { vibrate ->
            if (vibrate == true) {
                // Reset before acting so each request is handled once; an observer attached to a
                // recreated view then sees false.
                viewModel.vibrate.value = false
                (inflater.context.getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator)
                    ?.vibrate(VibrationEffect.createOneShot(500, VibrationEffect.DEFAULT_AMPLITUDE))
            }
        }

        viewModel.showReview.observe(viewLifecycleOwner) { show ->
            if (show == true) {
                // Consumed the same way as vibrate, so the survey shows once per request.
                viewModel.showReview.value = false
                ReviewSurveyPopup(
                    composeView,
                    "How did you enjoy Blind Karaoke?",
                    onCompleteSurvey = { viewModel.openSurvey(composeView.context, it) },
                    onSkipSurvey = { viewModel.skipSurvey(it) }
                ).show()
            }
        }
        return composeView
    }

    override fun onResume() {
        super.onResume()
        // Registered here and removed in onPause, so shakes count only while the screen is in
        // front; on a device without an accelerometer nothing is registered.
        val sensorManager = requireContext().getSystemService(Context.SENSOR_SERVICE) as? SensorManager
        sensorManager?.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)?.let {
            sensorManager.registerListener(this, it, SensorManager.SENSOR_DELAY_UI)
        }
    }

    override fun onPause() {
        super.onPause()
        (requireContext().getSystemService(Context.SENSOR_SERVICE) as? SensorManager)?.unregisterListener(this)
    }

    override fun onSensorChanged(event: SensorEvent) {
        val (x, y, z) = event.values
        // Force is the acceleration in g and includes gravity, so a phone at rest reads about 1. A
        // reading of (20, 15, 9.8) gives about 26.9 / 9.81, or 2.74, which counts as a shake.
        val force = sqrt(x * x + y * y + z * z) / SensorManager.GRAVITY_EARTH
        if (force > SHAKE_THRESHOLD) {
            // Every reading above the threshold calls this, so one shake that spans several
            // readings can call it more than once.
            viewModel.shakeCorrect()
        }
    }

    /**
     * Accuracy changes are ignored; only the readings matter.
     */
    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {}

    override fun navigateToHome() {
        Navigator.instance.navigateToHome(requireContext())
    }

    override fun navigateToPickSongs() {
        // The view model is told before the back stack is popped, so the song picker comes back
        // with it already informed.
        viewModel.pickNewSongs()
        findNavController().popBackStack()
    }

    /**
     * Goes through the activity's back handling, which asks the view model first.
     */
    override fun back() {
        viewModel.quitGame()
        requireActivity().onBackPressedDispatcher.onBackPressed()
    }

    override fun start() {
        viewModel.start()
    }
}
