/*
 * Downloads the songs in the user's download list one at a time in the background and reports
 * per-song and per-collection download state for buttons. `start` subscribes to download-list
 * updates and network-availability events, and each of these calls `downloadNextSong`.
 * `downloadNextSong` picks the first listed song that has no local MP4 file and has not hit the
 * failure limit, then launches a job that looks up its URL and streams it to disk. When that job
 * completes, `downloadCompleted` clears the active slot and asks for the next song. The current
 * job, its song id, the remaining count and the failure list are mutable state shared by all of
 * these paths.
 */
package com.briberel.briberel.repositories

import com.briberel.briberel.managers.NetworkAvailabilityChangedEvent
import com.briberel.briberel.managers.NetworkConnection
import com.briberel.briberel.managers.NetworkConnectionManager
import com.briberel.briberel.repositories.models.MediaModel
import com.briberel.briberel.supporting.DownloadFile
import com.briberel.briberel.supporting.DownloadHelperProvider
import com.briberel.briberel.supporting.MediaFileType
import com.briberel.briberel.supporting.SKDebug
import io.ktor.client.HttpClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.FileOutputStream

class SongDownloadManagerRepositoryImp(
    private val downloadMediaRepository: DownloadMediaRepository,
    private val favouritesRepository: FavouritesRepository,
    private val networkConnectionManager: NetworkConnectionManager,
    private val preferencesRepository: PreferencesRepository,
    private val apiRepository: ApiRepository,
    private val subscriptionRepository: SubscriptionRepository,
    private val eventBus: EventBus,
    private val downloadHelperProvider: DownloadHelperProvider,
) : SongDownloadManagerRepository {
    companion object {
        /**
         * Once a song has this many recorded failures it reports `Failed` and `downloadNextSong`
         * skips it, and the counts live only in this instance's list.
         */
        private const val MAX_RETRY_ATTEMPTS = 3
    }

    /**
     * Holds the number of listed songs that `isDownloaded` reports as missing, as of the last
     * `calculateRemainingDownloads`.
     */
    private var _remainingDownloads = 0
    /**
     * While this is set, `downloadNextSong` starts no other job, and it is cleared from the job's
     * completion handler.
     */
    private var downloadingFile: Job? = null
    /**
     * Lets `deleteSongFile` cancel the running job when the song being removed is the one
     * downloading.
     */
    private var downloadingSongId: Int? = null
    private val failedDownloads = mutableListOf<SongFailedDownload>()

    /**
     * Only this method adds entries, and only when none exists for the id, so each song has at
     * most one entry and later failures increment it.
     */
    private fun addFailedAttempt(songId: Int) {
        val failedDownload = failedDownloads.firstOrNull { it.songId == songId }
        if (failedDownload != null) {
            failedDownload.failedCount++
        } else {
            failedDownloads.add(SongFailedDownload(songId))
        }
    }

    /**
     * If the artist is not marked downloaded, the button offers Download no matter what files
     * exist.
     */
    override fun artistDownloadState(artistName: String, songs: List<MediaModel>): ButtonDownloadState {
        return if (downloadMediaRepository.isDownloadedArtist(artistName)) songsDownloadState(songs)
        else ButtonDownloadState.Download
    }

    /**
     * `Failed` takes priority once the limit is reached, even for a requested song. A requested
     * song under the limit is `Downloaded` only when its file is reported present, and is
     * `Downloading` while it is still queued.
     */
    override fun downloadingState(song: MediaModel): DownloadState {
        return if (isDownloadedRequested(song) && ! exceededFailedAttempts(song.id)) {
            if (downloadHelperProvider.isDownloaded(song.id)) DownloadState.Downloaded else DownloadState.Downloading
        } else if (exceededFailedAttempts(song.id)) {
            DownloadState.Failed
        } else {
            DownloadState.NotDownloaded
        }
    }

    /**
     * A single `NotDownloaded` song returns at once, and `Failed` songs count as finished. For
     * example, [`Downloaded`, `Failed`] gives `Downloaded`, [`Downloading`, `Downloaded`] gives
     * `Downloading`, and an empty list gives `Downloaded`.
     */
    override fun downloadingState(songs: List<MediaModel>): DownloadState {
        var isDownloading = false
        songs.forEach {
            when (downloadingState(it)) {
                DownloadState.Downloaded -> {}
                DownloadState.Downloading -> {
                    isDownloading = true
                }
                DownloadState.Failed -> {}
                DownloadState.NotDownloaded -> {
                    return DownloadState.NotDownloaded
                }
            }
        }
        return if (isDownloading) DownloadState.Downloading else DownloadState.Downloaded
    }

    /**
     * Reflects the last recount, not whether a job is actually running.
     */
    override fun isDownloading() = _remainingDownloads > 0

    private fun isDownloadedRequested(song: MediaModel) = downloadMediaRepository.isDownloadedSong(song)

    override fun playlistDownloadState(playlistName: String, songs: List<MediaModel>): ButtonDownloadState {
        return if (downloadMediaRepository.isDownloadedPlaylist(playlistName)) songsDownloadState(songs)
        else ButtonDownloadState.Download
    }

    override fun remainingDownloads() = _remainingDownloads

    /**
     * Each call launches two new collectors in fresh scopes, and nothing here cancels them.
     */
    override fun start() {
        CoroutineScope(Dispatchers.IO).launch {
            downloadMediaRepository.userDownloads.collect {
                if (it is State.Success) {
                    downloadNextSong()
                }
            }
        }

        CoroutineScope(Dispatchers.IO).launch {
            eventBus.events
                .filter { event -> event is NetworkAvailabilityChangedEvent }
                .collectLatest {
                    downloadNextSong()
                }
        }
    }

    override fun toggleDownloadFavouriteSongs(songs: List<MediaModel>) {
        // With the flag false it is flipped to true and the songs download. With the flag true and
        // every song `NotDownloaded`, it stays true and they download. With the flag true and some
        // songs present, it flips to false and the songs are removed.
        if (downloadingState(songs) != DownloadState.NotDownloaded ||
            !downloadMediaRepository.isFavouritesDownloaded()
        ) {
            downloadMediaRepository.toggleFavouritesDownloaded()
        }
        toggleDownloadedSongs(songs, downloadMediaRepository.isFavouritesDownloaded())
    }

    /**
     * `toggleDownload` deletes the file in either direction, so a newly added song is fetched by
     * the following `downloadNextSong`.
     */
    override fun toggleDownloadedSong(song: MediaModel) {
        SKDebug.current.info("toggleDownloaded")
        toggleDownload(song)
        downloadNextSong()
    }

    override fun toggleDownloadedSongs(songs: List<MediaModel>, download: Boolean) {
        if (download) {
            // Songs being downloaded are also marked favourite.
            favouritesRepository.toggleFavouriteSongs(songs, true)
        }

        downloadMediaRepository.toggleDownloadSongs(songs, download)

        // Files are deleted only on removal, and `deleteSongFile` also cancels the job if it is
        // fetching that song.
        if (!download) {
            songs.forEach { song ->
                deleteSongFile(song.id)
            }
        }

        downloadNextSong()
    }

    private fun calculateRemainingDownloads() {
        _remainingDownloads = 0

        // A null song list leaves the count at zero.
        downloadMediaRepository.userDownloadsSnapshot().songs?.toList()?.forEach { songId ->
            if (!downloadHelperProvider.isDownloaded(songId)) {
                _remainingDownloads++
            }
        }
    }

    /**
     * WiFi always qualifies, while cellular qualifies only when `downloadWifiOnly` is off, and any
     * other network type blocks downloads.
     */
    private fun canDownload() =
        networkConnectionManager.networkType() == NetworkConnection.WiFi ||
                (networkConnectionManager.networkType() == NetworkConnection.Cellular &&
                        !preferencesRepository.preferences().downloadWifiOnly)

    private fun clearDownload() {
        SKDebug.current.info("clearDownload")
        downloadingFile = null
        downloadingSongId = null
    }

    private fun deleteSongFile(songId: Int) {
        SKDebug.current.info("deleteSongFile ${DownloadFile.fullPath(songId.toString(), MediaFileType.MP4)}")
        // Cancelling makes the job's completion handler run `downloadCompleted`, which frees the
        // slot and moves on.
        if (downloadingSongId == songId) {
            SKDebug.current.info("cancelling download")
            downloadingFile?.cancel()
        }

        DownloadFile.createLocalFile(songId.toString(), MediaFileType.MP4).delete()
    }

    private fun downloadCompleted() {
        // The slot must be cleared first, because `downloadNextSong` starts nothing while
        // `downloadingFile` is set.
        clearDownload()
        downloadNextSong()
        calculateRemainingDownloads()
        invokeSongDownloadingChangedEvent()
    }

    private suspend fun downloadFile(url: String, songId: Int) {
        // A new client is created per file, and `onCompletion` closes it and the stream whether
        // the flow succeeds, fails or is cancelled.
        val ktorClient = HttpClient()
        val localFile = DownloadFile.createLocalFile(songId.toString())
        val outputStream = FileOutputStream(localFile)

        ktorClient.downloadFile(
            outputStream,
            url,
        ).onCompletion {
            outputStream.close()
            ktorClient.close()
        }.collect { result ->
            withContext(Dispatchers.Main) {
                // Results are handled on the Main dispatcher.
                when (result) {
                    is DownloadResult.Error -> {
                        addFailedAttempt(songId)
                        // an empty file would count as downloaded and the song would never be retried
                        localFile.delete()
                        SKDebug.current.api("DownloadResult.Error ${result.message}")
                    }

                    is DownloadResult.Progress -> {
                        SKDebug.current.api("DownloadResult.Progress ${result.progress}")
                    }

                    is DownloadResult.Success -> {
                        SKDebug.current.api("Song download url SUCCESS ${localFile.absolutePath}")
                    }
                }
            }
        }
    }

    /**
     * Synchronized so that callers from the IO collectors and completion handlers cannot both see
     * an empty slot and launch two jobs.
     */
    @Synchronized
    internal fun downloadNextSong() {
        // Without the Download feature no job starts and the counts are not refreshed.
        if (!subscriptionRepository.isFeatureAvailable(PremiumFeature.Download)) {
            return
        }

        calculateRemainingDownloads()
        invokeSongDownloadingChangedEvent()

        if (downloadingFile == null) {
            if (canDownload()) {
                calculateRemainingDownloads()
                invokeSongDownloadingChangedEvent()

                // List order sets priority: the first eligible song wins and the method returns
                // after starting it. Eligibility here checks the MP4 file, while state queries use
                // `isDownloaded`.
                downloadMediaRepository.userDownloadsSnapshot().songs?.toList()?.forEach { songId ->
                    if (! DownloadFile.fileExists(songId.toString(), MediaFileType.MP4) && ! exceededFailedAttempts(songId)) {
                        downloadingFile = CoroutineScope(Dispatchers.IO).launch {
                            downloadSong(songId)
                        }

                        // The handler also runs when the job fails or is cancelled, so the slot is
                        // always released.
                        downloadingFile?.invokeOnCompletion {
                            downloadCompleted()
                        }

                        downloadingSongId = songId
                        return
                    }
                }

                SKDebug.current.info("All outstanding songs downloaded")
            }
        } else {
            SKDebug.current.info("Download already in process")
        }
    }

    private suspend fun downloadSong(songId: Int) {
        SKDebug.current.api("downloadSong $songId")
        // A failed URL lookup counts as a failed attempt, and other states such as loading are
        // ignored. Transfer errors are counted inside `downloadFile`.
        apiRepository.getSongUrl(songId).collect {
            when (it) {
                is State.Success -> {
                    SKDebug.current.api("Song download url ${it.data}")
                    downloadFile(it.data, songId)
                }

                is State.Failed -> {
                    addFailedAttempt(songId)
                    SKDebug.current.api("Error removing from downloads${it.message}")
                }
                else -> {}
            }
        }
    }

    /**
     * Returns false when the song has no entry, and true once its count reaches
     * `MAX_RETRY_ATTEMPTS`, for example 3.
     */
    private fun exceededFailedAttempts(songId: Int) =
        failedDownloads.firstOrNull { it.songId == songId } != null &&
                failedDownloads.first { it.songId == songId }.failedCount >= MAX_RETRY_ATTEMPTS

    private fun invokeSongDownloadingChangedEvent() {
        // The event is sent asynchronously, and the caller does not wait for delivery.
        CoroutineScope(Dispatchers.IO).launch {
            eventBus.invokeEvent(SongDownloadingChangedEvent())
        }
    }

    private fun songsDownloadState(songs: List<MediaModel>): ButtonDownloadState {
        return when (downloadingState(songs)) {
            DownloadState.Downloaded -> ButtonDownloadState.Downloaded
            DownloadState.Downloading -> ButtonDownloadState.CancelDownload
            // Failed songs still show Cancel, just as downloading ones do, so the user can remove
            // them.
            DownloadState.Failed -> ButtonDownloadState.CancelDownload
            DownloadState.NotDownloaded -> ButtonDownloadState.Download
        }
    }

    private fun toggleDownload(song: MediaModel) {
        // Membership is toggled, then any local file is deleted whichever way the toggle went.
        downloadMediaRepository.toggleDownloadSong(song)
        deleteSongFile(song.id)
        SKDebug.current.api("Song removed from downloads")
    }
}
