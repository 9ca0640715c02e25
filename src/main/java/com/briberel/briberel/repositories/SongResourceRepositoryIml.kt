/*
 * Gathers what a song needs to play: a playback URL and, for any type other than MP4, an elf JSON
 * payload. It reports to a SongResourceResponse listener once everything is ready. getSongAssets
 * stores the song, type and listener in fields that later callbacks read. The URL comes from the
 * downloaded copy or from apiRepository's flow, and the JSON comes from a cached file or from a
 * download that completes through fileAvailable or fileDownloadFailed. Each path ends in
 * checkAllSongAssetsAvailable, so whichever asset arrives last triggers the notification, and
 * per-song download times in preferences decide whether the cache is fresh.
 */
package com.briberel.briberel.repositories

import com.briberel.briberel.managers.NetworkConnectionManager
import com.briberel.briberel.supporting.Constants
import com.briberel.briberel.supporting.DownloadFile
import com.briberel.briberel.supporting.MediaFileType
import com.briberel.briberel.supporting.SKDebug
import com.briberel.briberel.supporting.DateExtensionKt.hoursSince
import com.briberel.briberel.viewmodels.mediascreen.SongViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.File
import java.io.FileInputStream
import java.io.InputStreamReader
import java.nio.charset.Charset
import java.util.Date

