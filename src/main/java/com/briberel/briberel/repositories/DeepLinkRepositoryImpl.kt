/*
 * Holds at most one pending deep link, builds it from push data, bundles, JSON, URIs or
 * notification payloads, and later routes the app to the matching screen. Every input is turned
 * into a string-keyed map and passed to the private map-based processRemoteMessage, which looks
 * for the playlist, artist, song and game keys and stores a DeepLinkModel. The link stays stored
 * until navigateToDeepLink reports it to analytics, dispatches it through Navigator and clears it,
 * so a link must be set before navigation is asked for.
 */
package com.briberel.briberel.repositories

import android.content.Context
import android.net.Uri
import android.os.Bundle
import com.google.firebase.messaging.RemoteMessage
import com.briberel.briberel.repositories.models.DeepLinkModel
import com.briberel.briberel.repositories.models.DeepLinkType
import com.briberel.briberel.repositories.models.NotificationModel
import com.briberel.briberel.repositories.models.Payload
import com.briberel.briberel.supporting.SKDebug
import com.briberel.briberel.supporting.BundleExtensionKt.map
import com.briberel.briberel.ui.Navigator
import com.briberel.briberel.viewmodels.mediascreen.ArtistViewModel
import com.briberel.briberel.viewmodels.mediascreen.PlaylistViewModel
import com.briberel.briberel.viewmodels.mediascreen.SongViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject

