/*
 * Builds MainViewModel from RepositoryGraph's shared repositories, plus a consent repository, an
 * onboarding manager and a no-op authentication of its own. It then checks the start-up decisions
 * these make: offline too long, forced upgrade, minimum consent, loading hints and the onboarding
 * order. The test holds the same preferences, users, consent and onboarding objects the view model
 * uses, so what the test writes is what the view model reads next.
 */
package com.briberel.briberel.viewmodels

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.briberel.briberel.host.AppHost
import com.briberel.briberel.host.RepositoryGraph
import com.briberel.briberel.managers.OnboardingManagerImpl
import com.briberel.briberel.managers.OnboardingStep
import com.briberel.briberel.repositories.ApiRepositoryImp
import com.briberel.briberel.repositories.AuthenticationRepository
import com.briberel.briberel.repositories.BillingRepositoryImpl
import com.briberel.briberel.repositories.ConfigRepositoryImpl
import com.briberel.briberel.repositories.ConsentRepositoryImpl
import com.briberel.briberel.repositories.CountryRepositoryImpl
import com.briberel.briberel.repositories.DeepLinkRepositoryImpl
import com.briberel.briberel.repositories.IconRepositoryImpl
import com.briberel.briberel.repositories.RemoteConfigRepositoryImpl
import com.briberel.briberel.repositories.SignInListener
import com.briberel.briberel.repositories.SignInProvider
import com.briberel.briberel.repositories.SongsRepositoryImpl
import com.briberel.briberel.repositories.State
import com.briberel.briberel.repositories.SubscriptionRepositoryImpl
import com.briberel.briberel.repositories.SupportRepositoryImpl
import com.briberel.briberel.repositories.models.AppConfigModel
import com.briberel.briberel.repositories.models.UserHintModel
import com.firebase.ui.auth.data.model.FirebaseAuthUIAuthenticationResult
import com.google.android.ump.ConsentInformation
import com.google.android.ump.UserMessagingPlatform
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import java.util.Date
import kotlinx.coroutines.flow.emptyFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** The rules behind MainActivity's start-up checks: offline too long, forced upgrade, minimum consent, onboarding steps. */
@RunWith(AppHost.Runner::class)
class StartUpGateRulesTest : RepositoryGraph() {
    private val app = ApplicationProvider.getApplicationContext<android.app.Application>()
    private val billing = BillingRepositoryImpl(analytics, extra, profiles, users, preferences, network)
    private val subscriptions = SubscriptionRepositoryImpl(ConfigRepositoryImpl(network), users, billing, profiles)
    private val consent = ConsentRepositoryImpl(analytics, profiles, preferences)
    private val onboarding = OnboardingManagerImpl(users, preferences, consent)
    private val countries = CountryRepositoryImpl()
    /**
     * Every flow it returns is empty and a sign-in result is ignored, so no test signs in through
     * it; users.user is set directly instead.
     */
    private val authentication = object : AuthenticationRepository {
        override var emailLink: String? = null
        override fun signIn() = emptyFlow<State<FirebaseUser>>()
        override fun signOut(context: Context) = signIn()
        override fun deleteUser(context: Context) = signIn()
        override fun processSignInResult(result: FirebaseAuthUIAuthenticationResult, listener: SignInListener, provider: SignInProvider) {}
    }
    private val viewModel = MainViewModel(profiles, preferences, RemoteConfigRepositoryImpl(extra),
        SupportRepositoryImpl(subscriptions, network, profiles, countries), analytics, subscriptions, network, onboarding,
        consent, eventBus, authentication, DeepLinkRepositoryImpl(SongsRepositoryImpl(), extra, analytics), billing,
        ApiRepositoryImp(countries, extra), users, IconRepositoryImpl(network), extra)
    /**
     * A plain Activity taken through its lifecycle by Robolectric, used as the host the consent
     * form is shown on.
     */
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    /**
     * Android's default shared preferences file, where IAB TCF consent strings are kept; mode 0 is
     * MODE_PRIVATE.
     */
    private val consentAnswers = app.getSharedPreferences(app.packageName + "_preferences", 0)

    /**
     * The extra minute puts the date just past the whole number of days: daysAgo(30) is 30 days
     * and one minute back.
     */
    private fun daysAgo(days: Int) = Date(System.currentTimeMillis() - days * 24L * 3600 * 1000 - 60_000)

