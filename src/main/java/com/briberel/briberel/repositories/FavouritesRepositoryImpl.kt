/*
 * Keeps a user's favourite songs, artists and playlists, and publishes each as a state flow that
 * moves from loading to success or failed. Favourite songs live in one Firestore document in the
 * favourites collection, found by the user's uid. Favourite artists and playlists are name lists
 * held on the profile model from profileRepository. startUp must run first: it loads or creates
 * the songs playlist in the background, reads the artist and playlist lists, and reads them again
 * on each profile update. Each toggle edits the in-memory snapshot or the profile, writes it back,
 * then pushes the new list into the matching flow.
 */
package com.briberel.briberel.repositories

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.SetOptions
import com.briberel.briberel.repositories.models.ArtistModel
import com.briberel.briberel.repositories.models.MediaModel
import com.briberel.briberel.repositories.models.PlaylistMediaModel
import com.briberel.briberel.repositories.models.PlaylistModel
import com.briberel.briberel.supporting.SKDebug
import java.util.Collections
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.tasks.await

class FavouritesRepositoryImpl(private var userRepository: UserRepository, private var profileRepository: ProfileRepository, private var countryRepository: CountryRepository) : FavouritesRepository {

    private val rootRef = FirebaseFirestore.getInstance()
    /**
     * Every flow starts in loading; the songs flow changes only when a playlist with non-null
     * songs is stored, on load failure, or on reset.
     */
    private var userFavouritesFlow: MutableStateFlow<State<List<MediaModel>>> = MutableStateFlow(State.loading())
    private var artistsFlow: MutableStateFlow<State<List<ArtistModel>>> = MutableStateFlow(State.loading())
    private var favouritesPlaylistsFlow: MutableStateFlow<State<List<String>>> = MutableStateFlow(State.loading())
    /**
     * Empty placeholder until loadUserFavourites finishes, so before that its id is null and the
     * song toggles throw at playlist.id!!, which their catch blocks log.
     */
    private var _userFavouritesSnapshot: PlaylistModel = PlaylistModel()

    companion object {
        private const val favouritesPlaylistsPath = "favourites"
        private const val skFavouritePlaylistName = "SKFavouritePlaylist"
    }

    /**
     * Returns null when no user is signed in, otherwise an unsaved playlist with no id, owned by
     * the user's uid.
     */
    private fun createFavouritesPlaylist(): PlaylistModel? {
        return userRepository.user?.uid?.let {
            PlaylistModel(
                name = skFavouritePlaylistName,
                userId = it
            )
        }
    }

    /**
     * Queries the collection by userId, creates and adds a playlist when none matches, and returns
     * the first match when several do; the task result is set only when the query and any creation
     * succeed, while exceptions are only logged.
     */
    private suspend fun getFavouritePlaylist(): Task<PlaylistModel?> {
        val tcs = TaskCompletionSource<PlaylistModel?>()

        var favouritesPlaylist: PlaylistModel? = null
        try {
            val favouritePlaylists = rootRef.collection(favouritesPlaylistsPath)
            val query = favouritePlaylists.whereEqualTo("userId", userRepository.user?.uid)
            query.get()
                .await()
                .toObjects(PlaylistModel::class.java).also { playlists ->
                    if (playlists.size == 0) {
                        favouritesPlaylist = createFavouritesPlaylist()?.also {
                            val task = favouritePlaylists.add(it)
                            // The generated document id reaches the model only through this
                            // listener, and await waits for the add to complete.
                            task.addOnSuccessListener { document ->
                                it.id = document.id
                            }.await()
                            SKDebug.current.info(" playlist ${it.id}")
                        }
                    } else {
                        favouritesPlaylist = playlists.first()
                    }
                }

            // Setting the result
            tcs.setResult(favouritesPlaylist)
        } catch (e: Exception) {
            // Handling any error that might occur
            SKDebug.current.error( "Error loading favourites " + e.message)
        }

        return tcs.task
    }

    /**
     * Builds one ArtistModel per saved name; a null list leaves the flow as it was, so on the
     * first call it stays loading.
     */
    internal fun loadFavouriteArtists() {
        try {
            profileRepository.getProfileModel().favouriteArtists?.let { favourites ->
                (artistsFlow).value = State.success(
                    favourites.map {
                        ArtistModel(it)
                    }.toList()
                )
            }
        } catch (e: Exception) {
            SKDebug.current.error("Error loading favourite artists " + e.message)
        }
    }