class DeepLinkRepositoryImpl constructor(
    private val songsRepository: SongsRepository,
    private val extraAnalyticsRepository: AppCenterExtraAnalyticsRepository,
    private val analyticsRepository: AnalyticsRepository,
) : DeepLinkRepository {

    /**
     * The one pending link shared by every process method and navigateToDeepLink; null means
     * nothing to handle, and each new match replaces the old value.
     */
    private var deepLink: DeepLinkModel? = null

    override fun getDeepLink(): DeepLinkModel? = deepLink

    override fun setDeepLink(deepLinkModel: DeepLinkModel?) {
        deepLink = deepLinkModel
    }

    /**
     * Each value is read with getString, so numbers arrive as text, e.g. {"song": 42} becomes
     * "42".
     */
    private fun convertToMap(json: JSONObject): Map<String, Any> {
        val map = mutableMapOf<String, Any>()
        json.keys().forEach { key ->
            map.put(key, json.getString(key))
        }
        return map
    }

    override fun processRemoteMessage(remoteMessage: RemoteMessage) {
        SKDebug.current.info("processRemoteMessage $remoteMessage")

        val deeplinkData = remoteMessage.data
        processRemoteMessage(deeplinkData)
    }

    private fun convertToMap(uri: Uri): Map<String, Any> {
        SKDebug.current.info("convertToMap $uri")

        val map = mutableMapOf<String, Any>()
        SKDebug.current.info("convertToMap ${uri.queryParameterNames}")
        // getQueryParameter keeps only the first value of a repeated key, and a null value leaves
        // that key out.
        uri.queryParameterNames.forEach { key ->
            SKDebug.current.info("key $key")
            uri.getQueryParameter(key)?.let { value ->
                map.put(key, value)
            }
        }

        return map
    }

    /**
     * Keys are checked in a fixed order and each hit overwrites deepLink, so the last match wins:
     * a map with both playlist and song gives a Song link. A map with none of the keys leaves any
     * earlier link as it was.
     */
    private fun processRemoteMessage(map: Map<String, Any>) {
        SKDebug.current.info("processRemoteMessage $map")

        // check playlist
        map.get(PlaylistKey)?.let {
            createDeepLink(DeepLinkType.Playlist, it.toString())
        }

        // check artist
        map.get(ArtistKey)?.let {
            createDeepLink(DeepLinkType.Artist, it.toString())
        }

        // check song
        map.get(SongKey)?.let {
            createDeepLink(DeepLinkType.Song, it.toString())
        }

        // check game
        map.get(GameKey)?.let {
            createDeepLink(DeepLinkType.Game, it.toString())
        }
    }

    private fun createDeepLink(deepLinkType: DeepLinkType, data: String) {
        SKDebug.current.info("createDeepLink $deepLinkType $data")
        deepLink = DeepLinkModel(deepLinkType, data)
    }

    /**
     * On success, navigation only happens when both the primary artist and the title are non-null;
     * otherwise the flow ends with no screen and no error report.
     */
    private suspend fun navigateToSong(context: Context, songId: Int) {
        songsRepository.getSongInfo(songId).collect { state ->
            when (state) {
                is State.Loading -> {
                    SKDebug.current.api("Song Loading")
                }
                is State.Success -> {
                    state.data.assetPrimaryArtist?.let { artist ->
                        state.data.assetTitle?.let { title ->
                            val song = SongViewModel(
                                songId,
                                artist,
                                title
                            )
                            // Navigation is posted to the main dispatcher because the song lookup
                            // runs in the IO scope started by navigateToDeepLink.
                            CoroutineScope(Dispatchers.Main).launch {
                                Navigator.instance.playSong(
                                    context,
                                    song
                                )
                            }
                        }
                    }
                }
                is State.Failed -> {
                    extraAnalyticsRepository.deepLinkError("song", songId.toString(), "Song not found")
                    SKDebug.current.error("Failed to load song info ${state.message}")
                }
            }

        }
    }

    /**
     * Builds a one-entry map, so a payload keyed e.g. "artist" follows the same matching as every
     * other input.
     */
    private fun payloadToMap(payload: Payload): Map<String, Any> {
        val map = mutableMapOf<String, Any>()
        payload.let {
            map[it.key] = it.value
        }
        return map
    }

    override fun hasDeepLink(): Boolean {
        return deepLink != null
    }

    /**
     * deepLink is cleared right after the when block, so each link is handled once, even while the
     * song or game coroutine is still running.
     */
    override fun navigateToDeepLink(context: Context) {
        SKDebug.current.info("navigateToDeepLink $context")
        deepLink?.let { deeplink ->

            analyticsRepository.processDeepLink(deeplink.type.toString(), deeplink.data)

            when (deeplink.type) {
                DeepLinkType.Playlist -> {
                    Navigator.instance.navigateToPlaylistDetail(context, PlaylistViewModel.createBribeRelPlaylistFromName(deeplink.data), "DeepLink")
                }
                DeepLinkType.Artist -> Navigator.instance.navigateToArtistDetail(context, ArtistViewModel.create(deeplink.data), "DeepLink")
                DeepLinkType.Song -> {
                    // "42" starts the lookup, while "abc" fails to parse and reports "Not a valid
                    // song id"; launch returns a Job, so only a failed parse reaches the elvis
                    // branch.
                    deeplink.data.toIntOrNull()?.let {
                        CoroutineScope(Dispatchers.IO).launch {
                            navigateToSong(context, it)
                        }
                    } ?: extraAnalyticsRepository.deepLinkError("song", deeplink.data, "Not a valid song id")
                }
                DeepLinkType.Game -> {
                    CoroutineScope(Dispatchers.IO).launch {
                        Navigator.instance.navigateToGameHome(context)
                    }
                }
            }
        }
        deepLink = null
    }

    override fun processBundle(bundle: Bundle) {
        SKDebug.current.info("processBundle $bundle")
        this.processRemoteMessage(map(bundle))
    }

    override fun processJson(json: JSONObject) {
        SKDebug.current.info("processJson $json")
        this.processRemoteMessage(convertToMap(json))
    }

    override fun processNotification(model: NotificationModel?) {
        // A null model or payload, or a payload value that is null or empty, leaves the pending
        // link unchanged.
        model?.payload?.let { payload ->
            if (payload.value?.length ?: 0 > 0) {
                processRemoteMessage(this.payloadToMap(payload))
            }
        }
    }

    override fun processUri(uri: Uri) {
        SKDebug.current.info("processUri $uri")
        this.processRemoteMessage(convertToMap(uri))
    }

    companion object {
        const val PlaylistKey = "playlist"
        const val ArtistKey = "artist"
        const val SongKey = "song"
        const val GameKey = "game"
    }
}
