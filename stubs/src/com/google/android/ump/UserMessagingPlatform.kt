// Stand-in for Google's User Messaging Platform consent SDK (com.google.android.ump): no consent
// server and no form on screen. The consent status and whether a form is available are plain
// settable values, kept per running application (defaults: not required, no form). A shown form
// never answers by itself: a test answers it by writing the IABTCF_* consent strings to the
// default SharedPreferences, as the real form does.
package com.google.android.ump

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import com.briberel.stubs.StubApplication

object UserMessagingPlatform {
    private class Answers {
        /**
         * Starts at NOT_REQUIRED even before any update, where the UMP SDK reports UNKNOWN until a
         * consent info update has finished.
         */
        var consentStatus = ConsentInformation.ConsentStatus.NOT_REQUIRED
        var consentFormAvailable = false
    }

    private val answers get() = StubApplication.state(Answers::class.java) { Answers() }

    /** What the consent server answers: one of ConsentInformation.ConsentStatus. */
    @JvmStatic
    var consentStatus: Int
        get() = answers.consentStatus
        set(value) {
            answers.consentStatus = value
        }

    @JvmStatic
    var consentFormAvailable: Boolean
        get() = answers.consentFormAvailable
        set(value) {
            answers.consentFormAvailable = value
        }

    private val consentInformation = object : ConsentInformation {
        override val consentStatus: Int
            get() = UserMessagingPlatform.consentStatus
        override val isConsentFormAvailable: Boolean
            get() = consentFormAvailable

        override fun requestConsentInfoUpdate(
            activity: Activity,
            params: ConsentRequestParameters,
            onConsentInfoUpdateSuccessListener: ConsentInformation.OnConsentInfoUpdateSuccessListener,
            onConsentInfoUpdateFailureListener: ConsentInformation.OnConsentInfoUpdateFailureListener
        ) {
            // Always succeeds without changing the status and ignores params, unlike the UMP SDK,
            // which asks the consent server and may call the failure listener.
            Handler(Looper.getMainLooper()).post { onConsentInfoUpdateSuccessListener.onConsentInfoUpdateSuccess() }
        }

        // Leaves the status as it was set, where the UMP SDK's reset clears the stored consent
        // information.
        override fun reset() {
        }
    }

    @JvmStatic
    fun getConsentInformation(context: Context): ConsentInformation = consentInformation

    @JvmStatic
    fun loadConsentForm(
        context: Context,
        successListener: OnConsentFormLoadSuccessListener,
        failureListener: OnConsentFormLoadFailureListener
    ) {
        val form = object : ConsentForm {
            override fun show(activity: Activity, listener: ConsentForm.OnConsentFormDismissedListener) {
            }
        }
        Handler(Looper.getMainLooper()).post {
            if (consentFormAvailable) successListener.onConsentFormLoadSuccess(form)
            else failureListener.onConsentFormLoadFailure(FormError(1, "No available form can be built."))
        }
    }

    fun interface OnConsentFormLoadSuccessListener {
        fun onConsentFormLoadSuccess(consentForm: ConsentForm)
    }

    fun interface OnConsentFormLoadFailureListener {
        fun onConsentFormLoadFailure(formError: FormError)
    }
}

interface ConsentInformation {
    object ConsentStatus {
        const val UNKNOWN = 0
        const val NOT_REQUIRED = 1
        const val REQUIRED = 2
        const val OBTAINED = 3
    }

    val consentStatus: Int
    val isConsentFormAvailable: Boolean

    fun requestConsentInfoUpdate(
        activity: Activity,
        params: ConsentRequestParameters,
        onConsentInfoUpdateSuccessListener: OnConsentInfoUpdateSuccessListener,
        onConsentInfoUpdateFailureListener: OnConsentInfoUpdateFailureListener
    )

    fun reset()

    fun interface OnConsentInfoUpdateSuccessListener {
        fun onConsentInfoUpdateSuccess()
    }

    fun interface OnConsentInfoUpdateFailureListener {
        fun onConsentInfoUpdateFailure(formError: FormError)
    }
}

interface ConsentForm {
    fun show(activity: Activity, onConsentFormDismissedListener: OnConsentFormDismissedListener)

    fun interface OnConsentFormDismissedListener {
        fun onConsentFormDismissed(formError: FormError?)
    }
}

class ConsentRequestParameters private constructor(val tagForUnderAgeOfConsent: Boolean) {
    class Builder {
        private var underAge = false

        fun setTagForUnderAgeOfConsent(tagForUnderAgeOfConsent: Boolean) = apply { underAge = tagForUnderAgeOfConsent }

        fun build() = ConsentRequestParameters(underAge)
    }
}

class FormError(val errorCode: Int, val message: String)
