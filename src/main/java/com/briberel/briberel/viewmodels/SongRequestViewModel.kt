/*
 * Fetches a Firebase ID token for request headers and turns play-song deep links into playback.
 * init must be called first: once the token arrives, headers holds it under "user-id-token" and
 * loading switches to false. parseUrl checks for a play-song link with a numeric song id. It
 * returns true after launching playSong, or reports the URL to analytics and returns false.
 * playSong collects the song's info and, on success, hands a SongViewModel to Navigator to play
 * it.
 */
package com.briberel.briberel.viewmodels

import android.content.Context
import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.viewModelScope
import com.google.firebase.auth.FirebaseAuth
import com.briberel.briberel.repositories.AnalyticsRepository
import com.briberel.briberel.repositories.SongsRepository
import com.briberel.briberel.repositories.State
import com.briberel.briberel.repositories.models.SongInfoModel
import com.briberel.briberel.supporting.SKDebug
import com.briberel.briberel.ui.Navigator
import com.briberel.briberel.viewmodels.mediascreen.SongViewModel
import kotlinx.coroutines.launch

class SongRequestViewModel (private var songsRepository: SongsRepository, internal var analyticsRepository: AnalyticsRepository):
    ViewModel(), LifecycleObserver {

    private var headers: Map<String, String?>? = null
    private val _loading = MutableLiveData<Boolean>().apply { value = true }
    var loading: MutableLiveData<Boolean> = _loading

    fun getHeaders(): Map<String, String?>? {
        return headers
    }

    fun setHeaders(headers: Map<String, String?>?) {
        this.headers = headers
    }

    fun init() {
        loadToken()
    }

    private fun loadToken() {
        // getIdToken(true) forces a refreshed token. With no signed-in user or a failed request,
        // headers stays null and loading stays true.
        FirebaseAuth.getInstance()?.currentUser?.getIdToken(true)?.addOnSuccessListener { r ->
            headers = mapOf("user-id-token" to r.token)
            loading.value = false
        }
    }

    fun parseUrl(url: Uri, context: Context): Boolean {
        // Only URLs containing "mobile?action" are examined; any other URL returns false without
        // an analytics report.
        if (url.toString().contains("mobile?action")) {
            val action = url.getQueryParameter("action")
            if (action?.lowercase() == "playsong") {
                // A missing or non-numeric songid gives null, so control falls through to the
                // analytics error below.
                val songId = url.getQueryParameter("songid")?.toIntOrNull()

                songId?.let {
                    viewModelScope.launch {
                        playSong(it, context)
                    }

                    // True means playback was started, not that the song info loaded.
                    return true
                }
            }
            analyticsRepository.songRequestExistingSongError(url.toString(), "Error parsing click URL")
        }
        return false
    }

    private suspend fun playSong(songId: Int, context: Context) {
        // Clears loading whether or not the token request has finished.
        loading.value = false
        // Navigate to song
        // get song's info
        songsRepository.getSongInfo(songId).collect{ state: State<SongInfoModel> ->
            when (state) {
                is State.Failed -> {
                    analyticsRepository.songRequestExistingSongError(songId.toString(), state.message)
                    SKDebug.current.info("Failed to load song info " + state.message)
                }
                is State.Success -> {
                    // Artist and title must both be present in the response, or the !! operator
                    // throws.
                    val model = SongViewModel(songId, state.data.assetPrimaryArtist!!, state.data.assetTitle!!)
                    Navigator.instance.playSong(context, model)
                }
                else -> {}
            }
        }
    }
}
