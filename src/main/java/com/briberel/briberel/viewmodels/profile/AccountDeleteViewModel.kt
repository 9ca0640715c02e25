/*
 * Deletes the signed-in account and wipes local user state. deleteAccount records the analytics
 * event, then collects the authentication repository's delete result. Only a Success runs
 * resetProfile with the remote update and then emits true, while a Failed emits false.
 * resetProfile clears the profile model and two preference flags, then resets the media, download,
 * favourites and game-score repositories.
 */
package com.briberel.briberel.viewmodels.profile

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.briberel.briberel.repositories.AnalyticsRepository
import com.briberel.briberel.repositories.AuthenticationRepository
import com.briberel.briberel.repositories.DownloadMediaRepository
import com.briberel.briberel.repositories.FavouritesRepository
import com.briberel.briberel.repositories.GameScoresRepository
import com.briberel.briberel.repositories.MediaRepository
import com.briberel.briberel.repositories.PreferencesRepository
import com.briberel.briberel.repositories.ProfileRepository
import com.briberel.briberel.repositories.State
import com.briberel.briberel.repositories.models.ProfileModelKt.resetProfile
import com.briberel.briberel.supporting.SKDebug
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.launch

class AccountDeleteViewModel(private val authenticationRepository: AuthenticationRepository,
                             private val profileRepository: ProfileRepository,
                             private val preferencesRepository: PreferencesRepository,
                             private val analyticsRepository: AnalyticsRepository,
                             private val mediaRepository: MediaRepository,
                             private val downloadMediaRepository: DownloadMediaRepository,
                             private val gameScoresRepository: GameScoresRepository,
                             private val favouritesRepository: FavouritesRepository): ViewModel() {

    /**
     * Passes the profile model to the imported resetProfile, which takes the model rather than a
     * Boolean. The model is pushed remotely only when updateRemote is true, so the default false
     * leaves the server copy untouched.
     */
    private fun resetProfile(updateRemote: Boolean = false) {
        val authProfile = profileRepository.getProfileModel()
        resetProfile(authProfile)
        if (updateRemote) {
            profileRepository.updateProfile(authProfile)
        }
        val preferences = preferencesRepository.preferences()
        preferences.userActionedSignIn = false
        preferences.userActionedArtistSelection = false
        preferencesRepository.savePreferences(preferences)
        mediaRepository.reset()
        downloadMediaRepository.reset()
        favouritesRepository.reset()
        gameScoresRepository.reset()
    }

    /**
     * Emits one value per Success or Failed result: true after local state has been reset, false
     * on failure. Loading or any other state emits nothing, so a collector can keep waiting.
     */
    fun deleteAccount(context: Context): Flow<Boolean> = channelFlow {
        analyticsRepository.deleteAccount()
        // The collection runs in viewModelScope rather than the flow's own scope, so its lifetime
        // follows the ViewModel, not the collector.
        viewModelScope.launch {
            authenticationRepository.deleteUser(context).collect { result ->
                if (result is State.Success) {
                    // The reset runs before send, so a collector that sees true finds local state
                    // already cleared.
                    resetProfile(true)
                    send(true)
                    SKDebug.current.user("User deleted and signed back in as anonymous user ")
                } else if (result is State.Failed) {
                    send(false)
                }
            }

        }
        // Keep the flow open until the collector cancels it
        awaitClose {  }

    }

}
