/*
 * Keeps each user's recently played songs as a single playlist document in a Firestore collection
 * and shares them as a list of MediaModel wrapped in State. getRecentlyPlayed finds the user's
 * playlist by userId, creating one if none exists, then caches it in _userRecentlyPlayedSnapshot
 * and pushes the converted songs into a private MutableStateFlow whose value it emits.
 * addRemoveRecentlyPlayed edits the cached playlist in place, merges it back to Firestore and
 * refreshes the cache. The snapshot and the state flow are shared by both paths, so a song can
 * only be saved once a playlist with an id has been cached.
 */
package com.briberel.briberel.repositories

import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.SetOptions
import com.briberel.briberel.repositories.models.MediaModel
import com.briberel.briberel.repositories.models.PlaylistMediaModel
import com.briberel.briberel.repositories.models.PlaylistModel
import com.briberel.briberel.supporting.SKDebug
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await

class RecentlyPlayedRepositoryImpl(private val userRepository: UserRepository) :
    RecentlyPlayedRepository {
    private val rootRef = FirebaseFirestore.getInstance()

    companion object {
        private const val recentlyPlayedPlaylistsPath = "userRecentlyPlayed"
        private const val skRecentlyPlayedPlaylistName = "Recently Played"
    }

    /**
     * Starts as loading and is read only through its current value; it changes only when a
     * playlist with songs is cached or when loading fails.
     */
    private var getUserRecentlyPlayedFlow =
        MutableStateFlow<State<List<MediaModel>>>(State.loading())

    // Moves the song to the front (adding it if new) and keeps at most 25 entries
    private fun addRecentlyPlayedSong(
        recentlyPlayed: MutableList<PlaylistMediaModel>,
        song: MediaModel
    ) {
        // Example: with [A, B, C] and song B, index is 1, so B moves to give [B, A, C]; an unknown
        // song D gives index -1 and becomes the new head.
        val index =
            recentlyPlayed.indexOfFirst { it.UID == song.id }
        if (index != -1) {
            val existingItem = recentlyPlayed.removeAt(index)
            recentlyPlayed.add(0, existingItem)
        } else {
            recentlyPlayed.add(0, PlaylistMediaModel.create(song))

        }
        // Trims from the tail, so the least recently played entries are the ones dropped.
        while (recentlyPlayed.size > 25) {
            recentlyPlayed.removeAt(recentlyPlayed.lastIndex)
        }
    }

    /**
     * Gives null when there is no user or the user has no uid; the id stays unset until Firestore
     * assigns one on add.
     */
    private fun createRecentlyPlayedPlaylist(): PlaylistModel? {
        val user = this.userRepository.getUser()
        val userId = user?.uid ?: return null
        return PlaylistModel(
            name = skRecentlyPlayedPlaylistName,
            userId = userId
        )
    }

    /**
     * Only the first playlist that matches the userId is used. When none matches, a new one is
     * added and the document id is copied onto it from the add result. Any thrown exception is
     * turned into State.failed, and a missing user gives Success with null data.
     */
    private suspend fun getRecentlyPlayedPlaylist(): State<PlaylistModel?> {
        try {
            val userRecentPlayedPlaylistCollection =
                this.rootRef.collection(recentlyPlayedPlaylistsPath)
            val user = this.userRepository.getUser()
            val userId = user?.uid
            val userPlaylistsDocSnap = userRecentPlayedPlaylistCollection.whereEqualTo(
                "userId",
                userId
            ).get().await()

            var userFavouritesPlaylist: PlaylistModel? = null
            val models = userPlaylistsDocSnap.toObjects(PlaylistModel::class.java)
            if (models.isNotEmpty()) {
                userFavouritesPlaylist = models.first()
            } else {
                userFavouritesPlaylist = createRecentlyPlayedPlaylist()
                userFavouritesPlaylist?.let { playlist ->
                    userRecentPlayedPlaylistCollection.add(playlist)
                        .addOnSuccessListener { documentReference ->
                            playlist.id = documentReference.id
                        }.await()
                }
            }

            if (models.isEmpty()) {
                if (userFavouritesPlaylist != null) {
                    val playlistId = userFavouritesPlaylist.id
                    SKDebug.current.info(" playlist $playlistId")
                }

            }
            return State.Success(userFavouritesPlaylist)
        } catch (e: Exception) {
            SKDebug.current.error("Error loading recently played ${e.message}")
            return State.failed("Failed to load recently played")
        }
    }

    /**
     * If the playlist loads but is null, only the loading state is emitted. If the cached playlist
     * has no songs, the emitted value is whatever the state flow already held.
     */
    override fun getRecentlyPlayed(): Flow<State<List<MediaModel>>> = flow {
        emit(State.loading())
        val playlistState = getRecentlyPlayedPlaylist()
        when (playlistState) {
            is State.Success -> {

                playlistState.data?.let {
                    updateRecentlyPlayed(it)
                    emit(getUserRecentlyPlayedFlow.value)
                }
            }

            else -> {
                getUserRecentlyPlayedFlow.value =
                    State.failed("Failed to create favourites playlist")
                emit(getUserRecentlyPlayedFlow.value)
            }
        }
    }

    override fun addRemoveRecentlyPlayed(song: MediaModel) {
        // Before the list was loaded in this session (no id yet) it is loaded first, then the song
        // is recorded on it.
        if (_userRecentlyPlayedSnapshot.id == null) {
            CoroutineScope(Dispatchers.Main).launch {
                val state = getRecentlyPlayedPlaylist()
                // Requiring a non-null id keeps the recursive call from taking this load branch
                // again. If the load fails, the song is not recorded.
                if (state is State.Success) state.data?.takeIf { it.id != null }?.let {
                    updateRecentlyPlayed(it)
                    addRemoveRecentlyPlayed(song)
                }
            }
            return
        }
        try {
            val playlist = _userRecentlyPlayedSnapshot
            // A new list is only kept because it is assigned back to playlist.songs below.
            val recentlyPlayedSongs = playlist.songs ?: mutableListOf()
            addRecentlyPlayedSong(recentlyPlayedSongs, song)

            playlist.songs = recentlyPlayedSongs
            val userPlaylistsCollectionRef = this.rootRef.collection(recentlyPlayedPlaylistsPath)
            // The merge write is not awaited, so the cache and flow are updated straight away,
            // before the write completes.
            userPlaylistsCollectionRef.document(playlist.id!!).set(playlist, SetOptions.merge())
            updateRecentlyPlayed(playlist)
        } catch (e: Exception) {
            SKDebug.current.error("toggle favourite song failed ${e.message}")
        }
    }

    /**
     * While its id is null, addRemoveRecentlyPlayed treats the list as not yet loaded.
     */
    private var _userRecentlyPlayedSnapshot: PlaylistModel = PlaylistModel()
    private fun updateRecentlyPlayed(playlist: PlaylistModel) {
        _userRecentlyPlayedSnapshot = playlist
        // A playlist with null songs replaces the snapshot but leaves the state flow unchanged.
        _userRecentlyPlayedSnapshot.songs?.map { playlistSong ->
            MediaModel.create(playlistSong)
        }?.let {
            getUserRecentlyPlayedFlow.value = State.success(it)
        }
    }
}
