/*
 * Sends app diagnostics to both App Center and Firebase. Each public method builds a map of string
 * properties, takes its event name from the enclosing method of an anonymous object, writes a
 * prefixed debug line, and reports through trackEvent, trackError or both. trackEvent sends one
 * event to App Center Analytics and Firebase Analytics, and trackError sends an exception to App
 * Center Crashes and Crashlytics. Nothing here clears the Crashlytics custom keys, so a later
 * error report can still carry keys set by an earlier call.
 */
package com.briberel.briberel.repositories

import android.os.Bundle

import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.ktx.Firebase
import com.microsoft.appcenter.analytics.Analytics
import com.microsoft.appcenter.crashes.Crashes
import com.briberel.briberel.supporting.SKDebug

import java.util.Locale

class AppCenterExtraAnalyticsRepositoryImpl : AppCenterExtraAnalyticsRepository {

    // region singleton

    companion object {
        /**
         * Shared instance, created eagerly when the companion loads; because it is a var, callers
         * can replace it.
         */
        var instance: AppCenterExtraAnalyticsRepositoryImpl = AppCenterExtraAnalyticsRepositoryImpl()
    }

    // endregion


    // region logging

    private fun log(log: String) {
        // Every line gets the same prefix, so these entries can be picked out from other analytics
        // debug output.
        SKDebug.current.analytics("ExtraAnalytics: $log")
    }

    // endregion


    // region convenience functions

    private fun trackEvent(eventName: String, props: Map<String, String>) {
        // App Center receives the event name and property map unchanged.
        Analytics.trackEvent(eventName, props)
        // Firebase takes a Bundle rather than a map, so each property is copied in as a string
        // extra.
        val firebaseProps = Bundle()
        for ((key, value) in props) {
            firebaseProps.putString(key, value)
        }
        // Firebase gets the name uppercased with Locale.ROOT, so the device language cannot change
        // the result; for example "blogDownloadError" becomes "BLOGDOWNLOADERROR", while App
        // Center keeps the mixed case.
        Firebase.analytics.logEvent(eventName.uppercase(Locale.ROOT), firebaseProps)
    }

    private fun trackError(error: Exception, props: Map<String, String>) {
        // The third argument is the attachment list; none are sent.
        Crashes.trackError(error, props, null)
        for ((key, value) in props) {
            // Keys are set before recordException so this report carries them; they are not
            // removed afterwards.
            FirebaseCrashlytics.getInstance().setCustomKey(key, value)
        }
        FirebaseCrashlytics.getInstance().recordException(error)
    }

    // endregion


    // region AppCenterExtraAnalyticsRepository

    // the event name is taken from the enclosing method of an anonymous object

    // app started and determined if PlayServices is installed
    override fun appStartupSupportExtra(playServicesInstalled: Boolean) {
        val props = hashMapOf("playServicesInstalled" to playServicesInstalled.toString())
        // The anonymous object's class is nested in this method, so enclosingMethod names it, e.g.
        // "appStartupSupportExtra". If that lookup yields null, the let block is skipped and
        // nothing is logged or sent. This method reports only through trackError, using a new
        // Exception whose message is the method name, so it arrives as an error report rather than
        // an analytics event.
        object {}.javaClass.enclosingMethod?.name?.let {
            log("$it: playServicesInstalled: $playServicesInstalled ")
            trackError(Exception(it), props)
        }
    }

    // blog download error
    override fun blogDownloadError(error: String) {
        // Only an event is sent here, with the error text as its single property; no error report
        // is made.
        object {}.javaClass.enclosingMethod?.name?.let {
            log("$it: $error")
            trackEvent(it, hashMapOf("error" to error))
        }
    }

    // date preference not decoding
    override fun datePreferenceDecoding(error: Exception) {
        // The same props map feeds both the event and the error report, so both carry identical
        // keys.
        val props = hashMapOf("error" to error.toString())
        object {}.javaClass.enclosingMethod?.name?.let {
            log("$it: $error")
            trackEvent(it, props)
        }
        // This call sits outside the let block, so the error report is still sent when the
        // method-name lookup returns null.
        trackError(error, props)
    }

