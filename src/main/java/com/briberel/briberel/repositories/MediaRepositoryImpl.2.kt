package com.briberel.briberel.repositories

import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.ktx.firestoreSettings
import com.briberel.briberel.repositories.models.ArtistModel
import com.briberel.briberel.repositories.models.PlaylistMediaModel
import com.briberel.briberel.repositories.models.PlaylistModel
import com.briberel.briberel.repositories.models.PopularArtistResultModel
import com.briberel.briberel.repositories.models.SongStatsModel
import com.briberel.briberel.supporting.SKDebug

import java.util.UUID

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.tasks.await

/***
 * Implementation of MediaRepository
 */
class MediaRepositoryImpl(
    private val userRepository: UserRepository,
    private val countryRepository: CountryRepository
) :
    MediaRepository {

    private val rootRef = FirebaseFirestore.getInstance()

    /**
     * Starts in loading so collectors see a pending state until the first user playlist load or
     * change publishes a success token.
     */
    private val playlistsUpdatedFlow = MutableStateFlow<State?>(State.loading<String>())

    private var _userPlaylistsSnapshot = mutableListOf<PlaylistModel>()

    private var _artistListSnapshot: List<ArtistModel> = ArrayList()

    private var _skPlaylistsSnapshot: List<PlaylistModel> = emptyList()

    private var _skSongPacksSnapshot: List<PlaylistModel> = emptyList()

    private var _skBlindKaraokeSongPacksSnapshot: List<PlaylistModel> = emptyList()

    private var _skDefaultSongPackValue: PlaylistModel? = null

    private var _skLatestSongPackValue: PlaylistModel? = null

    /***
     * Singleton
     */
    companion object {
        private const val artistsPath = "app_artists"
        private const val mostViewed = "app_most_viewed"
        private const val popularArtistsPath = "app_top_artists"
        private const val recentlyAdded = "app_recently_added"
        private const val latestHitsPath = "app_latest_hits"
        private const val genreValue = "Genre"
        private const val skCuratedValue = "SKCurated"
        private const val skDefaultSongPackValue = "SKDefaultGameSongPack"
        private const val skBlindKaraokeSongPackValue = "SKBlindKaraokeSongPack"
        private const val skRegisteredSongPackValue = "SKRegisteredGameSongPack"
        private const val skRegisteredLatestSongPackValue = "SKRegisteredLatestGameSongPack"
        private const val skPlaylistsPath = "skPlaylists"
        private const val genresPath = "genres"
        private const val countryCodeFieldName = "REGION_COUNTRY"
        private const val userPlaylistsPath = "userPlaylists"


        var current: MediaRepositoryImpl? = null
    }

    /***
     * Constructor
     */
    init {
        // If applying the settings throws, current stays unset.
        try {
            val settings = firestoreSettings {
                // unlimited local cache
                cacheSizeBytes = -1L
            }

            rootRef.firestoreSettings = settings
            current = this
        } catch (e: Exception){
            SKDebug.current.error("loading settings failed ${e.message}")
        }
    }

    /***
     * On Bootup
     */
    override fun startUp() {
        // The three loads run one after another in this coroutine; a failure in one is caught
        // inside it and does not stop the next.
        CoroutineScope(Dispatchers.IO).launch {
            loadArtists()
            loadUserPlaylists()
            getPlaylists()
        }
    }

    /***
     * Add a song to the user playlist
     * @param playlist the playlist
     * @param newSong the song to be added
     * @return Flow of State
     */
    override fun addSongToPlaylist(
        playlist: PlaylistModel,
        newSong: PlaylistMediaModel
    ): Flow<State> = flow<State> {

        this.emit(State.loading<PlaylistModel>())

        // The song is appended to the caller's playlist object itself, so the caller's copy and
        // the snapshot entry with the same id change even if the remote write later fails.
        playlist.media.add(newSong)

        val id = playlist.id
        if (id != null) {
            // The update is not awaited, so success is emitted before the server confirms the
            // write; a playlist without an id is changed only locally.
            rootRef
                .collection(userPlaylistsPath).document(id)
                .update("media", playlist.media)
        }

        updateSnapShot(playlist)
        this.emit(State.success<PlaylistModel>(playlist))

    }.catch {

        this.emit(State.failed<PlaylistModel>(it.message.toString()))

    }.flowOn(Dispatchers.IO)

    /***
     * Add a new user playlist
     * @param newPlaylist the new playlist
     * @return Flow of State
     */
    override fun addUserPlaylist(newPlaylist: PlaylistModel): Flow<State> = flow {

        this.emit(State.loading<PlaylistModel>())

        val docRef = rootRef
            .collection(userPlaylistsPath).document()
        // The id is taken from the new document reference before the write, so the stored document
        // carries its own id and later edits and removals can find it.
        newPlaylist.id = docRef.id
        // Awaited, unlike the media updates, so the playlist is added to the snapshot only after
        // the write completes.
        docRef.set(newPlaylist).await()

        _userPlaylistsSnapshot.add(newPlaylist)
        userPlaylistUpdate()
        this.emit(State.success<PlaylistModel>(newPlaylist))

    }.catch {

        this.emit(State.failed<PlaylistModel>(it.message.toString()))

    }.flowOn(Dispatchers.IO)

    /***
     * Get the artist listSnapshot
     * @return the artists
     */
    override fun artistListSnapshot(): List<ArtistModel> {
        return _artistListSnapshot
    }

    /***
     * Edit the name and thumb of a user playlist
     * @param playlist the playlist
     * @return Flow of State
     */
    override fun editUserPlaylist(playlist: PlaylistModel): Flow<State> = flow {

        this.emit(State.loading<PlaylistModel>())

        // A playlist whose id is not in the snapshot is not added; only an existing entry is
        // replaced.
        val index = _userPlaylistsSnapshot.indexOfFirst { it.id == playlist.id }

        if (index != -1) {
            _userPlaylistsSnapshot[index]=playlist
        }

        val id = playlist.id
        if (id != null) {
            val docRef = rootRef
                .collection(userPlaylistsPath).document(id)
            // Name and thumb go out as two separate, unawaited updates, so one may land without
            // the other.
            docRef
                .update("name", playlist.name)
            docRef
                .update("thumb", playlist.thumb)
            // Success is emitted only for a playlist with an id; without one the flow ends after
            // loading with no success or failure.
            this.emit(State.success<PlaylistModel>(playlist))
        }

        userPlaylistUpdate()

    }.catch {

        this.emit(State.failed<PlaylistModel>(it.message.toString()))

    }.flowOn(Dispatchers.IO)

    /***
     * Get the genres
     * @return Flow of State
     */
    override fun getGenres(): Flow<State> = flow {

        this.emit(State.loading<List<PlaylistModel>>())

        val genres = rootRef
            .collection(genresPath)
            .whereEqualTo("type", genreValue)
            .get()
            .await().toObjects(PlaylistModel::class.java)
            .sortedWith(compareBy { it.name })
        this.emit(State.success<List<PlaylistModel>>(genres))

    }.catch {

        this.emit(State.failed<List<PlaylistModel>>(it.message.toString()))

    }.flowOn(Dispatchers.IO)

    /***
     * Get the latest hits
     * @return Flow of State
     */
    override fun getLatestHits(): Flow<State> = flow {

        this.emit(State.loading<List<SongStatsModel>>())

        val countryCode = countryRepository.getCountryConfig().latestHits

        val artists =
            rootRef
                .collection(latestHitsPath)
                .whereEqualTo(countryCodeFieldName, countryCode)
                .get()
                .await().toObjects(SongStatsModel::class.java)
                .sortedWith(compareBy { -it.stats.getScore() })

        this.emit(State.success<List<SongStatsModel>>(artists))

    }.catch {

        this.emit(State.failed<List<SongStatsModel>>(it.message.toString()))

    }.flowOn(Dispatchers.IO)

    /***
     * Get most viewed music
     * @return Flow of State
     */
    override fun getMostViewed(): Flow<State> = flow {

        this.emit(State.loading<List<SongStatsModel>>())

        val countryConfig = countryRepository.getCountryConfig()

        val songPlays =
            rootRef
                .collection(mostViewed)
                .whereEqualTo(countryCodeFieldName, countryConfig.mostViewed)
                .get()
                .await().toObjects(SongStatsModel::class.java)
                .sortedWith(compareBy { -it.stats.plays })

        this.emit(State.success<List<SongStatsModel>>(songPlays))

    }.catch {

        this.emit(State.failed<List<SongStatsModel>>(it.message.toString()))

    }.flowOn(Dispatchers.IO)

    /***
     * Get popular artist
     * @return Flow of State
     */
    override fun getPopularArtist(): Flow<State> = flow {

        this.emit(State.loading<List<PopularArtistResultModel>>())

        val countryConfig = countryRepository.getCountryConfig()

        val docRefArtists =
            rootRef
                .collection(popularArtistsPath)
                .whereEqualTo(
                    countryCodeFieldName,
                    countryConfig.topArtist
                )
        val artists =
            docRefArtists
                .get()
                .await().toObjects(PopularArtistResultModel::class.java)
                .sortedWith(compareBy { -it.stats.getScore() })

        this.emit(State.success<List<PopularArtistResultModel>>(artists))

    }.catch {

        this.emit(State.failed<List<PopularArtistResultModel>>(it.message.toString()))

    }.flowOn(Dispatchers.IO)

    /***
     * Get the recently uploaded songs
     * @return Flow of State
     */
    override fun getRecentlyUploaded(): Flow<State> = flow {

        this.emit(State.loading<List<SongStatsModel>>())

        val songs = rootRef
            .collection(recentlyAdded)
            .get().await().toObjects(SongStatsModel::class.java)
            .sortedWith(compareBy { -(it.media.createdAt?.seconds ?: 0) })

        this.emit(State.success<List<SongStatsModel>>(songs))

    }.catch {

        this.emit(State.failed<List<SongStatsModel>>(it.message.toString()))

    }.flowOn(Dispatchers.IO)

    /***
     * Get the playlists updates flow
     */
    override fun playlistsUpdated(): MutableStateFlow<State?> {
        return playlistsUpdatedFlow
    }

    /***
     * Remove a song from the user playlist
     * @param playlist the playlist
     * @param index the index of the media
     * @return Flow of State
     */
    override fun removeSongFromPlaylist(playlist: PlaylistModel, index: Int): Flow<State> = flow {

        this.emit(State.loading<PlaylistModel>())

        // Removes by position in the caller's media list; an index outside the list throws, and
        // the catch turns that into a failed state.
        playlist.media.removeAt(index)

        val id = playlist.id
        if (id != null) {
            // Not awaited, so success is emitted before the server confirms the removal.
            rootRef
                .collection(userPlaylistsPath).document(id)
                .update("media", playlist.media)
        }

        updateSnapShot(playlist)
        this.emit(State.success<PlaylistModel>(playlist))

    }.catch {

        this.emit(State.failed<PlaylistModel>(it.message.toString()))

    }.flowOn(Dispatchers.IO)

    /***
     * Remove a user playlist
     * @param playlist the playlist
     * @return Flow of State
     */
    override fun removeUserPlaylist(playlist: PlaylistModel): Flow<State> = flow<State> {

        this.emit(State.loading<PlaylistModel>())

        val id = playlist.id
        if (id != null) {
            // The delete is awaited, so the local snapshot keeps the playlist if the delete
            // throws.
            rootRef
                .collection(userPlaylistsPath).document(id)
                .delete().await()
        }

        // Matches by id, so a playlist with a null id removes every snapshot entry whose id is
        // also null.
        _userPlaylistsSnapshot.removeAll { it.id == playlist.id }
        userPlaylistUpdate()
        this.emit(State.success<PlaylistModel>(playlist))

    }.catch {

        this.emit(State.failed<PlaylistModel>(it.message.toString()))

    }.flowOn(Dispatchers.IO)

    /***
     * Reset the user playlists snapshot
     */
    override fun reset() {
        // A new list is assigned rather than cleared, so a list previously returned by
        // userPlaylistsSnapshot keeps its old entries.
        _userPlaylistsSnapshot = mutableListOf()
        userPlaylistUpdate()
    }

    override fun skBlindKaraokeSongPacksSnapshot(): List<PlaylistModel> {
        return _skBlindKaraokeSongPacksSnapshot
    }

    override fun skDefaultSongPackValue(): PlaylistModel? {
        return _skDefaultSongPackValue
    }

    override fun skLatestSongPackValue(): PlaylistModel? {
        return _skLatestSongPackValue
    }

    override fun skPlaylistsSnapshot(): List<PlaylistModel> {
        return _skPlaylistsSnapshot
    }

    override fun skSongPacksSnapshot(): List<PlaylistModel> {
        return _skSongPacksSnapshot
    }

    override fun userPlaylistsSnapshot(): List<PlaylistModel> {
        return _userPlaylistsSnapshot
    }

    private suspend fun loadArtists() {
        try {
            val response = rootRef
                .collection(artistsPath)
                .get()
                .await()

            _artistListSnapshot = ArrayList(response.toObjects(ArtistModel::class.java))
        } catch (e: Exception){
            SKDebug.current.error("loading artist failed ${e.message}")
        }
    }

    /***
     * Load the playlists of the current user
     */
    private suspend fun loadUserPlaylists() {
        try {
            //emit loading playlist updates
            playlistsUpdatedFlow.value = State.loading<String>()

            // With no signed-in user the query compares userId to null.
            val response = rootRef
                .collection(userPlaylistsPath).whereEqualTo("userId", userRepository.getUser()?.uid)
                .get().await()

            // Copied into an ArrayList so later add, remove and replace calls work on a mutable
            // list.
            _userPlaylistsSnapshot = ArrayList(response.toObjects(PlaylistModel::class.java))
            userPlaylistUpdate()

        } catch (e: Exception){
            SKDebug.current.error("loading user playlist failed ${e.message}")
        }

    }

    private suspend fun getPlaylists(){
        SKDebug.current.api("getSKPlaylists")

        try {
            val skPlaylistsResponse = rootRef
                .collection(skPlaylistsPath).get().await()
            val skPlaylists = skPlaylistsResponse.toObjects(PlaylistModel::class.java)

            // One fetch of the collection is split by type; a document whose type matches none of
            // the constants appears in no snapshot.
            _skPlaylistsSnapshot = skPlaylists.filter { it.type == skCuratedValue }

            // If several documents share this type only the first returned is used; none leaves
            // the value null.
            _skDefaultSongPackValue = skPlaylists.firstOrNull { it.type == skDefaultSongPackValue }

            _skLatestSongPackValue = skPlaylists.firstOrNull { it.type == skRegisteredLatestSongPackValue }

            // The song packs list holds the default and latest packs alongside the registered
            // ones, ordered by their order field.
            val skTempSongPacks = skPlaylists.filter {
                it.type == skRegisteredSongPackValue || it.type == skDefaultSongPackValue || it.type == skRegisteredLatestSongPackValue
            }

            _skSongPacksSnapshot = skTempSongPacks.sortedWith(compareBy { it.order })

            _skBlindKaraokeSongPacksSnapshot = skPlaylists.filter {
                it.type == skBlindKaraokeSongPackValue
            }.sortedWith(compareBy { it.order })

        } catch (e: Exception){
            SKDebug.current.error("loading user playlist failed ${e.message}")
        }
    }

    private fun updateSnapShot(model: PlaylistModel){
        // Replaces by remove and insert at the same position so the snapshot order is kept; a
        // playlist not in the snapshot is ignored and sends no update.
        val index = _userPlaylistsSnapshot.indexOfFirst { it.id == model.id }

        //if index is found then replace it in the list snapshot
        if (index != -1) {
            _userPlaylistsSnapshot.removeAt(index)
            _userPlaylistsSnapshot.add(index, model)
            userPlaylistUpdate()
        }
    }

    private fun userPlaylistUpdate(){
        // The payload is a fresh random UUID so every call yields a value unequal to the previous
        // one; a StateFlow drops equal values, so a constant string would notify collectors only
        // once.
        playlistsUpdatedFlow.value = State.success(UUID.randomUUID().toString())
    }
}
