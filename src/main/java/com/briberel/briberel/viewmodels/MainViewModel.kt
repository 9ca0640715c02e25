/*
 * Main-screen state holder that decides whether the app may proceed on consent, shows the
 * no-network banner and search hint, drives the loading overlay, fetches home-screen data through
 * a 24-hour cache window, throttles the premium prompt, and routes users into the game screens.
 * refresh() is the entry point: it checks consent, forces dark mode, reloads the profile URL,
 * subscribes to network events, checks the party pass and fetches the home screen. The LiveData
 * fields are seeded in init and written from these paths. Persistent timestamps and flags go
 * through PreferencesRepository by reading the preference model, changing one field and saving it
 * back. showConsent must run before a consent response so that the right callback is stored.
 */
package com.briberel.briberel.viewmodels

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.view.View
import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.briberel.briberel.PushMessagingServiceListener
import com.briberel.briberel.R
import com.briberel.briberel.managers.NetworkAvailabilityChangedEvent
import com.briberel.briberel.managers.NetworkConnection
import com.briberel.briberel.managers.NetworkConnectionManager
import com.briberel.briberel.managers.OnboardingManager
import com.briberel.briberel.repositories.AnalyticsRepository
import com.briberel.briberel.repositories.ApiRepository
import com.briberel.briberel.repositories.AppCenterExtraAnalyticsRepository
import com.briberel.briberel.repositories.AuthenticationRepository
import com.briberel.briberel.repositories.BillingRepository
import com.briberel.briberel.repositories.ConsentRepository
import com.briberel.briberel.repositories.ConsentRepositoryListener
import com.briberel.briberel.repositories.DeepLinkRepository
import com.briberel.briberel.repositories.EventBus
import com.briberel.briberel.repositories.IconRepository
import com.briberel.briberel.repositories.PreferencesRepository
import com.briberel.briberel.repositories.ProfileRepository
import com.briberel.briberel.repositories.RemoteConfigRepository
import com.briberel.briberel.repositories.SignInListener
import com.briberel.briberel.repositories.SignInProvider
import com.briberel.briberel.repositories.State
import com.briberel.briberel.repositories.SubscriptionRepository
import com.briberel.briberel.repositories.SupportRepository
import com.briberel.briberel.repositories.UserRepository
import com.briberel.briberel.repositories.models.MediaScreenModel
import com.briberel.briberel.repositories.models.PreferenceModel
import com.briberel.briberel.repositories.models.ProfileModelKt.isUnderConsentAge
import com.briberel.briberel.supporting.AppHelper
import com.briberel.briberel.supporting.FirebaseEnvironment
import com.briberel.briberel.supporting.SKDebug
import com.briberel.briberel.supporting.StringExtensionsKt.compareVersions
import com.briberel.briberel.supporting.DateExtensionKt.daysSince
import com.briberel.briberel.supporting.DateExtensionKt.hoursSince
import com.briberel.briberel.ui.MenuNavigatorImpl
import com.briberel.briberel.ui.Navigator
import java.util.Date
import java.util.Timer
import java.util.TimerTask
import com.firebase.ui.auth.data.model.FirebaseAuthUIAuthenticationResult
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch

class MainViewModel(
    private val profileRepository: ProfileRepository,
    private val preferencesRepository: PreferencesRepository,
    private val remoteConfigRepository: RemoteConfigRepository,
    private val supportRepository: SupportRepository,
    private val analyticsRepository: AnalyticsRepository,
    private val subscriptionRepository: SubscriptionRepository,
    private val networkConnectionManager: NetworkConnectionManager,
    private val onboardingManager: OnboardingManager,
    private val consentRepository: ConsentRepository,
    private val eventBus: EventBus,
    private val authenticationRepository: AuthenticationRepository,
    private val deepLinkRepository: DeepLinkRepository,
    private val billingRepository: BillingRepository,
    private val apiRepository: ApiRepository,
    private val userRepository: UserRepository,
    iconRepository: IconRepository,
    extraAnalyticsRepository: AppCenterExtraAnalyticsRepository,
): ProfileUrlViewModel(profileRepository, iconRepository, extraAnalyticsRepository), PushMessagingServiceListener, ConsentRepositoryListener, LifecycleObserver {
    /**
     * Set by showConsent and run by checkConsentNotMet only when the minimum is met; it is not
     * cleared after running, so every later met check runs the last stored callback again.
     */
    private var consentCallback: () -> Unit = { }
    /**
     * Reset by startLoadTimer and set true when getHomeScreen receives a Success state.
     */
    private var homeScreenDataReady: Boolean = false
    /**
     * Set true from the timer thread 12000 ms after startLoadTimer.
     */
    private var homeScreenReady: Boolean = false
    /**
     * Guards showLoading so the plain, non-animated overlay is shown at most once per view model.
     */
    private var initialCompose: Boolean = false
    /**
     * The backing fields and the public vars further down point to the same LiveData objects, so
     * writes through either name reach the same observers.
     */
    private val _minimumConsentNotMet: MutableLiveData<Boolean> = MutableLiveData()
    private val _showNoNetwork: MutableLiveData<Boolean> = MutableLiveData()
    private val _searchText: MutableLiveData<String> = MutableLiveData()
    private val _selectedFragment: MutableLiveData<Int> = MutableLiveData()
    /**
     * Resource URI built from the package name and the raw resource id; loadVideo parses it.
     */
    private val videoPath: String = "android.resource://com.briberel.briberel/" + R.raw.sk_video

    var minimumConsentNotMet: MutableLiveData<Boolean> = _minimumConsentNotMet
    var showAnimation: Boolean = false
    var showNoNetwork: MutableLiveData<Boolean> = _showNoNetwork
    var searchText: MutableLiveData<String> = _searchText
    val showLoading: MutableLiveData<Boolean> = MutableLiveData()
    var selectedFragment: MutableLiveData<Int> = _selectedFragment

    /**
     * Seeds every LiveData so observers get a defined value before refresh runs; the empty search
     * text is replaced by updateNoNetwork.
     */
    init {
        _minimumConsentNotMet.setValue(false)
        _showNoNetwork.setValue(false)
        _searchText.setValue("")
        showLoading.setValue(false)
        _selectedFragment.setValue(0)
    }

    /**
     * Consent counts as met when any one of three holds: consent granted, the profile is under the
     * consent age, or the user is premium. Example: not granted, adult, not premium gives
     * minimumConsentNotMet true and a minimum-consent analytics event instead of the callback.
     */
    private fun checkConsentNotMet(consentEnabled: Boolean) {
        var minimumConsentMet: Boolean = consentEnabled || isUnderConsentAge(this.profileRepository.getProfileModel()) || this.subscriptionRepository.isPremiumUser()
        this.minimumConsentNotMet.setValue(!minimumConsentMet)
        if (minimumConsentMet) {
            this.consentCallback()
        } else {
            this.analyticsRepository.promptMinimumConsentNotReached()
        }
    }

    /**
     * Returns null when no last-online date has been stored; checkOfflineTooLong then treats the
     * user as not offline too long.
     */
    private fun daysOffline(): Long? {
        val lastOnline: Date? = this.preferencesRepository.preferences().lastOnlineDate
        if (lastOnline != null) {
            return daysSince(lastOnline)
        }

        return null
    }

    /**
     * A missing refresh timestamp counts as exceeded, so the first launch fetches fresh data.
     * Example: 23 hours gives false and a cached load; 24 hours gives true.
     */
    private fun exceededHomeScreenRefresh(): Boolean {
        val hoursSinceRefresh: Long? = this.hoursSinceHomeScreenRefresh()

        if (hoursSinceRefresh != null) {
            return hoursSinceRefresh >= 24L
        }

        return true
    }

    /**
     * A stale window resets the readiness flags, starts the 12-second timer and shows the animated
     * loader only when a network is present. Success records the refresh time only for fresh
     * fetches, so cached loads do not extend the 24-hour window. Only Failure hides the loader
     * here.
     */
    private suspend fun getHomeScreen() {
        val fromCache: Boolean = !this.exceededHomeScreenRefresh()

        if (!fromCache) {
            this.startLoadTimer()
            if (this.networkConnectionManager.hasNetwork()) {
                this.showLoadingWithAnimation()
            }
        }

        // collect suspends until the repository flow completes, inside the coroutine that refresh
        // launches.
        apiRepository.getHomeScreen(fromCache).collect { it ->
            if (it is State.Loading<MediaScreenModel>) {
                SKDebug.current.info("Loading getHomeScreen")
            } else if (it is State.Success<MediaScreenModel>) {
                SKDebug.current.info("Loaded getHomeScreen data ${it.data.sections.size}")
                if (!fromCache) {
                    this.updateHomeScreenRefresh()
                }
                this.homeScreenDataReady = true
            } else if (it is State.Failed<MediaScreenModel>) {
                SKDebug.current.info("Loading getHomeScreen${it.message}")
                this.hideLoading()
            }
        }
    }

    private fun hoursSinceHomeScreenRefresh(): Long? {
        val lastOnline: Date? = this.preferencesRepository.preferences().lastHomeScreenRefresh
        if (lastOnline != null) {
            return hoursSince(lastOnline)
        }

        return null
    }

    private fun hoursSinceLastPremiumPrompt(): Long? {
        val lastPremiumPrompt: Date? = this.preferencesRepository.preferences().lastPremiumPromptDate
        if (lastPremiumPrompt != null) {
            return hoursSince(lastPremiumPrompt)
        }

        return null
    }

    /**
     * Forces night mode whatever the stored setting, and runs on every refresh.
     */
    private fun loadDarkMode() {
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
    }

    /**
     * The game prompt keeps showing until updateGamePromptShown stores that the user acted on it.
     */
    private fun showGamePrompt(): Boolean {
        return !this.preferencesRepository.preferences().userActionedGamePrompt
    }

    /**
     * Each call creates a new Timer whose task runs once on that timer's own thread; earlier
     * timers are not cancelled, so one from a previous call can still set homeScreenReady.
     */
    private fun startLoadTimer() {
        this.homeScreenReady = false
        this.homeScreenDataReady = false
        Timer().schedule(object: TimerTask() {
            override fun run() {
                SKDebug.current.info("Loading screen timeout")
                this@MainViewModel.homeScreenReady = true
            }
        }, 12000)
    }

    /**
     * Same read-modify-save pattern as updatePremiumPromptShown, touching only the refresh
     * timestamp.
     */
    private fun updateHomeScreenRefresh() {
        val userProperties: PreferenceModel = this.preferencesRepository.preferences()
        userProperties.lastHomeScreenRefresh = Date()
        this.preferencesRepository.savePreferences(userProperties)
    }

    /**
     * Banner visibility is left to subscriptionRepository, but the hint text follows only the raw
     * connection, so None always gives the offline hint even when the banner stays hidden.
     */
    private fun updateNoNetwork(networkConnection: NetworkConnection) {
        val isNoNetwork: Boolean = this.subscriptionRepository.showNoNetwork(networkConnection)

        SKDebug.current.info("showNoNetwork $networkConnection showNoNetwork $isNoNetwork")

        this.showNoNetwork.setValue(isNoNetwork)
        if (networkConnection == NetworkConnection.None) {
            this.searchText.setValue("Go online to search")
        } else {
            this.searchText.setValue("Search Artists or Songs")
        }
    }

    private fun updatePremiumPromptShown() {
        val userProperties: PreferenceModel = this.preferencesRepository.preferences()
        userProperties.lastPremiumPromptDate = Date()

        this.preferencesRepository.savePreferences(userProperties)
    }

    /**
     * True only when there is no network and a last-online date exists. Example: 31 days gives
     * true, while exactly 30 gives false because the check is strictly greater.
     */
    fun checkOfflineTooLong(): Boolean {
        if (!this.networkConnectionManager.hasNetwork()) {
            val days: Long? = this.daysOffline()

            if (days != null) {
                SKDebug.current.info("checkOfflineTooLong $days")
                return days > 30L
            }
        }

        return false
    }

    /**
     * Only a comparison result of exactly -1 records the forced-update event and returns true;
     * null or any other value returns false.
     */
    fun checkRequiresUpgrade(): Boolean {
        val minimumVersion: String = this.remoteConfigRepository.minimumDroidVersion()

        val compare: Int? = compareVersions(AppHelper.version, minimumVersion)
        if (compare != null && compare == -1) {
            this.analyticsRepository.showForceUpdate()
            return true
        }

        return false
    }

    /**
     * Called back by ConsentRepository because showConsent passes this view model as the listener.
     */
    override fun consentResponse(isConsented: Boolean) {
        SKDebug.current.info("consentResponse $isConsented")
        this.checkConsentNotMet(isConsented)
    }

    fun emailLink(): String? {
        return this.authenticationRepository.emailLink
    }

    fun hideLoading() {
        this.showLoading.setValue(false)
    }

    /**
     * The view model keeps no reference to the player, so the caller owns it and must release it.
     */
    fun loadVideo(context: Context): ExoPlayer {
        // Builds the player, queues the bundled video, prepares it and loops it
        val player = ExoPlayer.Builder(context).build()
        val uri = Uri.parse(this.videoPath)
        player.setMediaItem(MediaItem.fromUri(uri))
        player.prepare()
        player.repeatMode = Player.REPEAT_MODE_ONE
        player.playWhenReady = true

        return player
    }

    fun minimumConsentNotMetUpgrade() {
        this.analyticsRepository.promptMinimumConsentNotReachedUpgrade()
    }

    fun navigateBlindKaraokeScreen(context: Context) {
        Navigator.instance.navigateToBlindKaraokeHome(context)
    }

    fun navigateBottomNav(position: Int) {
        this.selectedFragment.setValue(position)
    }

    /**
     * Four routes: with the landing prompt or straight to game home, and in each case a username
     * edit step first when a logged-in user has no username. Neither route records the prompt as
     * shown; updateGamePromptShown does that.
     */
    fun navigateGameHomeScreen(context: Context, view: View) {
        if (this.showGamePrompt()) {
            if (this.userRepository.isLoggedIn() && !this.profileRepository.hasUsername()) {
                Navigator.instance.navigateToGameLandingPrompt(function = {
                    val navigator = MenuNavigatorImpl(context, view)
                    navigator.showEditUsername() {
                        Navigator.instance.navigateToGameHome(context)
                    }
                })
            } else {
                Navigator.instance.navigateToGameLandingPrompt(function = {
                    Navigator.instance.navigateToGameHome(context)
                })
            }
        } else {
            if (this.userRepository.isLoggedIn() && !this.profileRepository.hasUsername()) {
                val navigator = MenuNavigatorImpl(context, view)
                navigator.showEditUsername() {
                    Navigator.instance.navigateToGameHome(context)
                }
            } else {
                Navigator.instance.navigateToGameHome(context)
            }
        }
    }

    /**
     * Always tags the result with the email-link provider, whatever the result contains.
     */
    fun processSignInResult(result: FirebaseAuthUIAuthenticationResult, listener: SignInListener) {
        this.authenticationRepository.processSignInResult(
            result,
            listener,
            provider = SignInProvider.EmailLink
        )
    }

    fun production(): Boolean {
        return this.supportRepository.environment() == FirebaseEnvironment.Production
    }

    /**
     * A pending deep link is offered only once onboarding is no longer needed.
     */
    fun promptDeepLink(): Boolean {
        return this.deepLinkRepository.hasDeepLink() && !this.onboardingManager.needsOnboarding()
    }

    /**
     * Consent is checked first so a user below the minimum is flagged before any loading starts.
     * Each call launches a new event-bus collector, and these collectors run until viewModelScope
     * is cancelled. The current network type is applied right after subscribing, so the banner is
     * correct before any event arrives. The party-pass check and the home-screen fetch run as
     * separate coroutines, so neither waits for the other.
     */
    fun refresh() {
        val consentAllowed = this.consentRepository.canShowAds()
        this.checkConsentNotMet(consentAllowed)

        this.loadDarkMode()

        this.updateProfileUrl()

        viewModelScope.launch {
            this@MainViewModel.eventBus.events
                .filter { it is NetworkAvailabilityChangedEvent }
                .collectLatest {
                    this@MainViewModel.updateNoNetwork((it as NetworkAvailabilityChangedEvent).networkConnection)
                }
        }

        this.updateNoNetwork(this.networkConnectionManager.networkType())

        viewModelScope.launch {
            this@MainViewModel.billingRepository.checkHasPartyPass()
        }

        viewModelScope.launch {
            this@MainViewModel.getHomeScreen()
        }
    }

    fun requiredVersion(): String {
        return this.remoteConfigRepository.minimumDroidVersion()
    }

    fun requiresConsentRequest(): Boolean {
        return this.onboardingManager.needsConsentRequest()
    }

    fun requiresOnboarding(): Boolean {
        return this.onboardingManager.needsOnboarding()
    }

    /**
     * Eligible only for non-premium users who have been asked for consent and have no pending deep
     * link. The first eligible check only stores the date and returns false, so the first prompt
     * comes a week later. Example: 170 hours gives true and restamps the date; 100 hours gives
     * false.
     */
    fun requiresPremiumPrompt(): Boolean {
        if (!this.subscriptionRepository.isPremiumUser() && this.consentRepository.consentRequested() && !this.deepLinkRepository.hasDeepLink()) {
            val hours = this.hoursSinceLastPremiumPrompt()

            when (hours) {
                null -> {
                    this.updatePremiumPromptShown()

                    return false
                }
                else -> {
                    SKDebug.current.info("requiresPremiumPrompt $hours")
                    val requires = hours > 168L // 1 week in hours

                    if (requires) {
                        this.updatePremiumPromptShown()
                    }

                    return requires
                }
            }
        } else {
            return false
        }
    }

    override fun saveDevicePushToken(token: String) {
        this.profileRepository.savePushToken(token)
    }

    /**
     * Stores the callback before the request so that consentResponse can run it; the first
     * argument is always false.
     */
    fun showConsent(context: Activity, fullScreen: Boolean = false, consentCallback: () -> Unit = { }) {
        this.consentCallback = consentCallback
        this.consentRepository.showConsent(false, this, fullScreen, context)
    }

    /**
     * Only the first call shows the plain overlay; later calls do nothing, while
     * showLoadingWithAnimation has no such guard.
     */
    fun showLoading() {
        if (!initialCompose) {
            this.showAnimation = false
            this.showLoading.setValue(true)
            this.initialCompose = true
        }
    }

    fun showLoadingWithAnimation() {
        this.showAnimation = true
        this.showLoading.setValue(true)
    }

    /**
     * Persists that the user acted on the game prompt, which makes showGamePrompt false from then
     * on.
     */
    fun updateGamePromptShown() {
        val userProperties: PreferenceModel = this.preferencesRepository.preferences()
        userProperties.userActionedGamePrompt = true
        this.preferencesRepository.savePreferences(userProperties)
    }
}