    private fun answerConsent(purposes: String, vendors: String) {
        // apply writes in the background; idling the main looper lets preference-change listeners,
        // which run on the main thread, act on the new strings before the assertions.
        consentAnswers.edit().putString("IABTCF_PurposeConsents", purposes).putString("IABTCF_VendorConsents", vendors).apply()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun offlineTooLongNeedsNoNetworkAndMoreThanThirtyDaysSinceOnline() {
        preferences.preferences().lastOnlineDate = daysAgo(31)
        // The network is still up, so 31 days since last online is not enough on its own.
        assertFalse(viewModel.checkOfflineTooLong())

        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        assertTrue(viewModel.checkOfflineTooLong())
        preferences.preferences().lastOnlineDate = daysAgo(30)
        // 30 days and a minute is still not too long, so the limit here lies past 30 whole days.
        assertFalse(viewModel.checkOfflineTooLong())
        preferences.preferences().lastOnlineDate = null
        assertFalse(viewModel.checkOfflineTooLong())
    }

    @Test
    fun upgradeIsForcedOnlyWhenTheAppIsBelowTheMinimumVersion() {
        val remoteConfig = FirebaseRemoteConfig.getInstance()
        // the app is 1.0.0
        for ((minimum, forced) in listOf("1.0.1" to true, "1.1" to true, "1.0" to false, "0.9.12" to false, "1.x" to false)) {
            remoteConfig.setFetchedValue("minimumDroidVersion", minimum)
            assertEquals(minimum, forced, viewModel.checkRequiresUpgrade())
        }
        assertEquals("1.x", viewModel.requiredVersion())
    }

    @Test
    fun minimumConsentNeedsTheStoragePurposeAndGooglesVendorConsent() {
        assertTrue(consent.canShowAds())
        UserMessagingPlatform.consentStatus = ConsentInformation.ConsentStatus.REQUIRED
        // Consent is reported as required with a form ready, so showConsent takes the form path.
        UserMessagingPlatform.consentFormAvailable = true
        var continued = 0
        viewModel.showConsent(activity) { continued++ }
        shadowOf(Looper.getMainLooper()).idle()

        // Google's vendor consent is at index 754: a shorter string does not reach it
        answerConsent("1111111111", "1".repeat(754))
        // Consent short of the minimum raises the flag and keeps start-up waiting.
        assertTrue(viewModel.minimumConsentNotMet.value!!)
        assertEquals(0, continued)

        // 755 characters with only the last one set, so exactly index 754 is consented.
        answerConsent("1111111111", "0".repeat(754) + "1")
        assertTrue(consent.canShowAds())
        // A '0' first, the storage purpose, turns ads off even with the vendor's consent.
        answerConsent("0111111111", "0".repeat(754) + "1")
        assertFalse(consent.canShowAds())

        // Answering the consent dialog clears the flag and continues start-up exactly once.
        viewModel.consentResponse(true)
        assertFalse(viewModel.minimumConsentNotMet.value!!)
        assertEquals(1, continued)
    }

    @Test
    fun theLoadingScreenShowsTheNextHintEachStartAndStartsWithNoHintsConfigured() {
        val config = ConfigRepositoryImpl(network)
        config.appConfig = AppConfigModel(emptyList(), listOf(UserHintModel("Warm up", "Hum first"), UserHintModel("Sing out", "Be loud")))
        val loading = HomeScreenLoadingViewModel(config, preferences)
        loading.start()
        // Three starts with two hints go first, second, then back to the first, so the header
        // reads "Warm up".
        loading.start()
        loading.start()
        assertEquals("Warm up", loading.hintHeader)

        config.appConfig = AppConfigModel(emptyList(), emptyList())
        // With no hints configured, a start keeps the last header instead of failing on an empty
        // list.
        loading.start()
        assertEquals("Warm up", loading.hintHeader)
    }

    @Test
    fun onboardingGoesSignInThenArtistSelectionThenConsentOnItsOwn() {
        assertTrue(onboarding.needsOnboarding())
        assertEquals(OnboardingStep.SignIn, onboarding.nextPage())

        // a member signed in: artist selection is next, once the intro (sign-in page) was shown
        users.user = FirebaseUser("member1", "member@example.com", "Member", "google.com")
        assertEquals(OnboardingStep.SignIn, onboarding.nextPage())
        onboarding.setIntroShown()
        assertEquals(OnboardingStep.ArtistSelection, onboarding.nextPage())

        // a guest who skipped sign-in skips artist selection; consent alone is no onboarding
        users.user = FirebaseUser("guest1")
        preferences.preferences().userActionedSignIn = true
        assertFalse(onboarding.needsOnboarding())
        assertTrue(onboarding.needsConsentRequest())

        // once the consent form was loaded, nothing is left
        UserMessagingPlatform.consentFormAvailable = true
        // Loading the form is what counts: once it was shown, no consent request is left.
        consent.showConsent(false, viewModel, false, activity)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(OnboardingStep.None, onboarding.nextPage())
        assertFalse(onboarding.needsConsentRequest())
    }
}
