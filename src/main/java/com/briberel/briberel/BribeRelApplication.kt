/*
 * Sets up process-wide services at start-up and reacts when the whole process moves between
 * foreground and background. onCreate registers the application as a process lifecycle observer
 * and stores it in the companion's shared field. It then starts App Center analytics and crash
 * reporting, configures RevenueCat purchases and initialises Branch. On ON_STOP it records the
 * time and pauses video playback. On ON_START it logs the time away, preloads an ad, refreshes
 * subscription status and resumes playback. The recorded time is the only state carried from one
 * callback to the other.
 */
package com.briberel.briberel

import android.app.Application
import android.content.Context

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.multidex.MultiDex

import com.google.android.gms.tasks.Task
import com.google.firebase.analytics.FirebaseAnalytics
import com.microsoft.appcenter.AppCenter
import com.microsoft.appcenter.analytics.Analytics
import com.microsoft.appcenter.crashes.Crashes
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.PurchasesConfiguration
import com.briberel.briberel.repositories.AdRepositoryImpl
import com.briberel.briberel.repositories.AppCenterExtraAnalyticsRepositoryImpl
import com.briberel.briberel.repositories.BillingRepository
import com.briberel.briberel.supporting.AppHelper
import com.briberel.briberel.supporting.FirebaseEnvironment
import com.briberel.briberel.supporting.SKDebug
import com.briberel.briberel.supporting.DateExtensionKt.durationSeconds
import com.briberel.briberel.ui.mediaplayers.VideoPlayerService

import dagger.hilt.android.HiltAndroidApp

import io.branch.referral.Branch

import java.util.Date

import javax.inject.Inject

@HiltAndroidApp
class BribeRelApplication : Hilt_BribeRelApplication(), LifecycleObserver {

    @Inject
    lateinit var billingRepository: BillingRepository

    /**
     * Set on each ON_STOP and null until the first one, which is how logEnteredForeground tells a
     * fresh launch from a return to the app.
     */
    private var startedTime: Date? = null

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // MultiDex is installed here, before onCreate runs, so that classes in secondary dex files
        // can be loaded.
        MultiDex.install(this)
    }

    override fun onCreate() {
        super.onCreate()
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
        shared = this
        AppCenter.start(
            this,
            Analytics::class.java, Crashes::class.java
        )

        configurePurchases()


        Branch.getAutoInstance(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onEnteredBackground() {
        SKDebug.current.info("BribeRelApplication.onEnteredBackground")
        AppCenterExtraAnalyticsRepositoryImpl.instance.onEnteredBackground()
        startedTime = Date()
        // Pause and resume are skipped until an activity has given the service a view model, so
        // the service is never used before it is set up.
        if (VideoPlayerService.viewModelInitialised()) {
            VideoPlayerService.instance().pausePlayback()
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onEnteredForeground() {
        SKDebug.current.info("BribeRelApplication.onEnteredForeground")
        logEnteredForeground()
        AdRepositoryImpl.instance?.preLoadNextAd()
        billingRepository.updateCurrentSubscribedStatus()
        if (VideoPlayerService.viewModelInitialised()) {
            VideoPlayerService.instance().resumePlayback()
        }
    }

    private fun logEnteredForeground() {
        val start = startedTime
        if (start != null) {
            AppCenterExtraAnalyticsRepositoryImpl.instance
                .onEnteredForeground(durationSeconds(start).toString())
        } else {
            AppCenterExtraAnalyticsRepositoryImpl.instance.onEnteredForeground("NEW START")
        }
    }

    private fun configurePurchases() {
        Purchases.debugLogsEnabled = AppHelper.environment() != FirebaseEnvironment.Production
        Purchases.configure(
            PurchasesConfiguration.Builder(
                applicationContext,
                "REVENUECAT_API_KEY"
            ).build()
        )

        FirebaseAnalytics.getInstance(this).appInstanceId.addOnCompleteListener { task: Task<String?> ->
            if (!task.isSuccessful) return@addOnCompleteListener
            val id = task.result
            SKDebug.current.purchase("Setting RCat \$firebaseAppInstanceId to -> $id")
            // The escaped dollar sign keeps the literal key $firebaseAppInstanceId instead of
            // starting a Kotlin string template. A null result is sent as the text "null" through
            // toString.
            Purchases.sharedInstance.setAttributes(
                mapOf(
                    Pair("\$firebaseAppInstanceId", id.toString())
                )
            )
        }
    }

    companion object {
        /**
         * Assigned in onCreate, so it is null only before the application object has been created.
         */
        var shared: BribeRelApplication? = null
    }
}
