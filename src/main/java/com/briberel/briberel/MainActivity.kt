/*
 * Hosts the app's main screen: a landing view with game, karaoke and blind-karaoke entry buttons,
 * stacked over a tabbed container driven by a navigation controller, with setLandingVisibility
 * switching between the two. LiveData from MainViewModel drives the overlays for no network,
 * loading and minimum consent, and the first two also turn window input off while shown. On each
 * resume, once the video player service reports it has started up, a chain of startup checks runs:
 * onboarding or consent first, then offline-too-long, forced upgrade and deep link. Each check
 * that takes over the screen ends the chain. Event bus collectors open the game home or bring back
 * the landing view.
 */
package com.briberel.briberel

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupActionBarWithNavController
import androidx.navigation.ui.setupWithNavController
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.RequestConfiguration
import com.google.firebase.inappmessaging.FirebaseInAppMessaging
import com.briberel.briberel.databinding.ActivityMainBinding
import com.briberel.briberel.managers.NetworkConnectionManager
import com.briberel.briberel.repositories.AdRepositoryImpl
import com.briberel.briberel.repositories.AnalyticsRepositoryImpl
import com.briberel.briberel.repositories.BillingRepository
import com.briberel.briberel.repositories.EventBus
import com.briberel.briberel.repositories.RemoteConfigRepository
import com.briberel.briberel.repositories.SignInListener
import com.briberel.briberel.repositories.SubscriptionRepository
import com.briberel.briberel.repositories.UserRepository
import com.briberel.briberel.repositories.ViewModelFactory
import com.briberel.briberel.supporting.AppHelper
import com.briberel.briberel.supporting.SKDebug
import com.briberel.briberel.supporting.WindowExtensionKt.clearScreenLock
import com.briberel.briberel.supporting.WindowExtensionKt.enableWindow
import com.briberel.briberel.supporting.setSafeOnClickListener
import com.briberel.briberel.ui.Navigator
import com.briberel.briberel.ui.BribeRelButton
import com.briberel.briberel.ui.common.ObserverHelper
import com.briberel.briberel.ui.common.BribeRelToast
import com.briberel.briberel.ui.common.UpgradePremiumPrompt
import com.briberel.briberel.ui.mediaplayers.VideoPlayerService
import com.briberel.briberel.viewmodels.HomeScreenLoadingViewModel
import com.briberel.briberel.viewmodels.HomeViewModel
import com.briberel.briberel.viewmodels.MainViewModel
import com.briberel.briberel.viewmodels.profile.ProfileLink
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch

/**
 * Acts as the SignInListener, showing a toast when sign-in succeeds and a dialog with the given
 * message when it fails.
 */
@AndroidEntryPoint
class MainActivity : Hilt_MainActivity(), SignInListener {
    /**
     * Activity-scoped view models, so the same instances outlive configuration changes.
     */
    private val viewModel: MainViewModel by viewModels()
    private val homeViewModel: HomeViewModel by viewModels()

    private val homeScreenLoadingViewModel: HomeScreenLoadingViewModel by viewModels()

    /**
     * Assigned at the start of onCreate; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityMainBinding

    /**
     * Hilt fills these injected fields during super.onCreate, so they are used only after that
     * call.
     */
    @Inject
    lateinit var analyticsRepository: AnalyticsRepositoryImpl

    @Inject
    lateinit var remoteConfigRepository: RemoteConfigRepository

    @Inject
    lateinit var userRepository: UserRepository

    @Inject
    lateinit var subscriptionRepository: SubscriptionRepository

    @Inject
    lateinit var networkConnectionManager: NetworkConnectionManager

    @Inject
    lateinit var billingRepository: BillingRepository

    @Inject
    lateinit var eventBus: EventBus

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * The nav host view, used as the anchor for the premium upgrade prompt.
     */
    private lateinit var tabView: View

    /*****************************************************************************
     * Lifecycle
     *****************************************************************************/

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs first so the injected repositories exist before AdRepositoryImpl.create receives
        // them.
        super.onCreate(savedInstanceState)

        AdRepositoryImpl.create(
            this,
            analyticsRepository,
            subscriptionRepository,
        )

        binding = ActivityMainBinding.inflate(LayoutInflater.from(this))
        // The video player is attached before the content view is set, so the landing video is
        // ready when first drawn.
        binding.playerView.player = viewModel.loadVideo(binding.root.context)

        // Observers take the activity as lifecycle owner, so they deliver only while it is at
        // least started.
        viewModel.selectedUrl.observe(this) { url ->
            binding.profileImageView.setProfilePicture(url, R.drawable.user_avatar)
        }

        homeViewModel.notificationAvailable.observe(this) {
            binding.notificationDot.isVisible = it
        }

        binding.profileImageView.setSafeOnClickListener {
            Navigator.instance.navigateToProfile(it.context)
        }

        binding.enterGame.setSafeOnClickListener {
            analyticsRepository.landingPageGameClicked()
            viewModel.navigateGameHomeScreen(it.context, it)
        }

