/*
 * Shows the launch splash screen, starts network monitoring, analytics and Branch deep-link
 * handling, and moves on to MainActivity once startup is done. Three flags must all be true before
 * launchApp starts MainActivity and finishes this activity: videoPlayerServiceReady, which
 * onCreate sets at once through started; appReady, which is set when the view model's appReady
 * LiveData emits true; and the shared running flag. One second after creation the activity starts
 * a 30-second timer and the view model's startup. If the timer fires first, it reports a slow
 * startup and reveals a support link that opens a prefilled email.
 */
package com.briberel.briberel

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope

import com.google.firebase.auth.FirebaseAuth
import com.microsoft.appcenter.crashes.Crashes
import com.briberel.briberel.managers.NetworkConnectionManager
import com.briberel.briberel.repositories.AnalyticsInfoProvider
import com.briberel.briberel.repositories.AnalyticsRepository
import com.briberel.briberel.repositories.AnalyticsRepositoryImpl
import com.briberel.briberel.repositories.AppCenterExtraAnalyticsRepository
import com.briberel.briberel.repositories.DeepLinkRepository
import com.briberel.briberel.repositories.models.StartUpSlow
import com.briberel.briberel.supporting.AppHelper
import com.briberel.briberel.supporting.ClickableTextSpan
import com.briberel.briberel.supporting.SKDebug
import com.briberel.briberel.supporting.JsonObjectExtensionKt.getNullableString
import com.briberel.briberel.supporting.TextViewExtensionKt.setClickableText
import com.briberel.briberel.ui.Navigator
import com.briberel.briberel.viewmodels.SplashViewModel

import dagger.hilt.android.AndroidEntryPoint

import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import com.google.firebase.inappmessaging.FirebaseInAppMessaging

import java.util.Timer
import java.util.TimerTask

import javax.inject.Inject

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import org.json.JSONException
import org.json.JSONObject

import io.branch.referral.Branch
import io.branch.referral.BranchError
import io.branch.referral.ServerRequestGetLATD

@AndroidEntryPoint
class SplashActivity : Hilt_SplashActivity() {
    private val splashViewModel: SplashViewModel by viewModels()
    private lateinit var noNetworkView: View
    private lateinit var supportText: TextView

    @Inject
    lateinit var networkConnectionManager: NetworkConnectionManager

    @Inject
    lateinit var deepLinkRepository: DeepLinkRepository

    @Inject
    lateinit var analyticsRepository: AnalyticsRepository

    @Inject
    lateinit var analyticsInfoProvider: AnalyticsInfoProvider

    @Inject
    lateinit var extraAnalyticsRepository: AppCenterExtraAnalyticsRepository

    /**
     * Cancelled in launchApp, so the slow-startup report and the support link only appear if
     * navigation has not happened within the limit.
     */
    private var loadingTimer: Timer? = null
    private var videoPlayerServiceReady: Boolean = false
    private var appReady: Boolean = false

    companion object {
        /**
         * 30 * 1000 = 30,000 ms, which matches the "30" passed to StartUpSlow when the timer
         * fires.
         */
        private const val maximumLoadingMilliseconds = 30 * 1000L
        /**
         * Static, so it is shared across instances: it is set in onCreate and onResume and cleared
         * on back press, and launchApp refuses to navigate while it is false.
         */
        var running: Boolean = false
    }

    /**
     * Builds a Branch session from the launching intent's data URI, which may be null, then queues
     * a last-attributed-touch-data request with the value 30. It runs on every onStart.
     */
    private fun initBranch() {
        val callback: Branch.BranchReferralInitListener = BranchListener(deepLinkRepository)
        val builder = Branch.sessionBuilder(this)

        builder.withCallback(callback)

        val uri: Uri? = intent?.data
        builder.withData(uri)

        builder.init()

        // Queue a request for the last attributed touch data
        val branch = Branch.getInstance()
        val listener = TouchDataListener
        branch.getLastAttributedTouchData(listener, 30)
    }

    /**
     * Passes referring params to deepLinkRepository.processJson. When they are null it only logs
     * the error message, which reads "null" if the error is also null.
     */
    class BranchListener(var deepLinkRepository: DeepLinkRepository) : Branch.BranchReferralInitListener {
        override fun onInitFinished(referringParams: JSONObject?, error: BranchError?) {
            if (referringParams != null) {
                SKDebug.current.info("BRANCH PARAM$ $referringParams")
                deepLinkRepository.processJson(referringParams)
            } else {
                val current = SKDebug.current
                current.info("BRANCH SDK " + error?.message)
            }
        }
    }

    /**
     * A singleton object has no access to the injected fields, so it reports through the static
     * AnalyticsRepositoryImpl.current instead.
     */
    object TouchDataListener : ServerRequestGetLATD.BranchLastAttributedTouchDataListener {
        override fun onDataFetched(fetchedData: JSONObject?, ex: BranchError?) {
            if (fetchedData != null) {
                // Handle the fetched data
                try {
                    // getJSONObject throws when a key is absent, so a missing
                    // "last_attributed_touch_data" or "data" ends up in the catch below, which
                    // only logs.
                    val last_attributed_touch_data = fetchedData.getJSONObject("last_attributed_touch_data")
                    if (last_attributed_touch_data != null) {
                        val data = last_attributed_touch_data.getJSONObject("data")
                        if (data != null) {
                            val feature: String? = getNullableString(data, "~feature")
                            val channel: String? = getNullableString(data, "~channel")
                            val campaign: String? = getNullableString(data, "~campaign")
                            // The Branch link is reported only when all three of ~feature,
                            // ~channel and ~campaign are present.
                            if (campaign != null && channel != null && feature != null) {
                                AnalyticsRepositoryImpl.current.branchLink(campaign, channel, feature)
                            }
                        }
                    }
                } catch (e: Exception) {
                    SKDebug.current.info("last_attributed_touch_data is null")
                }
            }
        }
    }

