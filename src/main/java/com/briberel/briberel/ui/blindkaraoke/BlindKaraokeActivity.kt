/*
 * Hosts the blind karaoke screens in a layout whose container holds a navigation host, and
 * replaces system back handling with a callback that chooses what to do from the destination on
 * screen. The callback finds that host through the fragment manager that onCreate stores in
 * AppHelper, so onCreate must store it before any back press arrives. On the home destination,
 * back leaves the feature and posts a launch navigation event. On the play destination, the view
 * model decides whether to pop; on any other destination the back stack is popped.
 */
package com.briberel.briberel.ui.blindkaraoke

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.navigation.fragment.NavHostFragment
import com.briberel.briberel.NavToLaunchEvent
import com.briberel.briberel.R
import com.briberel.briberel.repositories.AnalyticsRepository
import com.briberel.briberel.repositories.EventBus
import com.briberel.briberel.supporting.AppHelper
import com.briberel.briberel.ui.Navigator
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BlindKaraokeActivity: Hilt_BlindKaraokeActivity() {
    @Inject
    lateinit var analyticsRepository: AnalyticsRepository
    @Inject
    lateinit var eventBus: EventBus

    private fun setBackPressed() {
        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // Uses the manager registered in onCreate rather than supportFragmentManager
                    // directly; if none is registered, fragment is null and the else branch pops
                    // the activity's back stack.
                    val manager = AppHelper.getFragmentManager()
                    val fragment = manager?.findFragmentById(R.id.container)
                    if (fragment is NavHostFragment) {
                        // The primary navigation fragment of the host's child manager is the
                        // destination currently shown; when it is null the press is consumed and
                        // nothing happens.
                        when (
                            val currentFragment = fragment.childFragmentManager.primaryNavigationFragment
                        ) {
                            null -> {}

                            is BlindKaraokeHomeScreenFragment -> {
                                Navigator.instance.navigateToHome(this@BlindKaraokeActivity)
                                // The launch event is sent from a coroutine on the main
                                // dispatcher, started after the navigation call has been made.
                                CoroutineScope(Dispatchers.Main).launch {
                                    val event = NavToLaunchEvent()
                                    eventBus.invokeEvent(event)
                                }
                            }

                            is BlindKaraokePlayGameFragment -> {
                                // Pops only when handleNavigateBack returns true; on false this
                                // press goes no further.
                                val handled = currentFragment.viewModel.handleNavigateBack()
                                if (handled) {
                                    supportFragmentManager.popBackStack()
                                }
                            }

                            else -> {
                                supportFragmentManager.popBackStack()
                            }
                        }
                    } else {
                        supportFragmentManager.popBackStack()
                    }
                }
            })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_blind_karaoke_home)

        analyticsRepository.setScreen("BlindKaraokeActivity")

        // Must run before setBackPressed can be triggered, because the back callback looks up the
        // nav host through this stored manager.
        AppHelper.setFragmentManager(supportFragmentManager)
        setBackPressed()
    }
}
