/*
 * Runs a microphone permission prompt. checkPermissions routes on the stored three-state
 * audioPermissionGranted flag, loadPermissionDescriptionItems builds instruction rows with one
 * styled phrase each, and registerPermission records the user's answer. All of these share the
 * PreferenceModel read once at construction. registerPermission changes that object and saves it,
 * so a later checkPermissions call on the same instance sees the new value without reading the
 * repository again.
 */
package com.briberel.briberel.viewmodels

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableString
import androidx.lifecycle.ViewModel
import com.briberel.briberel.R
import com.briberel.briberel.repositories.AnalyticsRepository
import com.briberel.briberel.repositories.PreferencesRepository
import com.briberel.briberel.repositories.models.PermissionPromptItemModel
import com.briberel.briberel.repositories.models.PreferenceModel
import com.briberel.briberel.supporting.highlightSection
import com.briberel.briberel.ui.Navigator

class MicrophonePromptViewModel(
    private val preferencesRepository: PreferencesRepository,
    private val analyticsRepository: AnalyticsRepository) : ViewModel() {

    /**
     * Read once when the view model is created and kept as a mutable object; registerPermission
     * writes to it before saving.
     */
    val prefs: PreferenceModel = preferencesRepository.preferences()

    private fun confirmMicrophonePrompt() {
        analyticsRepository.microphonePromptConfirmed()
    }

    fun checkPermissions(
        context: Context,
        navigateToFragment: () -> Unit = {},
        requestAudioPermission: () -> Unit = {},
        dismissDialog: () -> Unit = {}
    ) {
        // Null means the user was never asked, so only the system request runs and the dialog
        // stays open. False means the user denied it earlier, so they are sent to the app's
        // settings instead.
        when (prefs.audioPermissionGranted) {
            false -> {
                Navigator.instance.navigateToAppPermissions(context)
                dismissDialog()
            }
            true -> {
                navigateToFragment()
                dismissDialog()
            }
            null -> {
                requestAudioPermission()
            }
        }
    }

    fun loadPermissionDescriptionItems(typeface: Typeface, ): List<PermissionPromptItemModel> {
        data class PermissionDescriptions(val iconRes: Int, val title: String, val section: String)

        var result = listOf<PermissionPromptItemModel>()

        listOf(
            PermissionDescriptions(R.drawable.settings_wheel, settings, "Settings"),
            PermissionDescriptions(R.drawable.hand, privacy, "Privacy"),
            PermissionDescriptions(R.drawable.mic, microphone, "Microphone"),
            PermissionDescriptions(R.drawable.sk_crown_white, switchOn, "Switch On Songbird")
        ).forEach { d ->
            val string = SpannableString(d.title)
            /**
             * Styles only the section text inside the title with the given typeface, for example
             * "Settings" within "Go to Settings". In the last row the section is the whole title.
             */
            string.highlightSection(typeface, d.section)
            /**
             * Each pass builds a new list, and the rows keep the order of the list above.
             */
            result = result + PermissionPromptItemModel(
                d.iconRes,
                string
            )
        }

        return result
    }

    fun registerPermission(granted: Boolean) {
        // Analytics are only recorded on a grant, but the flag is saved either way, so after a
        // denial checkPermissions takes the settings branch.
        if (granted) {
            confirmMicrophonePrompt()
        }
        prefs.audioPermissionGranted = granted
        preferencesRepository.savePreferences(prefs)
    }

    companion object {
        private const val settings = "Go to Settings"
        private const val privacy = "Tap Privacy"
        private const val microphone = "Then Microphone"
        private const val switchOn = "Switch On Songbird"
    }
}