    // error decoding elf
    override fun decodingElfError(error: Exception, songId: Int) {
        // The Int id is turned into a string through a template because every property value must
        // be a String.
        val props = hashMapOf("error" to error.toString(), "id" to "$songId")
        object {}.javaClass.enclosingMethod?.name?.let {
            log("$it: $error")
            trackEvent(it, props)
        }
        trackError(error, props)
    }

    // deep link error
    override fun deepLinkError(deepLinkType:String, deepLinkData:String, error:String) {
        object {}.javaClass.enclosingMethod?.name?.let {
            log("$it: $deepLinkType $deepLinkData $error")
            // All three deep-link values go in as separate properties so each can be filtered on
            // its own.
            trackEvent(it, hashMapOf("deepLinkType" to deepLinkType,
                                     "deepLinkData" to deepLinkData,
                                     "error" to error))
        }
    }

    // error loading Skit
    override fun errorLoadingSkit(error: String) {
        object {}.javaClass.enclosingMethod?.name?.let {
            log("$it: $error")
            trackEvent(it, hashMapOf("error" to error))
        }
    }

    // error loading the Home Screen
    override fun homeScreenError(error: String) {
        object {}.javaClass.enclosingMethod?.name?.let {
            log("$it: $error")
            trackEvent(it, hashMapOf("error" to error))
        }
    }

    // error loading the Home Screen but we're showing a cached version
    override fun homeScreenErrorUsedCache(error: String) {
        // This shares its body with homeScreenError; only the event name, taken from the method,
        // tells the two cases apart.
        object {}.javaClass.enclosingMethod?.name?.let {
            log("$it: $error")
            trackEvent(it, hashMapOf("error" to error))
        }
    }

    // icon load error
    override fun loadIconFailed(filename: String, error: String) {
        object {}.javaClass.enclosingMethod?.name?.let {
            log("$it: $filename: $error")
            trackEvent(it, hashMapOf("filename" to filename, "error" to error))
        }
    }

    // getting error when loading song url
    override fun loadSongUrlFailed(songId: String, error: String) {
        object {}.javaClass.enclosingMethod?.name?.let {
            log("$it: $songId: $error")
            trackEvent(it, hashMapOf("songId" to songId, "error" to error))
        }
    }

    // entered background
    override fun onEnteredBackground() {
        object {}.javaClass.enclosingMethod?.name?.let {
            log("$it")
            // This bypasses trackEvent and sends no properties, so this event reaches App Center
            // only and never Firebase.
            Analytics.trackEvent(it)
        }
    }

    // entered foreground
    override fun onEnteredForeground(durationDormant: String) {
        object {}.javaClass.enclosingMethod?.name?.let {
            log("$it: $durationDormant")
            trackEvent(it, hashMapOf("durationDormant" to durationDormant))
        }
    }

    // failed to decode a preference
    override fun preferenceDecodingFailed(json: String) {
        // Only an event is recorded, with the raw json text as its value; no error report follows.
        val props = hashMapOf("json" to json)
        object {}.javaClass.enclosingMethod?.name?.let {
            log("$it: $json")
            trackEvent(it, props)
        }
    }

    // failed to get push service token
    override fun pushServiceGetTokenFailed(error: Exception) {
        val props = hashMapOf("error" to error.toString())
        object {}.javaClass.enclosingMethod?.name?.let {
            log("$it: $error")
            trackEvent(it, props)
        }
        trackError(error, props)
    }

    // get push service topic subscribe error
    override fun pushServiceTopicSubscribeFailed(topic: String, error: Exception) {
        // Both the topic and the error text are recorded, so failures can be grouped by topic.
        val props = hashMapOf("topic" to topic, "error" to error.toString())
        object {}.javaClass.enclosingMethod?.name?.let {
            log("$it: $topic: $error")
            trackEvent(it, props)
        }
        trackError(error, props)
    }

    // remote config error
    override fun remoteConfigError(error: String) {
        object {}.javaClass.enclosingMethod?.name?.let {
            log("$it: $error")
            trackEvent(it, hashMapOf("error" to error))
        }
    }