class SongResourceRepositoryIml(
    private val preferencesRepository: PreferencesRepository,
    private val analyticsRepository: AnalyticsRepository,
    private val downloadManagerRepository: DownloadManagerRepository,
    private val networkConnectionManager: NetworkConnectionManager,
    val extraAnalyticsRepository: AppCenterExtraAnalyticsRepository,
    private val apiRepository: ApiRepository,
    private val songsRepository: SongsRepository
) : SongResourceRepository, DownloadManagerRepositoryListener {
    /**
     * These fields hold the request last passed to getSongAssets; download and URL callbacks read
     * them, so a new call changes where pending results go.
     */
    private var song: SongViewModel? = null
    var responseListener: SongResourceResponse? = null
    private var elfJson: String? = null
    private var songType: MediaFileType? = null
    /**
     * getElf sets this before any download starts; the download callbacks compare file names
     * against it to recognise the elf file.
     */
    private var elfFilePath: String = ""
    var songUrl: String? = null

    override fun getSongAssets(
        song: SongViewModel,
        songType: MediaFileType,
        responseListener: SongResourceResponse
    ) {
        this.song = song
        this.songType = songType
        this.responseListener = responseListener
        // In the downloaded branch the URL is set at once and no elf fetch starts, so for non-MP4
        // types the listener is notified only if elfJson already holds content.
        if (song.isDownloaded(songType)) {
            songUrl = song.downloadedUrl(songType)
            song.url = songUrl
            SKDebug.current.info("Playing song from downloaded url ${song.url}")
            checkAllSongAssetsAvailable()
        } else {
            // When there is no network the listener gets an error, and getElf then only clears
            // elfJson before returning.
            if (networkConnectionManager.hasNetwork()) {
                getRemoteUrl(song, songType)
            } else {
                responseListener.error("No network")
            }
            if (isElfRequired()) {
                getElf(song)
            }
        }
    }

    /**
     * Notifies only when song.url is set and, for non-MP4 types, elfJson is non-null and
     * non-empty; otherwise it does nothing and waits for the other asset's call.
     */
    internal fun checkAllSongAssetsAvailable() {
        song?.let { song ->
            song.url?.let { url ->
                if (isElfRequired()) {
                    elfJson?.let { elfJson ->
                        if (elfJson.isNotEmpty()) {
                            responseListener?.songAssetsAvailable(song, url, elfJson)
                        }
                    }
                } else {
                    responseListener?.songAssetsAvailable(song, url)
                }
            }
        }
    }

    private fun getElf(song: SongViewModel) {
        elfFilePath = Constants.getElfFilePath(song.id.toString())
        // Cleared so that a payload from an earlier song cannot satisfy
        // checkAllSongAssetsAvailable.
        elfJson = null

        if (!networkConnectionManager.hasNetwork()) return
        val fileExists = DownloadFile.fileExists(elfFilePath, MediaFileType.JSON)
        // The cache is reused only if the file exists and the recorded download is under 24 hours
        // old; loading it does not notify, so the URL path's check picks up elfJson.
        if (!isElfFileRefreshNeeded(
                song.id
            ) && fileExists
        ) {
            // load from cache
            loadJson(
                DownloadFile.fullPath(
                    elfFilePath,
                    MediaFileType.JSON
                )
            )
        } else {
            if (fileExists) {
                // delete old cache
                downloadManagerRepository.deleteFile(
                    elfFilePath, MediaFileType.JSON, this
                )
            }
            // Completion is reported back through fileAvailable or fileDownloadFailed on this
            // object.
            downloadManagerRepository.downloadFile(
                elfFilePath, MediaFileType.JSON, this
            )
        }
    }

    /**
     * On Success the URL goes to both song.url and songUrl before the check; on Failed the error
     * goes to the listener and to analytics.
     */
    private fun getRemoteUrl(song: SongViewModel, mediaFileType: MediaFileType = MediaFileType.MP4) {
        CoroutineScope(Dispatchers.Main).launch {
            apiRepository.getSongUrl(songUID = song.id, songType = mediaFileType).collect { state ->
                when (state) {
                    is State.Success -> {
                        SKDebug.current.info("getSongUrl ${state.data}")
                        song.url = state.data
                        songUrl = state.data
                        checkAllSongAssetsAvailable()
                    }

                    is State.Loading -> {
                        SKDebug.current.info("Loading getSongUrl")
                    }

                    is State.Failed -> {
                        SKDebug.current.error("Error getSongUrl ${state.message}")
                        responseListener?.error(state.message)
                        extraAnalyticsRepository.loadSongUrlFailed(
                            songId = song.id.toString(),
                            error = state.message
                        )
                    }
                }
            }
        }
    }

    private fun getSongType(songId: Int): String? {
        return songsRepository.getSongIdInfo(songId)?.type
    }

    /**
     * Any type other than MP4, including a null songType, needs elf JSON.
     */
    private fun isElfRequired(): Boolean {
        return songType != MediaFileType.MP4
    }

    override fun getElfJson(): String? {
        return elfJson
    }

    override fun setElfJson(json: String?) {
        elfJson = json
    }

    override fun fileAvailable(
        filename: String, fullLocalPath: String
    ) {
        // Only the elf download is handled here; its completion time is recorded so later requests
        // can reuse the cache.
        if (filename == elfFilePath) {
            loadJson(fullLocalPath)
            song?.let {
                updateElfFileDownloadedTime(it.id)
                checkAllSongAssetsAvailable()
            }
        }
    }

    override fun fileDownloadFailed(filename: String, fileType: MediaFileType) {
        if (filename == elfFilePath) {
            responseListener?.error("Download failed")
            loadElfError("Download failed")
        }
    }

    private fun isElfFileRefreshNeeded(songId: Int): Boolean {
        // With no recorded date the file counts as stale; for example, 23 hours reuses the cache,
        // while 24 hours downloads again.
        val hoursSince = hoursSinceElfDownload(songId) ?: return true
        return hoursSince >= 24
    }

    private fun hoursSinceElfDownload(songId: Int): Long? {
        preferencesRepository.preferences().lastElfDownloadDate?.get(songId)?.let {
            return hoursSince(it)
        }
        return null
    }

    private fun loadJson(fullPath: String) {
        val file = File(fullPath)
        if (file.exists()) {
            // Reads the whole file in the platform default charset; if the file is missing,
            // elfJson keeps its current value.
            elfJson = InputStreamReader(FileInputStream(file), Charset.defaultCharset()).use { it.readText() }
        }
    }

    private fun updateElfFileDownloadedTime(songId: Int) {
        val pref = preferencesRepository.preferences()
        // If the map is null no time is stored, so the next request treats the cache as stale.
        pref.lastElfDownloadDate?.set(songId, Date())
        preferencesRepository.savePreferences(pref)
    }

    /**
     * Reports to both analytics repositories, and does nothing when no song is set.
     */
    private fun loadElfError(error: String) {
        song?.let { song ->
            analyticsRepository.songElfLoadError(
                songTitle = song.songTitle,
                songId = song.id.toString(),
                error = error
            )

            extraAnalyticsRepository.songElfDownloadError(
                songTitle = song.songTitle,
                songId = song.id,
                filePath = elfFilePath,
                exception = Exception(error)
            )
        }
    }
}
