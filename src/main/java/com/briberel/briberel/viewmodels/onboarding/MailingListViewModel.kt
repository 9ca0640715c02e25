/*
 * Edits the email address and name used for mailing list signup during onboarding. Setting
 * emailAddress revalidates it at once, which updates enableNext and clears the invalid flag.
 * saveProfile accepts either an empty address, meaning the step is skipped, or a valid one. It
 * writes both fields to the profile and records which choice was made.
 */
package com.briberel.briberel.viewmodels.onboarding

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.briberel.briberel.repositories.AnalyticsRepository
import com.briberel.briberel.repositories.ProfileRepository
import com.briberel.briberel.repositories.SubscriptionRepository

class MailingListViewModel(
    private val profileRepository: ProfileRepository,
    private val subscriptionRepository: SubscriptionRepository,
    private val analyticsRepository: AnalyticsRepository): ViewModel() {

    private val _enableNext = MutableLiveData<Boolean>().apply {
        value = false
    }
    val enableNext: MutableLiveData<Boolean> = _enableNext

    private val _invalidEmail = MutableLiveData<Boolean>().apply {
        value = false
    }
    val invalidEmail: MutableLiveData<Boolean> = _invalidEmail

    var emailAddress: String = ""
    set(value) {
        field = value
        invalidEmail.value = false
        enableNext.value = emailAddress.isValidEmail()
    }

    var name: String = ""

    fun setUp() {
        profileRepository.getProfileModel().email?.let { email ->
            emailAddress = email
        }
        profileRepository.getProfileModel().name?.let { name ->
            this.name = name
        }
    }

    fun saveProfile(): Boolean {
        // An empty address skips validation and registration entirely. Only a non-empty, valid one
        // marks the user as registered.
        if(emailAddress.isNotEmpty()) {
            if(!emailAddress.isValidEmail()) {
                invalidEmail.value = true
                return false
            }
            else {
                subscriptionRepository.setRegisteredUser()
            }
        }

        val profileModel = profileRepository.getProfileModel()
        profileModel.apply {
            // An empty emailAddress still overwrites the stored email with an empty string.
            email = emailAddress
            // Inside apply, a bare name would refer to the profile's own field, so the view
            // model's name is qualified explicitly.
            name = this@MailingListViewModel.name
        }
        profileRepository.updateProfile(profileModel)

        if(emailAddress.isNotEmpty()) {
            analyticsRepository.onboardingMailingListSelected()
        }
        else {
            analyticsRepository.onboardingMailingListSkipped()
        }

        return true
    }

}
