/*
 * Decides whether ads may be shown by reading the IAB TCF consent strings that the User Messaging
 * Platform writes to the app's default shared preferences. showConsent stores the listener and
 * activity, registers for preference changes, resets consent that is expired or was never dated,
 * then requests a consent info update that leads to loadForm. A loaded form is shown when consent
 * is required or forced; the listener's answer then comes from onSharedPreferenceChanged once both
 * TCF strings exist, and each dismissal records the consent date and reloads the form. Until a
 * form has loaded, canShowAds returns true.
 */
package com.briberel.briberel.repositories

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import com.google.android.ump.ConsentForm
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.FormError
import com.google.android.ump.UserMessagingPlatform
import com.briberel.briberel.repositories.models.ProfileModelKt.age
import com.briberel.briberel.supporting.SKDebug
import com.briberel.briberel.supporting.DateExtensionKt.isMoreThan12MonthsAgo
import java.util.Date

class ConsentRepositoryImpl(private val analyticsRepository: AnalyticsRepository, private val profileRepository: ProfileRepository, private val preferencesRepository: PreferencesRepository): ConsentRepository, SharedPreferences.OnSharedPreferenceChangeListener, ConsentForm.OnConsentFormDismissedListener {
    companion object {
        private var VendorConsentsKey = "IABTCF_VendorConsents"
        private var PurposeConsentsKey = "IABTCF_PurposeConsents"
        // Index of Google Advertising Products in the IABTCF vendor consent string
        private var GoogleAdvertisingPosition: Int = 754
    }
    /**
     * Set only when a form is shown and cleared once both TCF strings are present, so preference
     * changes reach the listener only after a shown form, not on every write.
     */
    private var waitingForResponse = false
    private lateinit var consentInformation: ConsentInformation
    private var consentForm: ConsentForm? = null
    /**
     * Becomes true only after a form loads; before that canShowAds skips the TCF checks.
     */
    private var consentApiCalled = false
    private var listener: ConsentRepositoryListener? = null
    /**
     * Cleared on dismissal so the reload in onConsentFormDismissed shows the form again only if
     * the status is still REQUIRED.
     */
    private var forceShow = false
    override fun consentRequested(): Boolean {
        return consentApiCalled
    }

    override fun canShowAds(): Boolean {
        if (!consentApiCalled) {
            return true
        }
        // Both checks must pass: purpose string starting with '1' and vendor string with '1' at
        // index 754.
        return checkPurposeConsentsOK() && checkVendorConsentsOK()
    }
    private lateinit var launchActivity: Activity
    override fun showConsent(underAge: Boolean, listener: ConsentRepositoryListener, forceShow: Boolean, context: Activity) {
        this.listener = listener
        this.launchActivity = context
        this.forceShow = forceShow
        this.analyticsRepository.consentRequested(age(profileRepository.getProfileModel()))
        // Default shared preferences file, the same one the TCF getters read; registering this
        // object lets onSharedPreferenceChanged see the strings as they are written.
        val prefs = this.launchActivity.getSharedPreferences(this.launchActivity.packageName + "_preferences", Context.MODE_PRIVATE)
        prefs.registerOnSharedPreferenceChangeListener(this)
        SKDebug.current.info("showConsent ******** Under age $underAge")
        val params = ConsentRequestParameters.Builder().setTagForUnderAgeOfConsent(underAge).build()
        consentInformation = UserMessagingPlatform.getConsentInformation(context)
        // The reset runs before requestConsentInfoUpdate so the fetched status reflects it; with
        // no stored date the consent counts as expired.
        if (isConsentExpired()) {
            this.resetConsentInfo()
        }
        this.consentInformation.requestConsentInfoUpdate(context, params, {
            SKDebug.current.info("requestConsentInfoUpdate ********")
            if (this.consentInformation.isConsentFormAvailable) {
                SKDebug.current.info("isConsentFormAvailable true")
                this.loadForm()
            } else {
                // Without a form the listener is told ads are allowed, whatever the consent status
                // reported to analytics.
                this.analyticsRepository.consentFormUnavailableWithRequiredStatus(this.consentInformation.consentStatus == ConsentInformation.ConsentStatus.REQUIRED)
                listener.consentResponse(true)
                SKDebug.current.info("isConsentFormAvailable false")
            }
        }, { formError ->
            SKDebug.current.info("Failed to load requestConsentInfoUpdate " + formError.message)
            // On an update error the answer falls back to the currently stored TCF strings.
            listener.consentResponse(canShowAds())
        })
    }
    override fun onConsentFormDismissed(formError: FormError?) {
        forceShow = false
        // A date is stored only for OBTAINED; otherwise it is cleared, so the next showConsent
        // treats consent as expired and resets it.
        if (this.consentInformation.consentStatus == ConsentInformation.ConsentStatus.OBTAINED) {
            this.setConsentDate(Date())
        } else {
            this.setConsentDate(null)
        }
        this.loadForm()
    }
    override fun onSharedPreferenceChanged(preferences: SharedPreferences?, key: String?) {
        if (waitingForResponse) {
            SKDebug.current.info("Key changed ******* " + key)
            // The keys may be written one at a time, so the answer waits until both strings exist.
            if (getVendorConsent() != null && getPurposeConsent() != null) {
                this.waitingForResponse = false
                val canShowAds = canShowAds()
                this.listener?.consentResponse(canShowAds)
                this.analyticsRepository.consentConfirmed(canShowAds)
            }
        }
    }
    private fun checkPurposeConsentsOK() : Boolean {
        val purposeConsents = getPurposeConsent()
        return purposeConsents != null && isStoreAccessInformationOnDeviceSelected(purposeConsents)
    }

