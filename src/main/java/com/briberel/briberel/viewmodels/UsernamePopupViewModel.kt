/*
 * Backs a username and avatar popup. On creation it starts collecting profile icons into
 * profileAvatars and copies the stored username and avatar from the profile repository.
 * validateUsername trims the input and posts a State result from a chain of checks, so the UI
 * observes usernameValidation. setImage records the chosen avatar, and saveProfile later writes
 * it, with the new username, into the repository's profile model and logs an analytics event.
 */
package com.briberel.briberel.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.briberel.briberel.repositories.AnalyticsRepository
import com.briberel.briberel.repositories.IconBucket
import com.briberel.briberel.repositories.IconRepository
import com.briberel.briberel.repositories.ProfileRepository
import com.briberel.briberel.repositories.State
import com.briberel.briberel.supporting.StringExtensionsKt.stripProfileIconName
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class UsernamePopupViewModel(
    private val iconRepository: IconRepository,
    private val analyticsRepository: AnalyticsRepository,
    private val profileRepository: ProfileRepository,
) : ViewModel() {

    val profileAvatars = MutableLiveData<List<String>>(listOf())
    val usernameValidation = MutableLiveData<State<String>>()
    val username = MutableLiveData<String>()
    /**
     * Starts as the stored avatar (possibly null) and is replaced only through setImage, so
     * saveProfile keeps the old avatar unless setImage ran first.
     */
    var selectedAvatar: String? = null

    init {
        loadCoverImages()
        populateUsername()
    }

    private fun populateUsername() {
        username.value = profileRepository.profileModel.username ?: ""
        selectedAvatar = profileRepository.profileModel.avatarUrl
    }

    private fun doesUserHaveMatchingUsername(inputUsername: String): Boolean {
        return profileRepository.profileModel.username == inputUsername
    }

    fun saveProfile(username: String) {
        // apply mutates the object returned by profileModel before it is passed to updateProfile.
        val profile = profileRepository.profileModel.apply {
            avatarUrl = selectedAvatar
            this.username = username
        }

        this.username.value = username
        profileRepository.updateProfile(profile)
        analyticsRepository.gameUsernameSelected()
    }

    fun setImage(imageUrl: String) {
        selectedAvatar = stripProfileIconName(imageUrl)
    }

    private fun loadCoverImages() {
        viewModelScope.launch {
            iconRepository.getBucket(IconBucket.ProfileIcons).collect {
                // Only successful loads replace the current avatar list
                if (it is State.Success) {
                    profileAvatars.value = it.data
                }
            }
        }
    }

    private suspend fun usernameValidation(username: String): State<String> {
        // Order matters: the length checks run before the regex so that too-short or too-long
        // input gets its specific message. For example, "Abcde" passes the length checks but fails
        // the regex, because only lowercase letters, digits, '_' and '.' match. The remote
        // existence check runs only after all local rules pass.
        return when {
            username.isBlank() -> State.failed("")
            username.length < 5 -> State.failed("Min 5 Characters")
            username.length > 11 -> State.failed("Username too long")
            !username.matches(usernameValidationRegex) -> State.failed("Username not accepted - numbers and letters only")
            // Accepting the current username here keeps the user's own name from being reported as
            // already taken.
            doesUserHaveMatchingUsername(username) -> State.success("Username Valid")
            profileRepository.usernameExists(username) -> State.failed("Username already exists - please try another")
            else -> State.success("Username Valid")
        }
    }

    fun validateUsername(username: String) {
        viewModelScope.launch {
            usernameValidation.value = usernameValidation(username.trim())
        }
    }

    companion object {
        val usernameValidationRegex = "^[a-z0-9_.]{5,11}$".toRegex()
    }
}
