/*
 * Keeps the current user's downloaded songs, playlists, artists and a favourites flag in a
 * Firestore "userDownloads" collection, mirrored by an in-memory snapshot. startUp loads the
 * user's document, or creates one, and emits success or failure on a shared flow. Each toggle
 * changes the snapshot's lists in place, writes the whole model back with a merge, and emits the
 * snapshot again. The is-downloaded checks read only the snapshot, so they see the empty
 * placeholder until loading has finished.
 */
package com.briberel.briberel.repositories

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.SetOptions
import com.briberel.briberel.repositories.models.DownloadsModel
import com.briberel.briberel.repositories.models.MediaModel
import com.briberel.briberel.supporting.SKDebug

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await

class DownloadMediaRepositoryImpl(
    private var userRepository: UserRepository
) : DownloadMediaRepository {

    companion object {
        private const val userDownloadsPath = "userDownloads"
    }

    private val rootRef = FirebaseFirestore.getInstance()
    /**
     * With no replay, a collector that subscribes after an emit never receives that state,
     * including the one emitted by startUp.
     */
    private var getUserDownloadsFlow = MutableSharedFlow<State<DownloadsModel?>>()
    /**
     * Placeholder used until loadUserDownloads replaces it and again after reset.
     */
    private var _userDownloadsSnapshot = DownloadsModel(
        songs = null,
        userId = "",
        downloadPlaylists = null,
        downloadFavourite = false,
        downloadArtists = null
    )

    /**
     * Builds an empty record for the current user, or returns null when there is no user or uid;
     * its id is not set here.
     */
    private fun createUserDownloads(): DownloadsModel? {
        val user = userRepository.getUser()
            ?: return null

        val userId = user.uid ?: return null

        return DownloadsModel(
            userId = userId,
            songs = null,
            downloadPlaylists = null,
            downloadFavourite = false,
            downloadArtists = null
        )
    }

    /**
     * Completes with the first downloads document whose userId matches the current user. If none
     * exists, one is created and added. The result is null when there is no user or uid, or when
     * the query or add fails.
     */
    private suspend fun getDownloadsPlaylist(): Task<DownloadsModel?> {
        val task = TaskCompletionSource<DownloadsModel?>()

        try {
            val db = rootRef
                .collection(userDownloadsPath)

            val userId = userRepository.getUser()?.uid
            val results = db
                .whereEqualTo(DownloadsModel::userId.name, userId)
                .get()
                .await()

            var userDownloadsTemp = results.toObjects(DownloadsModel::class.java)

            val userDownloads = if (userDownloadsTemp.count() == 0) {
                val create = createUserDownloads()

                if (create != null) {
                    // The new document's id is copied into the model in a success listener,
                    // because updateDownloads later writes to the document with that id.
                    db.add(create)
                        .addOnSuccessListener { document ->
                            create.id = document.id
                        }
                        .await()

                    create
                } else {
                    null
                }
            } else {
                // When several documents match, only the first is used.
                userDownloadsTemp.first()
            }

            task.setResult(userDownloads)
        } catch (e: Exception) {

            SKDebug
                .current
                .error("Get download playlist failed ${e.message}")

            // The task completes with null on any exception, so loadUserDownloads treats it as a
            // failure.
            task.trySetResult(null)
        }

        return task.task
    }

    private suspend fun loadUserDownloads() {
        val userDownloadsTask = getDownloadsPlaylist()

        val downloads = userDownloadsTask.await()

        // A null result covers a missing user and a failed query or creation, and all report the
        // same failure state.
        if (downloads == null) {
            val failedState = State.failed<DownloadsModel?>("Failed to create downloads playlist")

            getUserDownloadsFlow.emit(failedState)
            return
        }

        // The loaded model becomes the shared snapshot that the checks and toggles read and
        // mutate.
        _userDownloadsSnapshot = downloads

        val successState = State.success<DownloadsModel?>(_userDownloadsSnapshot)
        getUserDownloadsFlow.emit(successState)
    }

    /**
     * Adds mediaId at the front or removes it, changing a non-null list in place, and returns the
     * list. For example, [5, 3] with 7 and true gives [7, 5, 3], and [5, 3] with 5 and false gives
     * [3]. A null list gives [7] for 7 and true, or an empty list for false. Adding an id that is
     * already present, or removing one that is absent, leaves the list unchanged.
     */
    private fun switchDownloaded(
        downloads: MutableList<Int>?,
        mediaId: Int,
        downloaded: Boolean
    ): MutableList<Int> {
        if (downloads != null) {
            val isElement = downloads.indexOf(mediaId)

            if (isElement >= 0 && !downloaded) {
                downloads.removeAt(isElement)
            }

            if (isElement < 0 && downloaded) {
                downloads.add(element = mediaId, index = 0)
            }
        }

        return downloads ?: if (downloaded) mutableListOf(mediaId) else mutableListOf()
    }

    /**
     * The write is not awaited, so the catch only sees exceptions thrown while starting it. The
     * snapshot and the emitted state are updated whatever the write's outcome.
     */
    private fun updateDownloads(downloads: DownloadsModel) {
        try {
            val db = rootRef.collection(userDownloadsPath)

            val id = downloads.id

            db
                .document(id)
                .set(downloads, SetOptions.merge())

            _userDownloadsSnapshot = downloads

            val downloadsState = State.success<DownloadsModel?>(_userDownloadsSnapshot)

            // The emit runs in a new coroutine because this method does not suspend.
            CoroutineScope(Dispatchers.IO).launch {
                getUserDownloadsFlow.emit(downloadsState)
            }
        } catch (e: Exception) {
            SKDebug
                .current
                .error("updating downloads failed ${e.message}")
        }
    }

    override fun reset() {
        _userDownloadsSnapshot = DownloadsModel(
            songs = null,
            downloadPlaylists = null,
            userId = "",
            downloadFavourite = false,
            downloadArtists = null
        )

        // A new flow instance replaces the old one, so callers must call getUserDownloads again
        // after reset; collectors of the old flow get no further states.
        getUserDownloadsFlow = MutableSharedFlow()
    }

    /**
     * The outcome is reported only through the flow returned by getUserDownloads.
     */
    override fun startUp() {
        CoroutineScope(Dispatchers.IO).launch {
            loadUserDownloads()
        }
    }

    override fun userDownloadsSnapshot(): DownloadsModel {
        return _userDownloadsSnapshot
    }

    override fun isDownloadedSong(song: MediaModel): Boolean {
        val songDownloaded = _userDownloadsSnapshot
            .songs
            ?.contains(element = song.id)

        return songDownloaded == true
    }

    override fun toggleDownloadSong(song: MediaModel) {
        // This is the snapshot object itself, so the changes below are visible at once to every
        // reader.
        val downloadsSnapshot = _userDownloadsSnapshot

        // Negate the existing state
        val downloaded = !isDownloadedSong(song)

        val songs = switchDownloaded(
            downloadsSnapshot.songs,
            song.id,
            downloaded
        )

        downloadsSnapshot.songs = songs

        updateDownloads(downloadsSnapshot)
    }

    /**
     * Applies the same state to every song. For example, [1] with songs 2 and 3 and true gives [3,
     * 2, 1], because each added id goes to the front.
     */
    override fun toggleDownloadSongs(
        songs: List<MediaModel>,
        isDownloaded: Boolean
    ) {
        val downloadsSnapshot = _userDownloadsSnapshot

        var snapshotSongs = downloadsSnapshot.songs

        for (song in songs) {
            val snapshotSongs1 = switchDownloaded(
                snapshotSongs,
                song.id,
                isDownloaded
            )

            snapshotSongs = snapshotSongs1
        }

        downloadsSnapshot.songs = snapshotSongs

        updateDownloads(downloadsSnapshot)
    }

    override fun isDownloadedPlaylist(playlistName: String): Boolean {
        val playlistDownloadsSnapshot =
            userDownloadsSnapshot().downloadPlaylists

        return playlistDownloadsSnapshot?.contains(playlistName) == true
    }

    /**
     * A null list becomes a one-element list; otherwise the name is removed if present, or else
     * inserted at the front. The flow emits loading and then success with the same snapshot
     * object, and an exception becomes a failed state.
     */
    override fun toggleDownloadingPlaylist(playlistName: String): Flow<State<DownloadsModel>> {
        return flow {
            emit(State.loading())

            val downloadsSnapshot = _userDownloadsSnapshot

            val playlistDownloads = downloadsSnapshot.downloadPlaylists
            if (playlistDownloads == null) {
                downloadsSnapshot.downloadPlaylists = mutableListOf(playlistName)
            } else {
                val isElement = playlistDownloads.indexOf(playlistName)

                if (isElement >= 0) {
                    playlistDownloads.removeAt(isElement)
                } else {
                    playlistDownloads.add(element = playlistName, index = 0)
                }

                downloadsSnapshot.downloadPlaylists = playlistDownloads
            }

            updateDownloads(downloadsSnapshot)

            // Success is emitted right after the write starts, not after it completes.
            emit(State.success(downloadsSnapshot))
        }.catch { e ->
            emit(State.failed(e.message ?: "Unknown Error"))
        }.flowOn(Dispatchers.IO)
    }

    override fun isFavouritesDownloaded(): Boolean {
        return userDownloadsSnapshot().downloadFavourite
    }

    override fun toggleFavouritesDownloaded() {
        val userDownloadsSnapshot = userDownloadsSnapshot()

        // Flips the flag on the shared snapshot before writing it back.
        userDownloadsSnapshot.downloadFavourite = !isFavouritesDownloaded()

        updateDownloads(userDownloadsSnapshot)
    }

    /**
     * Returns the flow instance that is current at the time of the call.
     */
    override fun getUserDownloads(): MutableSharedFlow<State<DownloadsModel?>> {
        return getUserDownloadsFlow
    }

    override fun isDownloadedArtist(artistName: String): Boolean {
        val artistDownload = userDownloadsSnapshot()
            .downloadArtists
            ?.contains(artistName)

        return artistDownload == true
    }

    /**
     * Works the same way as toggleDownloadingPlaylist, applied to the artist names list.
     */
    override fun toggleDownloadingArtist(artistName: String): Flow<State<DownloadsModel>> {
        return flow {
            emit(State.loading())

            val downloadsSnapshot = _userDownloadsSnapshot

            val artistDownloads = downloadsSnapshot.downloadArtists
            if (artistDownloads == null) {
                downloadsSnapshot.downloadArtists = mutableListOf(artistName)
            } else {
                val isElement = artistDownloads.indexOf(artistName)

                if (isElement >= 0) {
                    artistDownloads.removeAt(isElement)
                } else {
                    artistDownloads.add(element = artistName, index = 0)
                }

                downloadsSnapshot.downloadArtists = artistDownloads
            }

            updateDownloads(downloadsSnapshot)

            emit(State.success(downloadsSnapshot))
        }.catch { e ->
            emit(State.failed(e.message ?: "Unknown Error"))
        }.flowOn(Dispatchers.IO)
    }
}
