/*
 * Lets the user pick a profile picture from a remote icon bucket or upload a bitmap, keeping the
 * selectedUrl, loading and error LiveData in step with each repository flow. initialise loads the
 * icon URLs and afterwards calls updateProfileUrl. selectAvatar saves a stripped icon name to the
 * profile, while saveProfilePicture adopts the avatar URL returned by the upload.
 */
package com.briberel.briberel.viewmodels.profile

import android.graphics.Bitmap
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.briberel.briberel.R
import com.briberel.briberel.repositories.AppCenterExtraAnalyticsRepository
import com.briberel.briberel.repositories.IconBucket
import com.briberel.briberel.repositories.IconRepository
import com.briberel.briberel.repositories.ProfileRepository
import com.briberel.briberel.repositories.State
import com.briberel.briberel.supporting.SKDebug
import com.briberel.briberel.supporting.StringExtensionsKt.stripProfileIconName
import com.briberel.briberel.viewmodels.ProfileUrlViewModel
import kotlinx.coroutines.launch

class ChooseProfilePictureViewModel(private val profileRepository: ProfileRepository, private val iconRepository: IconRepository, extraAnalyticsRepository: AppCenterExtraAnalyticsRepository): ProfileUrlViewModel(profileRepository, iconRepository, extraAnalyticsRepository) {

    private fun saveProfile(url: String) {
        val authProfile = profileRepository.getProfileModel()
        authProfile.avatarUrl = url
        profileRepository.updateProfile(authProfile)
    }

    /**
     * Two fixed entries for the camera and gallery actions, kept apart from the icon URLs.
     */
    var profileItems = listOf(ProfileItemViewModel("Take Photo", "", R.drawable.profile_camera, ProfileLink.TakePhoto), ProfileItemViewModel("Photo Library", "", R.drawable.profile_gallery, ProfileLink.PickPhoto))

    private val _imageUrls = MutableLiveData<List<String>>().also { it.value = emptyList() }
    /**
     * Each public property holds the same instance as its private field, so a write through either
     * one reaches all observers.
     */
    var imageUrls: MutableLiveData<List<String>> = _imageUrls

    private val _loading = MutableLiveData<Boolean>().apply { value = false }
    var loading: MutableLiveData<Boolean> = _loading

    private val _error = MutableLiveData<Boolean>().apply { value = false }
    var error: MutableLiveData<Boolean> = _error

    /**
     * Compares against the full URL, because selectAvatar stores the unstripped URL in
     * selectedUrl.
     */
    fun avatarSelected(url: String): Boolean {
        return url == selectedUrl.value
    }

    fun initialise() {
        viewModelScope.launch {
            iconRepository.getBucket(IconBucket.ProfileIcons).collect { result ->
                if (result is State.Success) {
                    loading.value = false
                    _imageUrls.value = result.data
                } else if (result is State.Loading) {
                    loading.value = true
                } else {
                    loading.value = false
                }
            }
            // Runs only after the icon flow completes, since collect suspends until then.
            updateProfileUrl()
        }
    }

    fun saveProfilePicture(bitmap: Bitmap) {
        viewModelScope.launch {
            profileRepository.updateProfilePicture(bitmap).collect { result ->
                if (result is State.Success) {
                    SKDebug.current.api("Successfully uploaded")
                    // A null avatarUrl leaves the current selection unchanged, but loading and
                    // error are still cleared.
                    result.data.avatarUrl?.let {
                        selectedUrl.value = it
                    }
                    error.value = false
                    loading.value = false
                } else if (result is State.Loading) {
                    error.value = false
                    SKDebug.current.api("Uploading Image")
                    loading.value = true
                } else {
                    error.value = true
                    loading.value = false
                    SKDebug.current.api("No songs found")
                }
            }
        }
    }

    fun selectAvatar(url: String) {
        // The profile is updated only when stripping yields a name, but selectedUrl changes either
        // way, so the UI can show a choice that was not saved.
        stripProfileIconName(url)?.let {
            saveProfile(it)
        }
        selectedUrl.value = url
    }

}