        // Karaoke does not navigate; it hides the landing view and shows the tab container
        // beneath.
        binding.enterKaraoke.setSafeOnClickListener {
            analyticsRepository.landingPageKaraokeClicked()
            setLandingVisibility(visible = false)
        }

        binding.enterBlindKaraoke.setSafeOnClickListener {
            analyticsRepository.landingPageBlindKaraokeClicked()
            viewModel.navigateBlindKaraokeScreen(it.context)
        }

        // Must come before the findViewById calls below and before findNavController, which search
        // this content view.
        setContentView(binding.root)

        AppHelper.setFragmentManager(supportFragmentManager)

        FirebaseInAppMessaging.getInstance()
            .setMessagesSuppressed(false)

        // The completion callback is empty, so startup does not wait for ad initialization.
        MobileAds.initialize(this) { }

        checkFireTestDevice()

        PushMessagingService.startMonitoringDeviceId(viewModel)

        supportActionBar?.hide()

        binding.homeScreenLoading.viewModel = homeScreenLoadingViewModel

        // The observer first delivers after onCreate returns, so the nav controller is set up by
        // then; setting selectedItemId goes through the same listener as a user tap.
        viewModel.selectedFragment.observe(this) { selectedFragment ->
            binding.navView.selectedItemId = selectedFragment
        }

        // Both minimum-consent actions hide that overlay after running.
        findViewById<BribeRelButton>(R.id.upgrade_me).setSafeOnClickListener {
            upgradeMe()
        }

        findViewById<BribeRelButton>(R.id.back).setSafeOnClickListener {
            showConsent()
        }

        tabView = findViewById(R.id.nav_host_fragment)

        networkConnectionManager.observeNoNetwork(this)

        // With no network the overlay shows and window input is disabled; when the network
        // returns, both are reversed.
        viewModel.showNoNetwork.observe(this) { noNet ->
            binding.noNetwork.root.isVisible = noNet
            enableWindow(window, !noNet)
        }

        // Loading and window input are inverse: loading shown means input off.
        ObserverHelper.observeAndSet(this, viewModel.showLoading) { showLoading ->
            binding.homeScreenLoading.isVisible = showLoading
            enableWindow(window, !showLoading)

            // When loading is hidden nothing is stopped here; only the overlay's visibility
            // changes.
            if (showLoading) {
                // The view model chooses between the animated start and the plain one.
                if (viewModel.showAnimation) {
                    binding.homeScreenLoading.startLoadingAnimation(this)
                } else {
                    binding.homeScreenLoading.startLoading()
                }
            }
        }

        ObserverHelper.observeAndSet(this, viewModel.minimumConsentNotMet) { consentNotMet ->
            binding.minimumConsent.root.isVisible = consentNotMet
        }

        setUpNavController()

        // The safe call skips preloading if no ad repository instance exists.
        AdRepositoryImpl.instance?.preLoadNextAd()

        clearScreenLock(window)