    // restore premium error
    override fun restorePremiumError(error: String, message: String, underlyingErrorMessage: String,) {
        // The trailing comma in the parameter list is allowed Kotlin syntax and has no effect.
        val props = hashMapOf("error" to error,
                              "message" to message,
                              "underlyingErrorMessage" to underlyingErrorMessage)
        object {}.javaClass.enclosingMethod?.name?.let {
            log("$it: $error $message $underlyingErrorMessage")
            trackEvent(it, props)
        }
        // The error string becomes the message of a new Exception, so the reported stack trace
        // points to this method rather than to where the failure happened.
        trackError(Exception(error), props)
    }

    // revenueCat login error
    override fun revenueCatLoginError(error: Exception) {
        // The error text in the properties is cut to its first 100 characters, but the log line
        // below prints the full error.
        val props = hashMapOf("error" to error.toString().take(100))
        object {}.javaClass.enclosingMethod?.name?.let {
            log("$it: error: $error ")
            trackEvent(it, props)
        }
        trackError(error, props)
    }

    // sign-in error
    override fun signInError(provider: SignInProvider, error: Exception) {
        // The provider is recorded using whatever its toString returns.
        val props = hashMapOf("provider" to provider.toString(), "error" to error.toString())
        object {}.javaClass.enclosingMethod?.name?.let {
            log("$it: provider: $provider error: $error ")
            trackEvent(it, props)
        }
        trackError(error, props)
    }

    // error downloading song elf
    override fun songElfDownloadError(songTitle: String, songId: Int, elfUrl: String, error: Exception) {
        // The elf URL goes into the properties, but the log line below leaves it out.
        val props = hashMapOf("songTitle" to songTitle,
                              "songId" to "$songId",
                              "elfUrl" to elfUrl,
                              "error" to error.toString())
        object {}.javaClass.enclosingMethod?.name?.let {
            log("$it: $songTitle $songId $error")
            trackEvent(it, props)
        }
        trackError(error, props)
    }

    // song error
    override fun songError(songTitle: String, songId: Int, songUrl: String, error: Exception) {
        // Unlike the elf variant, here the URL also appears in the log line.
        val props = hashMapOf("songTitle" to songTitle,
                              "songId" to "$songId",
                              "songUrl" to songUrl,
                              "error" to error.toString())
        object {}.javaClass.enclosingMethod?.name?.let {
            log("$it: $songTitle $songId $songUrl $error ")
            trackEvent(it, props)
        }
        trackError(error, props)
    }

    // error starting playing the song
    override fun startPlayingError(error: Exception) {
        val props = hashMapOf("error" to error.toString())
        object {}.javaClass.enclosingMethod?.name?.let {
            log("$it: $error")
            trackEvent(it, props)
        }
        trackError(error, props)
    }

    // error starting recording on the device
    override fun startRecordingError(error: Exception) {
        // Recording start and stop failures use separate methods, so they show up as distinct
        // event names.
        val props = hashMapOf("error" to error.toString())
        object {}.javaClass.enclosingMethod?.name?.let {
            log("$it: $error")
            trackEvent(it, props)
        }
        trackError(error, props)
    }

    // error stopping recording on the device
    override fun stopRecordingError(error: Exception) {
        val props = hashMapOf("error" to error.toString())
        object {}.javaClass.enclosingMethod?.name?.let {
            log("$it: $error")
            trackEvent(it, props)
        }
        trackError(error, props)
    }

    // subscribe premium error
    override fun subscribePremiumError(error: String, message: String, underlyingErrorMessage: String,) {
        val props = hashMapOf("error" to error,
                              "message" to message,
                              "underlyingErrorMessage" to underlyingErrorMessage)
        object {}.javaClass.enclosingMethod?.name?.let {
            log("$it: $error $message $underlyingErrorMessage")
            trackEvent(it, props)
        }
        // Like restorePremiumError, this wraps the error string in a new Exception whose stack
        // trace starts here.
        trackError(Exception(error), props)
    }

    // endregion
}
