/*
 * Backs the onboarding sign-in screen: a terms checkbox toggles confirmTerms and enableButtons
 * together, and saveProfile records the age confirmation with region and country. The profile is
 * persisted only when it passes the minimum-age check, and most other calls just log analytics
 * events. Sign-in progress lives in preferences, where userActionedSignIn sets the flag that
 * refresh later reads into userAlreadySigned. The email link is read and cleared directly on the
 * authentication repository.
 */
package com.briberel.briberel.viewmodels.onboarding

import android.content.Context

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.briberel.briberel.repositories.AnalyticsRepository
import com.briberel.briberel.repositories.AuthenticationRepository
import com.briberel.briberel.repositories.BillingRepositoryObserver
import com.briberel.briberel.repositories.PreferencesRepository
import com.briberel.briberel.repositories.ProfileRepository
import com.briberel.briberel.repositories.SignInProvider
import com.briberel.briberel.repositories.models.PreferenceModel
import com.briberel.briberel.repositories.models.ProfileModelKt.isMinimumAge
import com.briberel.briberel.supporting.AppHelper
import com.briberel.briberel.ui.Navigator

class OnboardingSignInViewModel(private val preferencesRepository: PreferencesRepository,
                                private val authenticationRepository: AuthenticationRepository,
                                private val analyticsRepository: AnalyticsRepository,
                                private val profileRepository: ProfileRepository
): ViewModel(), LifecycleObserver{

    private val _confirmTerms = MutableLiveData(false)
    var confirmTerms: MutableLiveData<Boolean> = _confirmTerms

    private val _enableButtons = MutableLiveData(false)
    var enableButtons: MutableLiveData<Boolean> = _enableButtons

    private val _userAlreadySigned = MutableLiveData(false)
    var userAlreadySigned: MutableLiveData<Boolean> = _userAlreadySigned

    fun clearEmailLink() {
        authenticationRepository.emailLink = null
    }

    fun confirmSkipSignIn() {
        analyticsRepository.onboardingSignInSkipConfirmed()
        // Skipping still marks sign-in as actioned, so a later refresh reports the user as already
        // signed.
        userActionedSignIn()
    }

    fun emailLink(): String? {
        return authenticationRepository.emailLink
    }

    fun refresh() {
        val preference = preferencesRepository.preferences()
        // Reads the persisted flag written by userActionedSignIn, so the screen can tell on return
        // that sign-in was already handled.
        userAlreadySigned.value = preference.userActionedSignIn
    }

    fun saveProfile(): Boolean {
        val profile = profileRepository.getProfileModel()
        // The checkbox state feeds the age field that isMinimumAge then judges on the updated
        // profile.
        profile.overMinimumAge = confirmTerms.value
        profile.region = AppHelper.region
        profile.country = AppHelper.countryCode

        // The Boolean result tells the caller whether onboarding may go on; when the check fails
        // nothing is saved and no completion event is sent.
        return if (isMinimumAge(profile)){
            profileRepository.updateProfile(profile)

            analyticsRepository.onboardingAgeConfirmationCompleted()
            true
        } else{
            false
        }
    }

    fun signIn(provider: SignInProvider) {
        analyticsRepository.onboardingSignIn(provider)
    }

    fun skipSignIn() {
        analyticsRepository.onboardingSignInSkip()
    }

    fun subscribe(context: Context, observer: BillingRepositoryObserver) {
        analyticsRepository.subscribePremium()

        Navigator.instance.navigateToPremiumSubscription()
    }

    fun toggleConfirmTerms() {
        // Both values start false and change together through this method, so the buttons follow
        // the checkbox, e.g. false becomes true and the buttons are enabled; a null confirmTerms
        // leaves both unchanged.
        confirmTerms.value?.let { confirmed ->
            val toggled = !confirmed
            confirmTerms.value = toggled
            enableButtons.value = toggled
        }
    }

    fun userActionedSignIn() {
        val preference: PreferenceModel = preferencesRepository.preferences()
        preference.userActionedSignIn = true
        // Marking sign-in as actioned also clears userActionedBetaPlay, and both changes are saved
        // in one preference write.
        preference.userActionedBetaPlay = false
        preferencesRepository.savePreferences(preference)
    }
}