    /**
     * Unlike artists, a null list is published as an empty success.
     */
    private fun loadFavouritePlaylists() {
        try {
            (favouritesPlaylistsFlow).value = State.success(
                (profileRepository.getProfileModel().favouritePlaylists ?: emptyList<String>()).toList()
            )
        } catch (e: Exception) {
            SKDebug.current.error("Error loading favourite playlists " + e.message)
        }
    }

    /**
     * A null playlist, for example when no user is signed in, becomes a failed state instead of a
     * success.
     */
    private suspend fun loadUserFavourites() {
        getFavouritePlaylist().await()?.let {
            updateFavourites(it)
        } ?: run {
            (userFavouritesFlow).value = State.failed("Failed to create favourites playlist")
        }
    }

    /**
     * Matches on UID against song.id, removing the first match or inserting at the front, so the
     * newest favourite comes first: [A, B] toggled with C gives [C, A, B], and then toggled with A
     * gives [C, B].
     */
    private fun switchFavouriteSongs(favourites: MutableList<PlaylistMediaModel>, song: MediaModel) {
        val index = favourites.indexOfFirst { it.UID == song.id }
        if (index >= 0) {
            favourites.removeAt(index)
        } else {
            favourites.add(0, PlaylistMediaModel.create(song))
        }
    }

    /**
     * The snapshot is replaced before publishing, so isFavouriteSong agrees with the flow; with
     * null songs the flow keeps its previous value.
     */
    private fun updateFavourites(favouritesPlaylist: PlaylistModel) {
        _userFavouritesSnapshot = favouritesPlaylist
        favouritesPlaylist.songs?.let { favourites ->
            (userFavouritesFlow).value = State.success(favourites.map {
                MediaModel.create(it)
            })
        }
    }

    override fun getArtists(): StateFlow<State<List<ArtistModel>>> {
        return artistsFlow
    }

    /**
     * Built fresh from the profile on each call, independent of the value held in artistsFlow.
     */
    override fun getArtistSnapshot(): List<ArtistModel> {
        profileRepository.getProfileModel().favouriteArtists?.let { favourites ->
           return favourites.map {
                ArtistModel(it)
            }
        }?: run {
            return emptyList()
        }

    }

    override fun getFavouritePlaylists(): StateFlow<State<List<String>>> {
        return favouritesPlaylistsFlow
    }

    override fun getUserFavourites() : StateFlow<State<List<MediaModel>>> {
        return userFavouritesFlow
    }

    override fun isFavouriteArtist(artistName: String): Boolean {
        profileRepository.getProfileModel().favouriteArtists?.let { favourites ->
            return favourites.find { it == artistName } != null
        }?: run {
            return false
        }
    }

    override fun isFavouritePlaylist(playlistName: String): Boolean {
        profileRepository.getProfileModel().favouritePlaylists?.let { favourites ->
            return favourites.find { it == playlistName } != null
        }?: run {
            return false
        }
    }

    /**
     * Reads the cached snapshot rather than Firestore, so it answers false for every song until
     * loading has finished.
     */
    override fun isFavouriteSong(song: MediaModel): Boolean {
        _userFavouritesSnapshot.songs?.let {
            return it.find { playlistMedia ->
                playlistMedia.UID == song.id
            } != null
        }?: run { return false }
    }

    /**
     * Clears only the in-memory list and the flow; nothing is written to Firestore.
     */
    override fun reset() {
        _userFavouritesSnapshot.songs = mutableListOf()
        (userFavouritesFlow).value = State.success(mutableListOf<MediaModel>())
    }


    override fun startUp()
     {
        // Runs concurrently with the synchronous loads below, so the songs flow may still be
        // loading when startUp returns.
        CoroutineScope(Dispatchers.Default).launch {
            loadUserFavourites()
        }
        loadFavouriteArtists()
        loadFavouritePlaylists()
        CoroutineScope(Dispatchers.Default).launch {
            // Each profile update re-reads artists and playlists; favourite songs are not reloaded
            // here.
            profileRepository.profileUpdated().collect {
                loadFavouriteArtists()
                loadFavouritePlaylists()
            }
        }
    }

