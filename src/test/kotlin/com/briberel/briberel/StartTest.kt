/*
 * Starts the app with no stored state and checks the first-run path: onboarding with its Skip,
 * Email and Google choices, then MainActivity with its three entry points after Skip.
 */
package com.briberel.briberel

import com.briberel.briberel.host.AppHost
import com.briberel.briberel.ui.onboarding.OnboardingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppHost.Runner::class)
class StartTest {
    @Test
    fun firstStartOffersSignInThenTheLandingScreen() {
        val host = AppHost().start()
        assertEquals(OnboardingActivity::class.java, host.top.javaClass)
        assertTrue(host.texts().containsAll(listOf("Skip", "Email", "Google")))

        host.tap("Skip")
        assertEquals(MainActivity::class.java, host.top.javaClass)
        assertTrue(host.texts().containsAll(listOf("Karaoke", "Game", "Blind Karaoke")))
    }
}
