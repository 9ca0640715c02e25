package com.briberel.briberel.repositories

import com.google.firebase.firestore.Source
import com.google.firebase.firestore.ktx.firestore
import com.google.firebase.ktx.Firebase
import com.briberel.briberel.repositories.models.PlaylistMediaModel
import com.briberel.briberel.repositories.models.PlaylistModel
import com.briberel.briberel.repositories.models.PopularArtistResultModel
import com.briberel.briberel.repositories.models.SongStatsModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.tasks.await

/**
 * Every Flow here routes exceptions to a failed State instead of throwing to the collector.
 */
class MediaRepositoryImpl() {
    private val rootRef = Firebase.firestore

    fun addUserPlaylist(newPlaylist: PlaylistModel): Flow<State> {
        return flow {
            // A null user leaves userId null and the playlist is still stored.
            newPlaylist.userId = userRepository.getUser()?.uid

            // add() lets Firestore generate the document id, which is copied back onto the model
            // so later set() calls by id can find it.
            val docRef = rootRef.collection("userPlaylists").add(newPlaylist).await()
            newPlaylist.id = docRef.id
            emit(State.success(newPlaylist))

            // Keep the local snapshot in step with the stored playlists
            _userPlaylistsSnapshot.add(0, newPlaylist)
            userPlaylistUpdate()
        }.catch { e -> addUserPlaylistError(this, e) }
    }

    private suspend fun addUserPlaylistError(collector: FlowCollector<State>, e: Throwable) {
        collector.emit(State.failed(e))
    }

    private suspend fun editUserPlaylistError(collector: FlowCollector<State>, e: kotlin.Throwable) {
        collector.emit(State.failed(e))
    }

    fun addSongToPlaylist(playlist: PlaylistModel, newSong: PlaylistMediaModel): Flow<State> {
        return flow {
            emit(State.loading())

            // A song counts as a duplicate when its UID matches; a duplicate emits failed and
            // changes nothing, locally or in the store.
            val songExists = playlist.songs?.firstOrNull { s -> s.UID == newSong.UID }

            if (songExists != null) {
                emit(State.failed("Already in playlist"))
            } else {
                // The playlist object passed in is mutated in place, so the caller sees the added
                // song even if the write later fails.
                if (playlist.songs == null) {
                    playlist.songs = mutableListOf(newSong)
                } else {
                    playlist.songs?.add(newSong)
                }
                // The write is started but not awaited, so success is emitted before the server
                // confirms it and a failed write never reaches the catch below.
                rootRef.collection("userPlaylists").document(playlist.id!!).set(playlist)

                emit(State.success(playlist))
                updateSnapShot(playlist)
            }
        }.catch { e -> addSongToPlaylistError(this, e) }
    }

    private suspend fun addSongToPlaylistError(collector: FlowCollector<State>, e: kotlin.Throwable) {
        collector.emit(State.failed(e))
    }


    fun getGenres(): Flow<State> {
        return flow {
            emit(State.loading())
            // Reads only the local cache; with no cached genres this either fails or yields an
            // empty list, never a server fetch.
            val docRef = rootRef.collection("genres").get(Source.CACHE)
            val snapshot = docRef.await()

            val updatedGenres = mutableListOf<PlaylistModel>()
            for (doc in snapshot.documents) {
                val genre = doc.toObject(PlaylistModel::class.java)
                genre?.id = doc.id

                // Genres with null or empty song lists are dropped, as are documents that fail to
                // map.
                if (genre?.songs?.isNotEmpty() == true) {
                    updatedGenres.add(genre)
                }
            }

            // Ascending orderIndex; compareValues puts a null orderIndex before any value.
            emit(State.success(updatedGenres.sortedWith(GenresOrderComparator())))
        }.catch { e -> getGenresError(this, e) }
    }

    class GenresOrderComparator : Comparator<PlaylistModel> {
        override fun compare(a: PlaylistModel, b: PlaylistModel): Int =
            compareValues(a.orderIndex, b.orderIndex)
    }

    private suspend fun getGenresError(collector: FlowCollector<State>, e: kotlin.Throwable) {
        collector.emit(State.failed(e))
    }

    class LatestHitsCountComparator : Comparator<SongStatsModel> {
        override fun compare(a: SongStatsModel, b: SongStatsModel): Int =
            compareValues(a.count, b.count)
    }

    private suspend fun getLatestHitsError(collector: FlowCollector<State>, e: kotlin.Throwable) {
        collector.emit(State.failed(e))
    }

    class MostViewedCountComparator : Comparator<SongStatsModel> {
        override fun compare(a: SongStatsModel, b: SongStatsModel): Int =
            compareValues(a.count, b.count)
    }

    private suspend fun getMostViewedError(collector: FlowCollector<State>, e: kotlin.Throwable) {
        collector.emit(State.failed(e))
    }

    class PlaylistOrderIndexComparator : Comparator<PlaylistModel> {
        override fun compare(a: PlaylistModel, b: PlaylistModel): Int =
            compareValues(a.orderIndex, b.orderIndex)
    }

    class PlaylistOrderIndexSecondComparator : Comparator<PlaylistModel> {
        override fun compare(a: PlaylistModel, b: PlaylistModel): Int =
            compareValues(a.orderIndex, b.orderIndex)
    }

    class PopularArtistCountComparator : Comparator<PopularArtistResultModel> {
        override fun compare(a: PopularArtistResultModel, b: PopularArtistResultModel): Int =
            compareValues(a.count, b.count)
    }

    private suspend fun getPopularArtistError(collector: FlowCollector<State>, e: kotlin.Throwable) {
        collector.emit(State.failed(e))
    }
}