    private fun checkVendorConsentsOK() : Boolean {
        val vendorConsent = getVendorConsent()
        return vendorConsent != null && isGoogleAdvertisingProductsSelected(vendorConsent)
    }

    private fun isGoogleAdvertisingProductsSelected(VendorConsents : String) : Boolean {
        // A string of at least 755 characters with '1' at index 754 passes; a shorter one fails
        // instead of throwing.
        return VendorConsents.length > GoogleAdvertisingPosition && VendorConsents[GoogleAdvertisingPosition] == '1'
    }

    private fun isStoreAccessInformationOnDeviceSelected(value : String) : Boolean {
        // Only the first purpose position is checked; an empty string fails.
        return value.count() > 0 && value[0] == '1'
    }

    private fun getVendorConsent() : String? {
        val prefs = this.launchActivity.getSharedPreferences(this.launchActivity.packageName + "_preferences", Context.MODE_PRIVATE)
        return prefs.getString(VendorConsentsKey, null)
    }

    private fun getPurposeConsent() : String? {
        val prefs = this.launchActivity.getSharedPreferences(this.launchActivity.packageName + "_preferences", Context.MODE_PRIVATE)
        return prefs.getString(PurposeConsentsKey, null)
    }

    private fun loadForm() {
        SKDebug.current.info("loadForm")
        val currentActivity = this.launchActivity
        UserMessagingPlatform.loadConsentForm(currentActivity,
            { consentForm: ConsentForm ->
                SKDebug.current.info("Form loaded " + this.consentInformation.consentStatus)
                this.consentApiCalled = true
                this.consentForm = consentForm
                // Otherwise the listener is answered right away from the stored strings, without
                // showing the form.
                if (this.consentInformation.consentStatus == ConsentInformation.ConsentStatus.REQUIRED || forceShow) {
                    this.waitingForResponse = true
                    this.analyticsRepository.consentRequestedShown()
                    consentForm.show(currentActivity, this)
                } else {
                    this.listener?.consentResponse(canShowAds())
                }
            }, { formError: FormError? ->
                if (formError != null) {
                    SKDebug.current.info("Failed to loadConsentForm " + formError.message)
                }
                this.listener?.consentResponse(canShowAds())
            }
        )
    }

    private fun resetConsentInfo() {
        this.consentInformation.reset()
        this.analyticsRepository.consentResetEvent()
    }

    private fun isConsentExpired(): Boolean {
        val lastConsent = preferencesRepository.preferences().lastConsentDate
        // A null date makes the consent count as expired.
        return if (lastConsent != null)
            isMoreThan12MonthsAgo(lastConsent)
            else
            true
    }

    /**
     * Persists through preferencesRepository, which isConsentExpired reads on the next
     * showConsent.
     */
    private fun setConsentDate(date: Date?) {
        val prefs = preferencesRepository.preferences()
        prefs.lastConsentDate = date
        preferencesRepository.savePreferences(prefs)
    }
}