    /**
     * Both readiness paths call this, so whichever arrives last performs the navigation. For
     * example, videoPlayerServiceReady is already true from onCreate, so the later appReady=true
     * emission triggers the launch, provided running is still true.
     */
    private fun launchApp() {
        if (running && videoPlayerServiceReady && appReady) {
            loadingTimer?.cancel()
            startActivity(Intent(this, MainActivity::class.java))
            finish()
        }
    }

    /**
     * Logs two support analytics events, one including the Play services status, and then opens an
     * email to the support_email resource with a body built by the view model.
     */
    private fun launchSupportEmail(context: Context) {
        analyticsRepository.appStartupSupport()
        extraAnalyticsRepository.appStartupSupportExtra(AppHelper.playServiceStatus)
        Navigator.instance.launchEmail(context, arrayOf(context.resources.getString(R.string.support_email)),"Help! Tuneful won't start up", splashViewModel.supportEmailBody())
    }

    private fun startLoadingTimer() {
        loadingTimer = Timer()
        // The TimerTask runs on the Timer's background thread, so the LiveData write and error
        // report are posted to the UI thread.
        loadingTimer!!.schedule(object: TimerTask() {
            override fun run() {
                runOnUiThread {
                    Crashes.trackError(StartUpSlow("30"), null, null)
                    splashViewModel.showSupportLink.value = true
                }
            }
        }, maximumLoadingMilliseconds)
    }

    /**
     * Called from onCreate before appReady can be true, so this launchApp call does not navigate
     * on its own.
     */
    private fun started() {
        videoPlayerServiceReady = true
        launchApp()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Clearing the flag stops a later appReady emission from opening MainActivity after the
        // user has backed out.
        SplashActivity.running = false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        installSplashScreen()

        setContentView(R.layout.splash_activity)

        noNetworkView = findViewById(R.id.no_network)
        supportText = findViewById(R.id.support_text)

        // In-app messages are suppressed while the splash is on screen.
        FirebaseInAppMessaging.getInstance().let {
            it.setMessagesSuppressed(true)
        }

        networkConnectionManager.start(this)
        networkConnectionManager.observeNoNetwork(this)

        AppHelper.initialise(this)
        analyticsRepository.appOpen()
        // Stores the injected provider on a static so code using AnalyticsRepositoryImpl.current,
        // such as TouchDataListener, can reach it.
        AnalyticsRepositoryImpl.analyticsInfoProvider = analyticsInfoProvider

        started()

        // The first span is plain text; only the second, flagged true, carries the click action
        // that opens the support email.
        val ts: ArrayList<ClickableTextSpan> = arrayListOf()
        ts.add(ClickableTextSpan("Trouble loading?\n"))
        ts.add(ClickableTextSpan(" Please tap here and let us know!", true, clickAction = {
            launchSupportEmail(supportText.context)
        }))
        setClickableText(supportText, ts)

        splashViewModel.showSupportLink.observe(this) { visible ->
            supportText.visibility = if (visible) View.VISIBLE else View.GONE
        }

        // Only a true value sets the flag; false emissions are ignored and the flag is never
        // reset.
        splashViewModel.appReady.observe(this) { ready ->
            if (ready) {
                appReady = true
                launchApp()
            }
        }

        SplashActivity.running = true

        // The coroutine is tied to the activity lifecycle, so it is cancelled if the activity is
        // destroyed during the one-second delay. The 30-second limit is therefore measured from
        // about one second after creation.
        lifecycleScope.launch {
            delay(1000)
            startLoadingTimer()
            splashViewModel.startup()
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        // use the following line to update the Intent that started this Activity with the Intent
        // that just came in if you use the data in your Intent later.
        this.intent = intent


        // Gives the reinitialised session a fresh listener bound to the same deepLinkRepository.
        val builder = Branch.sessionBuilder(this)
        val listener = BranchListener(deepLinkRepository)
        builder.withCallback(listener)
        // Re-initialises the session for an intent delivered to a running activity; no data uri
        // is passed here.
        builder.reInit()
    }

    override fun onResume() {
        super.onResume()
        // Restores the flag when the activity returns to the foreground, for example after coming
        // back from the support email.
        SplashActivity.running = true
    }

    override fun onStart() {
        super.onStart()
        SKDebug.current.info("SplashActivity onStart")
        // Checks for a Firebase email sign-in link first, then initialises Branch, then hands the
        // intent's extras and URI to deepLinkRepository. All of this runs on every start, so the
        // same intent is processed again each time the activity becomes visible.
        intent?.let {data->
            data.data?.let {uri->
                if (FirebaseAuth.getInstance().isSignInWithEmailLink(uri.toString())) {
                    splashViewModel.signInWithEmailLink(uri.toString())
                }
            }
        }

        initBranch()
        intent?.extras?.let {
            deepLinkRepository.processBundle(it)
        }
        intent?.data?.let {
            deepLinkRepository.processUri(it)
        }
    }
}
