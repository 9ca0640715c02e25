/*
 * Builds the rows of the profile account screen and runs sign-out and account deletion.
 * updateProfileItems reads the stored profile and login state, then publishes username and email
 * rows followed by either sign-out and delete rows or a sign-in row through profileItems. signOut
 * and deleteAccount notify analytics first, then collect the authentication repository's state
 * flow in viewModelScope. On success each calls resetProfile, which clears the profile, two
 * preference flags and the media, download, favourites and score stores.
 */
package com.briberel.briberel.viewmodels.profile

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.briberel.briberel.R
import com.briberel.briberel.repositories.AnalyticsRepository
import com.briberel.briberel.repositories.AuthenticationRepository
import com.briberel.briberel.repositories.DownloadMediaRepository
import com.briberel.briberel.repositories.FavouritesRepository
import com.briberel.briberel.repositories.GameScoresRepository
import com.briberel.briberel.repositories.MediaRepository
import com.briberel.briberel.repositories.PreferencesRepository
import com.briberel.briberel.repositories.ProfileRepository
import com.briberel.briberel.repositories.State
import com.briberel.briberel.repositories.UserRepository
import com.briberel.briberel.repositories.models.ProfileModelKt.resetProfile
import com.briberel.briberel.supporting.SKDebug
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

class ProfileAccountViewModel(
  internal val authenticationRepository: AuthenticationRepository,
  private val userRepository: UserRepository,
  private val profileRepository: ProfileRepository,
  private val preferencesRepository: PreferencesRepository,
  private val analyticsRepository: AnalyticsRepository,
  private val mediaRepository: MediaRepository,
  private val downloadMediaRepository: DownloadMediaRepository,
  private val gameScoresRepository: GameScoresRepository,
  private val favouritesRepository: FavouritesRepository
) : ViewModel() {

  /**
   * updateProfileItems clears and refills the same list instance, then reassigns it so that
   * observers are notified again.
   */
  val profileItems = MutableLiveData<MutableList<ProfileItemViewModel>>()

  private fun accountDetailItems(): List<ProfileItemViewModel> {
    val profile = profileRepository.getProfileModel()

    // Each row is dropped when its value is null or empty, so this yields zero to two items, with
    // username first.
    return arrayOf(
      profile.username?.takeIf { it.isNotEmpty() }?.let { username ->
        ProfileItemViewModel(
          "Username",
          username,
          link = ProfileLink.AccountDetail
        )
      },
      profile.email?.takeIf { it.isNotEmpty() }?.let { email ->
        ProfileItemViewModel(
          "Email",
          email,
          link = ProfileLink.AccountDetail
        )
      }
    ).filterNotNull()
  }

  fun resetProfile(saveProfile: Boolean = false) {
    val profile = profileRepository.getProfileModel()
    // This calls the imported ProfileModelKt function with the model, not this method; the result
    // is persisted only when saveProfile is true.
    resetProfile(profile)

    if (saveProfile) {
      profileRepository.updateProfile(profile)
    }

    val preferences = preferencesRepository.preferences().apply {
      this.userActionedSignIn = false
      this.userActionedArtistSelection = false
    }
    // The flags are changed on the fetched object, so they must be saved explicitly.
    this.preferencesRepository.savePreferences(preferences)
    this.mediaRepository.reset()
    this.downloadMediaRepository.reset()
    this.favouritesRepository.reset()
    this.gameScoresRepository.reset()
  }

  /**
   * The flow emits true on Success and false on Failed, and ignores other states. Analytics and
   * deletion run again on every collection.
   */
  fun deleteAccount(context: Context): Flow<Boolean> = channelFlow {
    analyticsRepository.deleteAccount()
    viewModelScope.launch {
      authenticationRepository.deleteUser(context).collect {
        when (it) {
          is State.Success -> {
            // The reset profile is saved before true is sent, so collectors see the cleared state.
            resetProfile(saveProfile = true)
            this@channelFlow.send(true)
            SKDebug.current.user("User deleted and signed back in as anonymous user ")
          }
          is State.Failed -> this@channelFlow.send(false)
          else -> {}
        }
      }
    }
    // Deletion runs in viewModelScope rather than the producer scope, so without awaitClose the
    // channel would close before any send.
    awaitClose {  }
  }

  fun signOut(context: Context) {
    analyticsRepository.signOut()
    viewModelScope.launch {
      authenticationRepository.signOut(context).collect { state ->
        if (state is State.Success) {
          // Unlike deletion, the reset profile is not saved here, and non-success states are
          // ignored.
          resetProfile()
          SKDebug.current.user("signed Out and signed back in as anonymous user ")
        }
      }
    }
  }

  fun updateProfileItems() {
    // The existing list is reused; a new one is created only on the first call.
    val items = profileItems.value ?: mutableListOf()
    items.clear()
    items.addAll(accountDetailItems())

    // For example, a logged-in user with username "a" and an empty email gets the rows Username,
    // Sign out and Delete user.
    if (userIsLoggedIn()) {
      items.add(ProfileItemViewModel("Sign out", "Sign out", R.drawable.profile_logout, ProfileLink.SignOutAccount))
      items.add(ProfileItemViewModel("Delete user", "Sign out and delete user", R.drawable.profile_delete_account, ProfileLink.DeleteAccount))
    } else {
      items.add(ProfileItemViewModel("Sign in", "Sign in", R.drawable.profile_user, ProfileLink.Register))
    }

    profileItems.value = items
  }

  fun userIsLoggedIn(): Boolean {
    return userRepository.isLoggedIn()
  }
}
