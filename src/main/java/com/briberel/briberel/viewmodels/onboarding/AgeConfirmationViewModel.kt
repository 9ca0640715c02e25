/*
 * Collects a date of birth during onboarding, shows the derived age, and saves the date to the
 * profile only when that age is at least 13. setUp seeds the date from the stored profile, and
 * setDOB replaces it from separate year, month and day values. Both then refresh the age text. The
 * terms checkbox drives continueEnabled directly, while saveProfile checks only the age before
 * writing the profile and logging an analytics event.
 */
package com.briberel.briberel.viewmodels.onboarding

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.briberel.briberel.repositories.AnalyticsRepository
import com.briberel.briberel.repositories.ProfileRepository
import java.util.Calendar
import java.util.Date

class AgeConfirmationViewModel(private val profileRepository: ProfileRepository
    , private val analyticsRepository: AnalyticsRepository): ViewModel() {

    var dateOfBirth: Date? = null
    private val _confirmTerms = MutableLiveData<Boolean>().apply {
        value = false
    }
    var confirmTerms: MutableLiveData<Boolean> = _confirmTerms

    private val _age = MutableLiveData<String>().apply {
        value = ""
    }
    var age: MutableLiveData<String> = _age

    private val _continueEnabled = MutableLiveData<Boolean>().apply {
        value = false
    }
    var continueEnabled: MutableLiveData<Boolean> = _continueEnabled

    fun setUp() {
        profileRepository.getProfileModel().dob?.let { date ->
            dateOfBirth = date
        }

        updateAge()
    }

    fun toggleConfirmTerms() {
        confirmTerms.value?.let { terms ->
            confirmTerms.value = !terms
            // continueEnabled simply mirrors the new terms value; age plays no part in it.
            continueEnabled.value = !terms
        }
    }

    fun setDOB(year:Int, monthOfYear:Int, dayOfMonth:Int) {

        val dob = Calendar.getInstance()
        with(dob) {
            // clear() zeroes every field, including the time of day, so the stored date is
            // midnight. Calendar.MONTH counts from 0.
            clear()
            set(Calendar.DAY_OF_MONTH, dayOfMonth)
            set(Calendar.MONTH, monthOfYear)
            set(Calendar.YEAR, year)
        }
        dateOfBirth = dob.time

        updateAge()
    }

    fun saveProfile(): Boolean {
        if(isOldEnough()) {
            val profileModel = profileRepository.getProfileModel()
            profileModel.dob = dateOfBirth
            profileRepository.updateProfile(profileModel)
            analyticsRepository.onboardingAgeConfirmationCompleted()
            return true
        }
        else {
            // Nothing is written when the age is under 13.
            return false
        }
    }

    private fun updateAge() {
        val age = calculateAge()
        // An age of 0 shows as blank, which covers both a missing date and a child under one year
        // old.
        if(age == 0) {
            this.age.value = ""
        }
        else {
            this.age.value = "$age"
        }
    }
    
    private fun calculateAge(): Int {

        dateOfBirth?.let { dob ->

            val current = Calendar.getInstance()
            val difference = Date()
            // dob minus now is a negative span, so placed on the calendar it lands before 1970.
            // For example, a person 20.5 years old gives mid-1949, and 1970 - (1949 + 1) = 20.
            difference.time = dob.time - difference.time
            current.time = difference
            // The difference is a negative offset from the epoch year
            return 1970 - (current.get(Calendar.YEAR) + 1)
        }

        return 0
    }

    private fun isOldEnough(): Boolean {
        return calculateAge() >= 13
    }
}
