/*
 * Reads and writes leaderboard data in Firestore for overall game totals and for single songs.
 * Each read is a cold flow that emits loading and then success or failed, and runs on the IO
 * dispatcher. A read builds a descending score query, optionally narrowed by applyRegionFilters,
 * awaits it and maps the documents to models, marking the current user by comparing usernames with
 * the profile repository. Writes send Firestore updates and only log the outcome. topSongList is
 * instance state shared by every getTopSongs call.
 */
package com.briberel.briberel.repositories

import com.google.firebase.firestore.AggregateSource
import com.google.firebase.firestore.FieldValue
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.Query
import com.google.firebase.firestore.SetOptions
import com.briberel.briberel.repositories.HighScoresRepositoryKt.applyRegionFilters
import com.briberel.briberel.repositories.models.LeaderboardModel
import com.briberel.briberel.repositories.models.SongInfoModel
import com.briberel.briberel.supporting.AppHelper
import com.briberel.briberel.supporting.SKDebug
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.tasks.await

class HighScoresRepositoryImpl(
    private val profileRepository: ProfileRepository
) : HighScoresRepository {

    private val rootRef = FirebaseFirestore.getInstance()
    /**
     * Never cleared here. Each getTopSongs call overwrites entries by document id and keeps the
     * rest, so songs from earlier calls remain even after they leave the current top twelve.
     */
    private val topSongList = mutableMapOf<String, SongInfoModel>()

    override fun getLeaderboard(region: String?, country: String?): Flow<State<List<LeaderboardModel>>> {

        return flow {

            emit(State.loading())

            val snapshot = rootRef
                .collection(gameTotalScorePath)
                .orderBy("score", Query.Direction.DESCENDING)
                .limit(leaderboardCount.toLong())
                .let { applyRegionFilters(it, region, country) }
                .get()
                .await()

            // Gives 1-based ranks in query order: the highest score gets position 1 and the tenth
            // row gets position 10.
            var counter = 0

            val res = snapshot.toObjects(LeaderboardModel::class.java).map { result ->
                counter += 1

                result.apply {
                    position = counter
                    // Each row re-reads the profile, so a username change between rows would flag
                    // rows inconsistently.
                    currentUser = username == profileRepository.getProfileModel().username
                }
            }

            val newRes = res.toList()

            // the current user is appended with a server-side count when not already in the top list
            val completeRes = profileRepository.getProfileModel().totalSongHighestScores?.let { totalHighScore ->

                val foundIndex = newRes.indexOfFirst { it.username == profileRepository.getProfileModel().username }

                // The user is not among the top leaderboardCount rows, or the board was fetched
                // empty.
                if (foundIndex == -1) {

                    // A total of zero or less skips the extra count query, and the top list is
                    // returned unchanged.
                    if(totalHighScore > 0) {
                        val score = totalHighScore.toInt()

                        // Counts entries scoring strictly above the user's own total, filtered the
                        // same way as the top list; the user comes next. Example: 42 higher scores
                        // gives position 43.
                        val finalResultCount = rootRef
                            .collection(gameTotalScorePath)
                            .whereGreaterThan("score", score)
                            .orderBy("score")
                            .let { applyRegionFilters(it, region, country) }
                            .count().get(AggregateSource.SERVER)
                            .await().count.toInt()

                        // toMutableList returns a new list and apply returns that list, so the
                        // user row follows the top ten. A user ranked 43 appears as the eleventh
                        // entry, with position 43.
                        newRes.toMutableList().apply {
                            add(
                                LeaderboardModel(
                                    profileRepository.getProfileModel().username,
                                    score,
                                    position = finalResultCount + 1,
                                    currentUser = true
                                )
                            )
                        }
                    }else newRes

                }else newRes
            }?: newRes

            emit(State.success(completeRes))

        }.catch { cause ->
            emit(State.failed(cause))
        }.flowOn(Dispatchers.IO)

    }

    override fun getTopSongs(): Flow<State<Map<String, SongInfoModel>>> {
        return flow {

            emit(State.loading())

            // Fetches the twelve most-played songs; the sort field is the one
            // incrementGamePlayedCount writes.
            val snapshot = rootRef.collection(songPath)
                .orderBy("songGamePlayedCount", Query.Direction.DESCENDING)
                .limit(12)
                .get()
                .await()

            // A document that maps to null is skipped instead of failing the whole flow.
            snapshot.documents.forEach { document ->
                val data = document.toObject(SongInfoModel::class.java)
                    .let { it ?: return@forEach }

                topSongList[document.id] = data
            }

            // Emits the live mutable map, not a copy, so a later call changes what earlier
            // collectors hold.
            emit(State.success<Map<String, SongInfoModel>>(topSongList))

        }.catch { cause ->
            emit(State.failed(cause))
        }.flowOn(Dispatchers.IO)
    }

    override fun getSongLeaderboard(
        songId: Int,
        region: String?,
        country: String?
    ): Flow<State<List<LeaderboardModel>>> {

        return flow {

            emit(State.loading())

            // Fetches up to 30 rows. recordSongScore adds a new document on every play, so one
            // user can fill several rows. removeDuplicates collapses them to one row per user.
            val snapshot = rootRef
                .collection(songPath)
                .document(songId.toString())
                .collection(songScoresPath)
                .orderBy(scorePropertyKey, Query.Direction.DESCENDING)
                .limit(songLeaderboardCount)
                .let { applyRegionFilters(it, region, country) }
                .get()
                .await()

            emit(
                State.success(
                    removeDuplicates(snapshot.toObjects(LeaderboardModel::class.java))
                )
            )

        }.catch { cause ->
            emit(State.failed(cause))
        }.flowOn(Dispatchers.IO)

    }

    // ensure that scores arent duplicated
    private fun removeDuplicates(list: List<LeaderboardModel>): List<LeaderboardModel> {

        // Keeps the first row seen for each username. The input is sorted by descending score, so
        // that row is the user's best. For example, [ann 90, bob 80, ann 70] becomes [ann 90, bob
        // 80].
        val newList = mutableListOf<LeaderboardModel>()

        for (i in list) {
            var found = false

            if(newList.isNotEmpty()) {
                for(j in newList) {
                    if(j.username == i.username) {
                        found = true
                        break
                    }
                }
            }

            if(found.not()) {
                // Only the kept rows are flagged, and the comparison uses the profile's current
                // username.
                i.currentUser = i.username == profileRepository.getProfileModel().username
                newList.add(i)
            }
        }

        // Trims to leaderboardCount. For example, 14 unique users from 30 rows become the top 10.
        if (newList.size > leaderboardCount) {
            return newList.dropLast(newList.size - leaderboardCount)
        }

        return newList
    }

    override suspend fun incrementGamePlayedCount(songId: Int) {
        try {
            // Read then write, not an atomic increment: two concurrent plays reading the same
            // count both write count + 1, so one play is lost. A failed read skips the write.
            val currentPlayedCount = getSongGamePlayedCount(songId)

            val data = hashMapOf(
                "songGamePlayedCount" to currentPlayedCount + 1
            )

            // Merge keeps the other fields on the song document and creates it if it is missing.
            // The write is not awaited, so the catch sees only errors from the read or from
            // building the request.
            rootRef.collection(songPath)
                .document(songId.toString())
                .set(data, SetOptions.merge())
                .addOnSuccessListener {
                    SKDebug.current.user("song game count increment successful")
                }

        } catch (e: Exception) {
            SKDebug.current.user("error incrementing game-song played count : ${e.message}")
        }
    }


    override fun recordSongScore(songId: Int, score: Int) {
        try {
            // Each call adds a new auto-id document rather than updating an existing one. Region
            // and country come from AppHelper so the filtered queries can match them.
            val data = hashMapOf(
                "username" to profileRepository.getProfileModel().username,
                "region" to AppHelper.region,
                "country" to AppHelper.countryCode,
                "score" to score,
                "updated" to FieldValue.serverTimestamp(),
                "userId" to profileRepository.getProfileModel().userId
            )

            rootRef.collection(songPath)
                .document(songId.toString())
                .collection(songScoresPath)
                .add(data)
                .addOnSuccessListener {
                    SKDebug.current.user("recording song score successful")
                }
        } catch (e: Exception) {
            SKDebug.current.user("error recording song score : ${e.message}")
        }
    }


    /**
     * A missing document or field counts as 0. Errors are logged and rethrown so that
     * incrementGamePlayedCount skips its write.
     */
    private suspend fun getSongGamePlayedCount(songId: Int): Int {
        return try {
            rootRef.collection(songPath)
                .document(songId.toString())
                .get()
                .await()
                .getLong("songGamePlayedCount")?.toInt() ?: 0
        } catch (e: Exception) {
            SKDebug.current.user("error getting game-song played count: ${e.message}")
            throw e
        }
    }


    companion object {
        private const val gameTotalScorePath = "gameTotalScores"
        private const val songScoresPath = "songScores"
        private const val songPath = "songs"
        private const val regionPropertyKey = "region"
        private const val countryPropertyKey = "country"
        private const val scorePropertyKey = "score"
        /**
         * Limits the overall board query and also the song board once duplicates are removed.
         */
        private const val leaderboardCount = 10
        /**
         * A Long because Query.limit takes a Long. It is larger than leaderboardCount so that
         * enough unique users remain after duplicates are removed.
         */
        private const val songLeaderboardCount = 30L
    }

}