        // The collectors run on the main thread for as long as this activity lives; only the
        // resumed one (the one on screen) opens the game.
        lifecycleScope.launch {
            // The resumed-state check runs when each event arrives, so an instance in the
            // background ignores it; the application context is passed to the navigator.
            eventBus.events
                .filter { it is NavToGameEvent && lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED) }
                .collect {
                    SKDebug.current.info("TOM: MainActivity navigateToGameHome")
                    Navigator.instance.navigateToGameHome(applicationContext)
                }
        }

        // No lifecycle check here: any living instance brings back its landing view.
        lifecycleScope.launch {
            eventBus.events
                .filter { it is NavToLaunchEvent }
                .collect {
                    setLandingVisibility(visible = true)
                }
        }
    }

    /**
     * Back never leaves the activity; it always returns to the landing view.
     */
    override fun onBackPressed() {
        setLandingVisibility(true)
    }

    /**
     * Startup checks and refresh run only when the video player service reports started up, and
     * they run before super.onResume.
     */
    override fun onResume() {
        if (VideoPlayerService.checkStartedUp(this)) {
            startupChecks()
            viewModel.refresh()
        }
        super.onResume()
    }

    override fun loginSuccess() {
        BribeRelToast.show(this, "Success!\n\nYou are now signed in!", R.drawable.branding_star)
    }

    override fun loginFailed(message: String) {
        AlertDialog.Builder(this)
            .apply {
                setTitle("Sign In")
                setMessage(message)
                // The button has no action; it only dismisses the dialog.
                setPositiveButton("OK") { _, _ -> }
            }.create()
            .show()
    }

    /**
     * Example: visible = true makes container INVISIBLE and launchUi VISIBLE. INVISIBLE keeps each
     * view's layout space, so swapping back causes no relayout.
     */
    fun setLandingVisibility(visible: Boolean) {
        if (visible) {
            binding.container.visibility = View.INVISIBLE
            binding.launchUi.visibility = View.VISIBLE
        } else {
            binding.launchUi.visibility = View.INVISIBLE
            binding.container.visibility = View.VISIBLE
        }
    }

    /*****************************************************************************
     * Private Functions
     *****************************************************************************/

    private fun checkFireTestDevice() {
        // Only non-production builds register this device's id as an ad test device.
        if (!viewModel.production()) {
            val testDeviceIds = listOf(AppHelper.deviceId())
            val configuration = RequestConfiguration.Builder().setTestDeviceIds(testDeviceIds).build()
            MobileAds.setRequestConfiguration(configuration)
        }
    }

    /**
     * Returns true after showing the forced-upgrade view with the required version, which ends the
     * startup chain.
     */
    private fun checkAppVersion(): Boolean {
        val requires = viewModel.checkRequiresUpgrade()

        if (requires) {
            binding.forceUpgrade.setVersion(viewModel.requiredVersion())
            binding.forceUpgrade.visibility = View.VISIBLE
            return true
        }
        return false
    }

    /**
     * When a deep link needs confirming, a fresh DeepLinkViewModel from the factory handles it and
     * the chain stops.
     */
    private fun checkDeepLink(): Boolean {
        SKDebug.current.info("processDeepLink")
        val prompt = viewModel.promptDeepLink()

        if (prompt) {
            val vm = viewModelFactory.createDeepLinkViewModel()
            vm.promptConfirmed(this)
            return true
        }
        return false
    }

    /**
     * Returns true as soon as the prompt is queued, even though it shows later.
     */
    private fun checkPremiumPrompt(): Boolean {
        SKDebug.current.info("checkPremiumPrompt")
        val requires = viewModel.requiresPremiumPrompt()

        if (requires) {
            SKDebug.current.info("checkPremiumPrompt - Show")
            // post defers creating the prompt to a later main-thread pass, after the current
            // layout work.
            binding.noNetwork.root.post {
                UpgradePremiumPrompt(
                    tabView,
                    analyticsRepository,
                    remoteConfigRepository,
                    userRepository
                ).show()
            }
            return true
        }
        return false
    }

    /**
     * Shows the offline-too-long view and stops the chain when the view model reports too long
     * offline.
     */
    private fun checkOfflineTooLong(): Boolean {
        if (viewModel.checkOfflineTooLong()) {
            binding.offlineTooLong.root.visibility = View.VISIBLE
            return true
        }
        return false
    }

    private fun checkOnboardingFlow(): Boolean {
        // An email link sends the user to onboarding even when onboarding is otherwise complete.
        if (viewModel.requiresOnboarding() || viewModel.emailLink() != null) {
            Navigator.instance.navigateToOnboarding(this, false)
            return true
        }

        // Returns true right away; the rest of the chain resumes only when the consent flow calls
        // back into consentCompleted.
        if (viewModel.requiresConsentRequest()) {
            viewModel.showConsent(this) {
                consentCompleted()
            }
            return true
        }
        return false
    }

    private fun consentCompleted() {
        continueStartupChecks()
    }

    /**
     * Order matters: offline-too-long, then forced upgrade, then deep link, and the first that
     * returns true ends the run.
     */
    private fun continueStartupChecks() {
        if (checkOfflineTooLong()) return

        if (checkAppVersion()) return

        if (checkDeepLink()) return
    }

    /**
     * Passes no completion callback, so this consent request does not resume the startup chain.
     */
    private fun showConsent() {
        viewModel.showConsent(this, true)
        binding.minimumConsent.root.isVisible = false
    }

    /**
     * Records the minimum-consent upgrade choice before opening the premium sign-up page.
     */
    private fun upgradeMe() {
        viewModel.minimumConsentNotMetUpgrade()
        binding.minimumConsent.root.isVisible = false
        Navigator.instance.navigateToPremiumSubscription(ProfileLink.PremiumSignUp)
    }

    private fun setUpNavController() {
        // setup navcontroller
        setSupportActionBar(binding.toolbar)
        val navController = findNavController(R.id.nav_host_fragment)

        val topLevelResources = setOf(
            R.id.navigation_home,
            R.id.navigation_search,
            R.id.navigation_library
        )

        // These three destinations show no up arrow; the fallback returning false means up at the
        // top level does nothing more.
        val appBarConfiguration = AppBarConfiguration.Builder(topLevelResources)
            .setFallbackOnNavigateUpListener { false }
            .build()

        binding.toolbar.setupWithNavController(navController, appBarConfiguration)
        setupActionBarWithNavController(navController, appBarConfiguration)

        // navigation view
        binding.navView.setupWithNavController(navController)
    }

    /**
     * Launching on Dispatchers.Main lets this be called from any thread; the new scope is not tied
     * to the activity lifecycle.
     */
    private fun switchTab(tab: Int) {
        SKDebug.current.info("SwitchTab $tab")
        CoroutineScope(Dispatchers.Main).launch {
            binding.navView.selectedItemId = tab
        }
    }

    /**
     * Onboarding and consent come first because consent finishes asynchronously and continues the
     * chain through its callback.
     */
    private fun startupChecks() {
        if (checkOnboardingFlow()) return

        continueStartupChecks()
    }
}
