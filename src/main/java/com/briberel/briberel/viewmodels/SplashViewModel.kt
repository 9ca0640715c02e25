/*
 * Runs the splash-screen startup. startup() loads preferences, records the start time and launches
 * three coroutines in viewModelScope: one waits for a sign-in event on the event bus, one loads
 * the country config, and one runs sign-in. A successful sign-in logs the elapsed startup seconds
 * and then calls start(), which launches the remote-config, config and subscription startups and
 * records the last-online date. A failed sign-in shows the support link and reports the error.
 * appReady becomes true only from the bus event, never from the sign-in flow itself.
 */
package com.briberel.briberel.viewmodels

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.microsoft.appcenter.crashes.Crashes
import com.briberel.briberel.managers.NetworkConnectionManager
import com.briberel.briberel.repositories.AnalyticsRepository
import com.briberel.briberel.repositories.AuthenticationRepository
import com.briberel.briberel.repositories.ConfigRepository
import com.briberel.briberel.repositories.CountryRepository
import com.briberel.briberel.repositories.EventBus
import com.briberel.briberel.repositories.PreferencesRepository
import com.briberel.briberel.repositories.RemoteConfigRepository
import com.briberel.briberel.repositories.State
import com.briberel.briberel.repositories.SubscriptionRepository
import com.briberel.briberel.repositories.SupportRepository
import com.briberel.briberel.repositories.models.StartupSignInException
import com.briberel.briberel.supporting.AppHelper
import com.briberel.briberel.supporting.SKDebug
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch
import java.util.Date
import java.util.concurrent.TimeUnit

class SplashViewModel(
    private val authenticationRepository: AuthenticationRepository,
    private val configRepository: ConfigRepository,
    private val subscriptionRepository: SubscriptionRepository,
    private val supportRepository: SupportRepository,
    private val analyticsRepository: AnalyticsRepository,
    private val remoteConfigRepository: RemoteConfigRepository,
    private val preferencesRepository: PreferencesRepository,
    private val networkConnectionManager: NetworkConnectionManager,
    private val countryRepository: CountryRepository,
    private val eventBus: EventBus
) : ViewModel(), LifecycleObserver {

    /**
     * Set only by startup(); any timing call made before it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var startedTime: Date

    var userSignedIn: Boolean = false

    private val _showSupportLink = MutableLiveData<Boolean>()
    /**
     * Exposes the same LiveData object as the private field, so callers can both observe and write
     * it.
     */
    var showSupportLink: MutableLiveData<Boolean> = _showSupportLink

    private val _appReady = MutableLiveData<Boolean>()
    var appReady: MutableLiveData<Boolean> = _appReady

    /**
     * Both start as false, so observers get a defined value before startup() runs.
     */
    init {
        _showSupportLink.value = false
        _appReady.value = false
    }

    private suspend fun loadCountryConfig() {
        // collectLatest cancels work on an earlier emission when a newer one arrives, so only the
        // latest Success is sure to be fully processed.
        configRepository.getCountryConfig().collectLatest {
            when (it) {
                is State.Failed -> SKDebug.current.api("loading country-config failed: ${it.message}")
                is State.Loading -> SKDebug.current.api("loading country-config")
                is State.Success -> {
                    this.countryRepository.processCountryConfig(it.data, AppHelper.countryCode)
                    SKDebug.current.api("country-config success: ${it.data}")
                }
            }
        }
    }

    internal fun logStartupTimeSeconds() {
        analyticsRepository.appStartupSuccess(startupTimeSeconds())
        SKDebug.current.info("******** Time taken start ${startupTimeSeconds()} seconds")
    }

    private fun signIn(): Flow<State<*>> {
        return authenticationRepository.signIn()
    }

    /**
     * Returns without waiting, because each launch runs on its own; the three startups run
     * concurrently in no fixed order, and updateLastOnline may finish before any of them.
     */
    internal suspend fun start() {
        viewModelScope.launch {
            remoteConfigRepository.refresh()
        }
        viewModelScope.launch {
            configRepository.startUp()
        }
        viewModelScope.launch {
            subscriptionRepository.startUp()
        }
        updateLastOnline()
    }

    /**
     * The division truncates: a start at 10:00:00.000 read at 10:00:02.900 gives 2900 ms, which
     * becomes 2 seconds.
     */
    private fun startupTimeSeconds(): Int {
        return TimeUnit.MILLISECONDS
            .toSeconds(Date().time - startedTime.time)
            .toInt()
    }

    private fun updateLastOnline() {
        // The date is saved only when a network is reported, so an offline launch keeps the
        // previous date.
        if (networkConnectionManager.hasNetwork()) {
            val preferences = preferencesRepository.preferences()
            preferences.lastOnlineDate = Date()
            preferencesRepository.savePreferences(preferences)
        }
    }

    fun signInWithEmailLink(emailLink: String) {
        // Only stores the link on the repository; nothing here starts a sign-in.
        authenticationRepository.emailLink = emailLink
    }

    fun startup() {
        // Preferences are loaded first, so updateLastOnline later edits and saves the loaded
        // values.
        preferencesRepository.loadPreferences()
        startedTime = Date()
        viewModelScope.launch {
            eventBus.getEvents()
                .filter { it is SignedInStateChangeEvent }
                .collectLatest {
                    // Any event that passes the type filter marks the user signed in; its contents
                    // are not read.
                    userSignedIn = true
                    appReady.value = true
                }
        }
        viewModelScope.launch {
            loadCountryConfig()
        }
        viewModelScope.launch {
            // collect handles each state in order, and start() runs inside the collector after the
            // startup time is logged.
            signIn().collect {
                when (it) {
                    is State.Loading -> Unit
                    is State.Failed -> {
                        // viewModelScope runs on the main dispatcher, so setting value directly is
                        // allowed here.
                        showSupportLink.value = true
                        Crashes.trackError(StartupSignInException(it.message))
                    }
                    is State.Success -> {
                        logStartupTimeSeconds()
                        start()
                    }
                }

            }
        }
    }

    fun supportEmailBody(): String {
        return supportRepository.supportEmailBody()
    }
}