    /**
     * Emits loading, then flips membership: the first equal name is removed, otherwise the name is
     * appended, and a null list becomes a one-name list. The profile is saved before artistsFlow
     * is updated, and any exception upstream is emitted as a failed state.
     */
    override fun toggleFavouriteArtist(artistName: String): Flow<State<Any>> =
        flow {
            emit(State.loading())

            val profile = profileRepository.getProfileModel()
            profile.favouriteArtists?.let { favourites ->
                val index = favourites.indexOfFirst { it == artistName }
                if (index >= 0)
                    favourites.removeAt(index)
                else
                    favourites.add(artistName)
                profile.favouriteArtists = favourites
            } ?: run {
                profile.favouriteArtists = mutableListOf<String>().also {
                    it.add(artistName)
                }
            }
            profileRepository.updateProfile(profile)
            profile.favouriteArtists?.let { favourites ->
                (artistsFlow).value = State.success(
                    favourites.map {
                        ArtistModel(it)
                    }.toList()
                )
            }
            // unmodifiableList is a read-only view of the profile's list, so later changes to that
            // list show through it.
            emit(State.success<Any>(Collections.unmodifiableList(profile.favouriteArtists)))
        }.catch {
            emit( State.failed(it) )
        }.flowOn(Dispatchers.Default)

    /**
     * Same flip as for artists, but the success is emitted inside the let, which after the toggle
     * always sees a non-null list.
     */
    override fun toggleFavouritePlaylist(playlistName: String): Flow<State<Any>> =
        flow {
            emit(State.loading())

            val profile = profileRepository.getProfileModel()
            profile.favouritePlaylists?.let { favourites ->
                val index = favourites.indexOfFirst { it == playlistName }
                if (index >= 0)
                    favourites.removeAt(index)
                else
                    favourites.add(playlistName)
                profile.favouritePlaylists = favourites
            } ?: run {
                profile.favouritePlaylists = mutableListOf<String>().also {
                    it.add(playlistName)
                }
            }
             profileRepository.updateProfile(profile)

            profile.favouritePlaylists?.let { favourites ->
                (favouritesPlaylistsFlow).value = State.success(
                    favourites.map {
                        it
                    }.toList()
                )
                emit(State.success<Any>(Collections.unmodifiableList(favourites)))
            }
        }.catch {
            emit( State.failed(it) )
        }.flowOn(Dispatchers.Default)

    override fun toggleFavouriteSong(song: MediaModel) {

        try {
            // The snapshot object itself is modified, so callers holding it see the change before
            // Firestore does.
            val playlist = userFavouritesSnapshot()
            playlist.songs = playlist.songs ?: mutableListOf()
            switchFavouriteSongs(playlist.songs!!, song)
            // The write is not awaited, so the local state is republished even if the write fails
            // later; only exceptions thrown right away are caught.
            rootRef.collection(favouritesPlaylistsPath).document(playlist.id!!).set(playlist, SetOptions.merge())
            updateFavourites(playlist)
        } catch (e: Exception) {
            SKDebug.current.error("toggle favourite song failed " + e.message)
        }

    }

    override fun toggleFavouriteSongs(songs: List<MediaModel>, favourite: Boolean) {

        try {
            val playlist = userFavouritesSnapshot()
            playlist.songs = playlist.songs ?: mutableListOf()
            songs.forEach{
                // Songs already in the target state are skipped: with favourite true and A already
                // saved, [A, B] adds only B. Because isFavouriteSong reads the snapshot being
                // edited, a song repeated in the input is switched once.
                if ((favourite && !isFavouriteSong(it)) || (!favourite && isFavouriteSong(it)))
                    switchFavouriteSongs(playlist.songs!!, it)
            }
            rootRef.collection(favouritesPlaylistsPath).document(playlist.id!!).set(playlist, SetOptions.merge())
            updateFavourites(playlist)
        } catch (e: Exception) {
            SKDebug.current.error("toggle favourite songs failed " + e.message)
        }

    }

    /**
     * Returns the live snapshot, not a copy; the toggle methods mutate this same object.
     */
    override fun userFavouritesSnapshot(): PlaylistModel {
        return _userFavouritesSnapshot
    }
}
