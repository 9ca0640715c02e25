/*
 * Serves media data from Firestore to the app: per-country charts, genres, artists, curated
 * playlists and song packs, and the signed-in user's own playlists. Query methods return cold
 * Flows that emit loading and then success, and route exceptions to a failed State through their
 * catch blocks. startUp fills in-memory snapshot fields on an IO coroutine, and the snapshot
 * getters return whatever has loaded so far, which is empty or null before that. User playlist
 * changes are written to the userPlaylists collection and patched into _userPlaylistsSnapshot.
 * Each such change then pushes a fresh value into playlistsUpdatedFlow so observers know to
 * re-read the snapshot.
 */
package com.briberel.briberel.repositories

import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.Source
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
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.tasks.await

/***
 * Implementation of MediaRepository
 *
 * Every Flow here routes exceptions to a failed State instead of throwing to the collector.
 */
class MediaRepositoryImpl(
    private val userRepository: UserRepository,
    private val countryRepository: CountryRepository
) :
    MediaRepository {

    /**
     * Single Firestore entry point for every query here; internal, so other code in the module can
     * reach it too.
     */
    internal val rootRef = FirebaseFirestore.getInstance()

    /**
     * Starts as loading, is set back to loading at the start of loadUserPlaylists, and becomes a
     * success holding a new random string on each userPlaylistUpdate call.
     */
    private val playlistsUpdatedFlow = MutableStateFlow<State<String>?>(State.loading<String>())

    /**
     * Changed in place by add, edit and updateSnapShot, but replaced as a whole by
     * loadUserPlaylists and reset, so a list handed out earlier stops tracking later reloads.
     */
    internal var _userPlaylistsSnapshot = mutableListOf<PlaylistModel>()

    /**
     * Stays empty until loadArtists succeeds; a failed load leaves the previous value.
     */
    private var _artistListSnapshot: List<ArtistModel> = ArrayList()

    private var _skPlaylistsSnapshot: List<PlaylistModel> = emptyList()

    private var _skSongPacksSnapshot: List<PlaylistModel> = emptyList()

    private var _skBlindKaraokeSongPacksSnapshot: List<PlaylistModel> = emptyList()

    /**
     * Both song pack values stay null until getPlaylists finds a playlist of the matching type.
     */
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


        /**
         * Set only when init gets through the settings assignment without an exception.
         */
        var current: MediaRepositoryImpl? = null
    }

    /***
     * Constructor
     */
    init {
        // Firestore accepts settings only before the instance is first used; if it was already
        // used, the assignment throws, and current is not updated because it comes after it in the
        // try.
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
        // The three loads run one after another in a single coroutine, and each catches its own
        // exceptions, so a failed artist load does not stop the playlist loads. The scope is made
        // on the spot and not kept, so nothing here cancels the job.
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
    override fun addSongToPlaylist(playlist: PlaylistModel, newSong: PlaylistMediaModel): Flow<State<PlaylistModel>> {
        // Runs in the collector's context, since this flow has no flowOn.
        return flow {
            emit(State.loading())

            // Duplicates are matched by UID: if a song with the same UID is already present, the
            // flow emits failed and nothing is written.
            val songExists = playlist.songs?.firstOrNull { s -> s.UID == newSong.UID }

            if (songExists != null) {
                emit(State.failed("Already in playlist"))
            } else {
                // The passed playlist object is changed in place, so the caller's copy holds the
                // new song even if the write below fails.
                if (playlist.songs == null) {
                    playlist.songs = mutableListOf(newSong)
                } else {
                    playlist.songs?.add(newSong)
                }
                // A null id throws here and ends in the failed state, but only after the song was
                // already added to the object. The set task is not awaited, so success follows as
                // soon as the write is queued.
                rootRef.collection("userPlaylists").document(playlist.id!!).set(playlist)

                emit(State.success(playlist))
                // Runs only after the collector has handled the success value, because emit
                // suspends until then.
                updateSnapShot(playlist)
            }
        }.catch { e -> addSongToPlaylistError(this, e) }
    }

    /***
     * Add a new user playlist
     * @param newPlaylist the new playlist
     * @return Flow of State
     */
    override fun addUserPlaylist(newPlaylist: PlaylistModel): Flow<State<PlaylistModel>> {
        return flow<State<PlaylistModel>> {
            // With no signed-in user the userId is null, and the playlist is stored anyway.
            newPlaylist.userId = userRepository.getUser()?.uid

            // The add is awaited, so the document id generated by Firestore is known before
            // success is emitted.
            val docRef = rootRef.collection("userPlaylists").add(newPlaylist).await()
            newPlaylist.id = docRef.id
            emit(State.success(newPlaylist))

            // Keep the local snapshot in step with the stored playlists
            _userPlaylistsSnapshot.add(0, newPlaylist)
            userPlaylistUpdate()
        }.catch { e -> addUserPlaylistError(this, e) }
    }

    /**
     * Passes the throwable itself to State.failed, whereas the expression-bodied flows pass only
     * its message text.
     */
    private suspend fun addUserPlaylistError(collector: FlowCollector<State<PlaylistModel>>, e: Throwable) {
        collector.emit(State.failed(e))
    }

    private suspend fun editUserPlaylistError(collector: FlowCollector<State<PlaylistModel>>, e: kotlin.Throwable) {
        collector.emit(State.failed(e))
    }

    /***
     * Get the artist listSnapshot
     * @return the artists
     */
    override fun artistListSnapshot(): List<ArtistModel> {
        // Returns the current list reference; it is empty until loadArtists has succeeded.
        return _artistListSnapshot
    }

    /***
     * Edit the name and thumb of a user playlist
     * @param playlist the playlist
     * @return Flow of State
     */
    override fun editUserPlaylist(playlist: PlaylistModel): Flow<State<PlaylistModel>> = flow {

        this.emit(State.loading<PlaylistModel>())

        // The local entry is replaced before the remote write; if no entry has this id, the
        // snapshot is left as it is.
        val index = _userPlaylistsSnapshot.indexOfFirst { it.id == playlist.id }

        if (index != -1) {
            _userPlaylistsSnapshot[index]=playlist
        }

        val id = playlist.id
        // With a null id nothing is written and no success is emitted, so the collector sees only
        // loading, yet userPlaylistUpdate still notifies observers.
        if (id != null) {
            val docRef = rootRef
                .collection(userPlaylistsPath).document(id)
            // name and thumb go out as two separate, unawaited writes, so either can succeed
            // without the other.
            docRef
                .update("name", playlist.name)
            docRef
                .update("thumb", playlist.thumb)
            this.emit(State.success<PlaylistModel>(playlist))
        }

        userPlaylistUpdate()

    }.catch {

        // A throwable with a null message becomes the text "null" through toString.
        this.emit(State.failed<PlaylistModel>(it.message.toString()))

    }.flowOn(Dispatchers.IO)

    /***
     * Get the genres
     * @return Flow of State
     */
    override fun getGenres(): Flow<State<List<PlaylistModel>>> {
        return flow {
            emit(State.loading())
            // Source.CACHE reads the local cache only and never contacts the server.
            val docRef = rootRef.collection("genres").get(Source.CACHE)
            val snapshot = docRef.await()

            val updatedGenres = mutableListOf<PlaylistModel>()
            for (doc in snapshot.documents) {
                val genre = doc.toObject(PlaylistModel::class.java)
                // The document id is copied into the model, so it is set even when the stored
                // fields lack it.
                genre?.id = doc.id

                // Genres whose songs list is null or empty are dropped.
                if (genre?.songs?.isNotEmpty() == true) {
                    updatedGenres.add(genre)
                }
            }

            emit(State.success(updatedGenres.sortedWith(GenresOrderComparator())))
        }.catch { e -> getGenresError(this, e) }
    }

    /***
     * Get the latest hits
     * @return Flow of State
     */
    override fun getLatestHits(): Flow<State<List<SongStatsModel>>> = flow {

        this.emit(State.loading<List<SongStatsModel>>())

        // The country config selects which region's documents match REGION_COUNTRY.
        val countryCode = countryRepository.getCountryConfig().latestHits

        val artists =
            rootRef
                .collection(latestHitsPath)
                .whereEqualTo(countryCodeFieldName, countryCode)
                .get()
                .await().toObjects(SongStatsModel::class.java)
                .sortedWith(LatestHitsCountComparator().reversed())

        this.emit(State.success<List<SongStatsModel>>(artists))

    }.catch {

        this.emit(State.failed<List<SongStatsModel>>(it.message.toString()))

    }.flowOn(Dispatchers.IO)

    /***
     * Get most viewed music
     * @return Flow of State
     */
    override fun getMostViewed(): Flow<State<List<SongStatsModel>>> = flow {

        this.emit(State.loading<List<SongStatsModel>>())

        // Uses the config's mostViewed code, which can differ from the latestHits and topArtist
        // codes used by the other chart queries.
        val countryConfig = countryRepository.getCountryConfig()

        val songPlays =
            rootRef
                .collection(MediaRepositoryImpl.mostViewed)
                .whereEqualTo(countryCodeFieldName, countryConfig.mostViewed)
                .get()
                .await().toObjects(SongStatsModel::class.java)
                .sortedWith(MostViewedCountComparator().reversed())

        this.emit(State.success<List<SongStatsModel>>(songPlays))

    }.catch {

        this.emit(State.failed<List<SongStatsModel>>(it.message.toString()))

    }.flowOn(Dispatchers.IO)

    /***
     * Get popular artist
     * @return Flow of State
     */
    override fun getPopularArtist(): Flow<State<List<PopularArtistResultModel>>> = flow {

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
                .sortedWith(PopularArtistCountComparator().reversed())

        this.emit(State.success<List<PopularArtistResultModel>>(artists))

    }.catch {

        this.emit(State.failed<List<PopularArtistResultModel>>(it.message.toString()))

    }.flowOn(Dispatchers.IO)

    /***
     * Get the recently uploaded songs
     * @return Flow of State
     */
    override fun getRecentlyUploaded(): Flow<State<List<SongStatsModel>>> = flow {

        this.emit(State.loading<List<SongStatsModel>>())

        val songs = rootRef
            .collection(recentlyAdded)
            .get().await().toObjects(SongStatsModel::class.java)
            .sortedWith(compareBy { -(it.createdAt?.seconds ?: 0) })

        this.emit(State.success<List<SongStatsModel>>(songs))

    }.catch {

        this.emit(State.failed<List<SongStatsModel>>(it.message.toString()))

    }.flowOn(Dispatchers.IO)

    /***
     * Get the playlists updates flow
     */
    override fun playlistsUpdated(): MutableStateFlow<State<String>?> {
        return playlistsUpdatedFlow
    }

    /***
     * Remove a song from the user playlist
     * @param playlist the playlist
     * @param songId the id of the song
     * @return Flow of State
     */
    override fun removeSongFromPlaylist(playlist: PlaylistModel, songId: Int): Flow<State<PlaylistModel>> = flow {
        // The body is handed to a helper along with this repository, whose internal members
        // (rootRef, the user snapshot, updateSnapShot and userPlaylistUpdate) are reachable from
        // module code.
        removeSongFromPlaylistFlow(playlist, this@MediaRepositoryImpl, songId)
    }.catch {
        emitFailedState(it)
    }.flowOn(Dispatchers.IO)

    /***
     * Remove a user playlist
     * @param playlist the playlist
     * @return Flow of State
     */
    override fun removeUserPlaylist(playlist: PlaylistModel): Flow<State<PlaylistModel>> = flow {
        removeUserPlaylistFlow(playlist, this@MediaRepositoryImpl)
    }.catch {
        emitFailedState(it)
    }.flowOn(Dispatchers.IO)

    /***
     * Reset the user playlists snapshot
     */
    override fun reset() {
        // A new list is assigned instead of clearing the old one, so lists already returned by
        // userPlaylistsSnapshot keep their contents.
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
        // Returns the live mutable list under a read-only type, so later in-place edits show
        // through to callers.
        return _userPlaylistsSnapshot
    }

    private suspend fun loadArtists() {
        try {
            val response = rootRef
                .collection(artistsPath)
                .get()
                .await()

            // Copies the results into a fresh list; on failure the earlier snapshot is kept.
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

            val response = rootRef
                .collection(userPlaylistsPath).whereEqualTo("userId", userRepository.getUser()?.uid)
                .get().await()

            _userPlaylistsSnapshot = ArrayList(response.toObjects(PlaylistModel::class.java))
            // If the query throws, this call is skipped and playlistsUpdatedFlow stays at loading.
            userPlaylistUpdate()

        } catch (e: Exception){
            SKDebug.current.error("loading user playlist failed ${e.message}")
        }

    }

    private suspend fun getPlaylists(){
        SKDebug.current.api("getSKPlaylists")

        try {
            // All curated playlists and song packs come from one fetch and are split by their type
            // field below.
            val skPlaylistsResponse = rootRef
                .collection(skPlaylistsPath).get().await()
            val skPlaylists = skPlaylistsResponse.toObjects(PlaylistModel::class.java)

            _skPlaylistsSnapshot = skPlaylists.filter { it.type == skCuratedValue }

            // firstOrNull keeps only the first playlist of this type, and the value becomes null
            // if there is none.
            _skDefaultSongPackValue = skPlaylists.firstOrNull { it.type == skDefaultSongPackValue }

            _skLatestSongPackValue = skPlaylists.firstOrNull { it.type == skRegisteredLatestSongPackValue }

            // The song pack list is the union of three types, so the default and latest packs also
            // appear in it.
            val skTempSongPacks = skPlaylists.filter {
                it.type == skRegisteredSongPackValue || it.type == skDefaultSongPackValue || it.type == skRegisteredLatestSongPackValue
            }

            _skSongPacksSnapshot = skTempSongPacks.sortedWith(PlaylistOrderIndexComparator())

            _skBlindKaraokeSongPacksSnapshot = skPlaylists.filter {
                it.type == skBlindKaraokeSongPackValue
            }.sortedWith(PlaylistOrderIndexSecondComparator())

        } catch (e: Exception){
            // On failure every sk field keeps its previous value, which is empty or null at
            // startup.
            SKDebug.current.error("loading user playlist failed ${e.message}")
        }
    }

    internal fun updateSnapShot(model: PlaylistModel){
        // Matches by id, so a model with a null id matches an entry whose id is also null.
        val index = _userPlaylistsSnapshot.indexOfFirst { it.id == model.id }

        //if index is found then replace it in the list snapshot
        if (index != -1) {
            // Removing and re-inserting at the same index replaces the entry in place and keeps
            // the order; when no entry matches, nothing changes and observers are not notified.
            _userPlaylistsSnapshot.removeAt(index)
            _userPlaylistsSnapshot.add(index, model)
            userPlaylistUpdate()
        }
    }

    internal fun userPlaylistUpdate(){
        // A StateFlow skips a value equal to its current one, so a new random string makes each
        // call a distinct value.
        playlistsUpdatedFlow.value = State.success(UUID.randomUUID().toString())
    }

    private suspend fun addSongToPlaylistError(collector: FlowCollector<State<PlaylistModel>>, e: kotlin.Throwable) {
        collector.emit(State.failed(e))
    }


    /**
     * Ascending by orderIndex; compareValues places a null orderIndex before any number.
     */
    class GenresOrderComparator : Comparator<PlaylistModel> {
        override fun compare(a: PlaylistModel, b: PlaylistModel): Int =
            compareValues(a.orderIndex, b.orderIndex)
    }

    private suspend fun getGenresError(collector: FlowCollector<State<List<PlaylistModel>>>, e: kotlin.Throwable) {
        collector.emit(State.failed(e))
    }

    /**
     * Ascending by count, with nulls first; getLatestHits reverses it.
     */
    class LatestHitsCountComparator : Comparator<SongStatsModel> {
        override fun compare(a: SongStatsModel, b: SongStatsModel): Int =
            compareValues(a.count, b.count)
    }

    private suspend fun getLatestHitsError(collector: FlowCollector<State<List<SongStatsModel>>>, e: kotlin.Throwable) {
        collector.emit(State.failed(e))
    }

    class MostViewedCountComparator : Comparator<SongStatsModel> {
        override fun compare(a: SongStatsModel, b: SongStatsModel): Int =
            compareValues(a.count, b.count)
    }

    private suspend fun getMostViewedError(collector: FlowCollector<State<List<SongStatsModel>>>, e: kotlin.Throwable) {
        collector.emit(State.failed(e))
    }

    /**
     * Same ordering as GenresOrderComparator, used to sort the song packs.
     */
    class PlaylistOrderIndexComparator : Comparator<PlaylistModel> {
        override fun compare(a: PlaylistModel, b: PlaylistModel): Int =
            compareValues(a.orderIndex, b.orderIndex)
    }

    /**
     * Same ordering again, used for the blind karaoke packs.
     */
    class PlaylistOrderIndexSecondComparator : Comparator<PlaylistModel> {
        override fun compare(a: PlaylistModel, b: PlaylistModel): Int =
            compareValues(a.orderIndex, b.orderIndex)
    }

    /**
     * Ascending by count; getPopularArtist reverses it so the largest counts lead.
     */
    class PopularArtistCountComparator : Comparator<PopularArtistResultModel> {
        override fun compare(a: PopularArtistResultModel, b: PopularArtistResultModel): Int =
            compareValues(a.count, b.count)
    }

    private suspend fun getPopularArtistError(collector: FlowCollector<State<List<PopularArtistResultModel>>>, e: kotlin.Throwable) {
        collector.emit(State.failed(e))
    }
}
