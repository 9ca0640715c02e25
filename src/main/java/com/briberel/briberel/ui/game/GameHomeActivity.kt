/*
 * Sets up the game activity: it inflates the layout, reports the screen to analytics, stores its
 * fragment manager in AppHelper and installs a back handler. The handler looks up the container
 * through the AppHelper manager. When the nav host's primary screen is a game screen other than
 * the game home screen, back pops the back stack. Otherwise it opens the app home and sends
 * NavToLaunchEvent on the event bus.
 */
package com.briberel.briberel.ui.game

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.navigation.fragment.NavHostFragment
import com.briberel.briberel.NavToLaunchEvent
import com.briberel.briberel.R
import com.briberel.briberel.databinding.ActivityGameHomeBinding
import com.briberel.briberel.repositories.AnalyticsRepository
import com.briberel.briberel.repositories.EventBus
import com.briberel.briberel.supporting.AppHelper
import com.briberel.briberel.ui.Navigator
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Hosts the game screens in the navigation container; back on the game home screen leaves the game
 * for the app home, elsewhere it goes back one screen.
 */
@AndroidEntryPoint
class GameHomeActivity : Hilt_GameHomeActivity() {
    /**
     * Hilt fills both fields during super.onCreate, so they can be used in onCreate from the next
     * line on.
     */
    @Inject
    lateinit var analyticsRepository: AnalyticsRepository
    @Inject
    lateinit var eventBus: EventBus

    private lateinit var binding: ActivityGameHomeBinding

    private fun setBackPressed() {
        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    val fragment = AppHelper.getFragmentManager()?.findFragmentById(R.id.container)
                    // A container that is missing or is not a NavHostFragment also falls to the
                    // else branch and leaves the game.
                    if (fragment is NavHostFragment &&
                        fragment.childFragmentManager.primaryNavigationFragment !is GameHomeScreenFragment
                    ) {
                        supportFragmentManager.popBackStack()
                    } else {
                        Navigator.instance.navigateToHome(this@GameHomeActivity)
                        // invokeEvent runs in a coroutine. Launching on Dispatchers.Main queues
                        // it, so the event is sent after navigateToHome has returned.
                        CoroutineScope(Dispatchers.Main).launch {
                            eventBus.invokeEvent(NavToLaunchEvent())
                        }
                    }
                }
            })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityGameHomeBinding.inflate(layoutInflater)
        setContentView(binding.root)

        analyticsRepository.setScreen("GameHomeActivity")

        // The game fragments navigate through this shared reference, so it is set before any of
        // them runs.
        AppHelper.setFragmentManager(supportFragmentManager)
        setBackPressed()
    }
}
