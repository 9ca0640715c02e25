/*
 * Builds the three appearance choices (dark, light, system) shown on a profile screen and applies
 * the one the user picks. setDarkMode saves the mode to preferences, logs it to analytics, stores
 * it on the profile's first device, applies it app-wide and then calls refresh. The list stays
 * empty until refresh is first called.
 */
package com.briberel.briberel.viewmodels.profile

import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.briberel.briberel.R
import com.briberel.briberel.repositories.AnalyticsRepository
import com.briberel.briberel.repositories.PreferencesRepository
import com.briberel.briberel.repositories.ProfileRepository
import com.briberel.briberel.repositories.models.DarkMode

class ProfileDarkModeViewModel(
    private val preferencesRepository: PreferencesRepository,
    private val profileRepository: ProfileRepository,
    private val analyticsRepository: AnalyticsRepository
) : ViewModel() {

    private val _profileItems: MutableLiveData<List<ProfileItemViewModel>> =
        MutableLiveData()

    /**
     * Refers to the same LiveData object as _profileItems, so values set through either one reach
     * the same observers.
     */
    var profileItems: MutableLiveData<List<ProfileItemViewModel>> = _profileItems

    init {
        _profileItems.value = emptyList()
    }

    fun refresh() {
        // Each item is marked selected by comparing its mode with the global default night mode,
        // so a mode outside these three, such as MODE_NIGHT_AUTO_BATTERY, leaves every item
        // unselected.
        profileItems.value = listOf(
                ProfileItemViewModel(
                    "Dark",
                    "Light text on dark background",
                    R.drawable.profile_dark_mode,
                    ProfileLink.DarkMode,
                    darkModeSelected(AppCompatDelegate.MODE_NIGHT_YES)
                ),
                ProfileItemViewModel(
                    "Light",
                    "Dark text on light background",
                    R.drawable.profile_register,
                    ProfileLink.LightMode,
                    darkModeSelected(AppCompatDelegate.MODE_NIGHT_NO)
                ),
            ProfileItemViewModel(
                "System",
                "Match system appearance",
                R.drawable.profile_system,
                ProfileLink.SystemDarkMode,
                darkModeSelected(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
            )
        )
    }

    fun setDarkMode(darkMode: Int) {
        val preferences = preferencesRepository.preferences()
        preferences.darkMode = darkMode
        preferencesRepository.savePreferences(preferences)

        updateProfile(DarkMode.convert(darkMode))
        AppCompatDelegate.setDefaultNightMode(darkMode)
        // This runs after setDefaultNightMode so that darkModeSelected reads the new mode.
        refresh()
    }

    private fun updateProfile(darkMode: DarkMode) {
        val profile = profileRepository.profileModel
        // The analytics event is logged even when the profile has no devices.
        analyticsRepository.darkModeChanged(darkMode.toString())
        val devices = profile.devices
        // The profile is only changed and saved when devices is neither null nor empty.
        if (!devices.isNullOrEmpty()) {
            devices.first().darkMode = darkMode
            profileRepository.updateProfile(profile)
        }
    }

    private fun darkModeSelected(darkMode: Int): Boolean {
        return AppCompatDelegate.getDefaultNightMode() == darkMode
    }
}
