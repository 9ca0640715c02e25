/*
 * Keeps the Firestore "songs" collection in an in-memory map keyed by document id, which every
 * lookup reads. startUp must finish before lookups find anything; until then, or after a failed
 * load, they return an empty map or null. getSongs hands out the live mutable map itself.
 */
package com.briberel.briberel.repositories

import com.google.firebase.firestore.FirebaseFirestore
import com.briberel.briberel.repositories.models.SongInfoModel
import com.briberel.briberel.supporting.SKDebug
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.tasks.await

class SongsRepositoryImpl : SongsRepository
{
    companion object {
        private const val songsPath = "songs"
    }
    private val rootRef = FirebaseFirestore.getInstance()
    private val songList = mutableMapOf<String, SongInfoModel>()

    override fun getSongs(): Map<String, SongInfoModel> {
        return songList
    }
    // Integer ids are matched against document ids through their decimal string form.
    override fun getSongIdInfo(songId: Int): SongInfoModel? {
        return songList[songId.toString()]
    }

    // Emits loading and then either success or failed; exceptions become a failed state, and
    // upstream work runs on the IO dispatcher.
    override fun getSongInfo(songID: Int): Flow<State<SongInfoModel>> = flow {
        emit(State.loading())
        val songInfo = getSongIdInfo(songID)
        if (songInfo != null) {
         emit(State.success(songInfo))
        } else {
            emit(State.failed("songInfo not found"))

        }
    }.catch { e ->
        emit(State.failed(e.message.toString()))
    }.flowOn(Dispatchers.IO)

    override suspend fun startUp() {
        try {
            // Documents that toObject maps to null are skipped, and documents with the same id
            // overwrite earlier entries.
            rootRef.collection(songsPath).get().await().let {
                it.documents.forEach { doc ->
                    doc.toObject(SongInfoModel::class.java)?.let { songInfo ->
                        songList[doc.id] = songInfo
                    }
                }
            }
        } catch (e: Exception) {
            // A failure is only logged, which leaves the map with whatever had been loaded.
            SKDebug.current.info("Error loading songInfo: ${e.message}")
        }
    }
}
