/*
 * Turns the profile's stored avatar value into a displayable URL published through selectedUrl.
 * updateProfileUrl reads avatarUrl from ProfileRepository and picks one of three cases: a value
 * that stripProfileIconName reduces, or one that is not a URL, is looked up as "<name>.png" in the
 * profile icon bucket by getIcon; a raw URL is published directly; null publishes an empty string.
 * Lookups run asynchronously, so selectedUrl changes only once the repository emits Success, and
 * failures are logged and reported to analytics.
 */
package com.briberel.briberel.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.briberel.briberel.repositories.AppCenterExtraAnalyticsRepository
import com.briberel.briberel.repositories.IconBucket
import com.briberel.briberel.repositories.IconRepository
import com.briberel.briberel.repositories.ProfileRepository
import com.briberel.briberel.repositories.State
import com.briberel.briberel.supporting.SKDebug
import com.briberel.briberel.supporting.StringExtensionsKt.isUrl
import com.briberel.briberel.supporting.StringExtensionsKt.stripProfileIconName
import kotlinx.coroutines.launch

open class ProfileUrlViewModel(
    private val profileRepository: ProfileRepository,
    private val iconRepository: IconRepository,
    private val extraAnalyticsRepository: AppCenterExtraAnalyticsRepository) : ViewModel() {

    /**
     * Starts as an empty string, so observers see the same value as the no-avatar case until a
     * lookup finishes.
     */
    private val _selectedUrl = MutableLiveData<String>().apply { value = "" }
    var selectedUrl: MutableLiveData<String> = _selectedUrl

    /**
     * Collection runs in viewModelScope and stops when the ViewModel is cleared; ".png" is always
     * appended, so filename must not carry an extension.
     */
    private fun getIcon(filename : String) {
        viewModelScope.launch {
            iconRepository.getBucketImage(IconBucket.ProfileIcons, "$filename.png", false)
                .collect {
                when (it) {
                    is State.Success -> it.data?.let { selectedUrl.value = it }
                    is State.Loading -> {}
                    is State.Failed -> {
                        SKDebug.current.api("No image found ${it.message}")
                        // On failure selectedUrl keeps whatever value it held before.
                        extraAnalyticsRepository.loadIconFailed(filename, it.message)
                    }
                }
            }
        }
    }

    fun updateProfileUrl() {
        // The stripProfileIconName check runs first, so a value it accepts goes to getIcon even if
        // it also looks like a URL.
        profileRepository.getProfileModel().avatarUrl?.let {
            // use file to get url
            stripProfileIconName(it)?.let { getIcon(it) } ?:
            if (isUrl(it)) {
                // Raw URL
                selectedUrl.value = it
            } else {
                // Filename
                getIcon(it)
            }
        } ?: kotlin.run {
            // NULL
            // No image
            selectedUrl.value = ""
        }
    }
}
