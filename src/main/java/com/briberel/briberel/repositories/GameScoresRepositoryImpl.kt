/*
 * Keeps the singer's best score for each song in memory, seeded from the stored profile by
 * startUp. A recorded score that ties or beats the stored best rewrites the profile's list of
 * bests and their summed total. Every score, best or not, also goes to the high scores repository
 * along with a played-count increment.
 */
package com.briberel.briberel.repositories

import com.briberel.briberel.repositories.models.UserHighScoreModel

class GameScoresRepositoryImpl(
    private val profileRepository: ProfileRepository,
    private val highScoresRepository: HighScoresRepository
) : GameScoresRepository {

    // Best score per song id
    private var singerHighScores = mutableMapOf<Int, Int>()

    override suspend fun recordSongScore(songId: Int, score: Int) {
        recordSingerHighScore(songId, score)
        highScoresRepository.incrementGamePlayedCount(songId)
        highScoresRepository.recordSongScore(songId, score)
    }

    private fun newHighScore(songId: Int, score: Int) : Boolean {
        return singerHighScores[songId]?.let {
            // Ties count as new bests: with 50 stored, a score of 50 gives true and the profile is
            // written again.
            it <= score
        } ?: true
    }

    private fun recordSingerHighScore(songId: Int, score: Int) {
        if (newHighScore(songId, score)) {
            singerHighScores[songId] = score
            updateProfileHighScores()
        }
    }

    /**
     * Updates any profile scores associated with the singer
     */
    private fun updateProfileHighScores() {
        val singerScores = mutableListOf<UserHighScoreModel>()
        var totalScore = 0
        for (entry in singerHighScores) {
            val (songId, songScore) = entry
            singerScores.add(UserHighScoreModel(songId, songScore))
            // The total sums each song's best, so {1: 80, 2: 40} gives 120.
            totalScore += songScore
        }

        val profileModel = profileRepository.getProfileModel()
        profileModel.songHighestScores = singerScores
        profileModel.totalSongHighestScores = totalScore
        profileRepository.updateProfile(profileModel)
    }

    override fun singerHighScore(songId: Int): Int? {
        return singerHighScores[songId]
    }

    override fun startUp() {
        profileRepository.getProfileModel().songHighestScores?.let { scores ->
            for (score in scores) {
                // Entries with a null song id or a null score are skipped.
                singerHighScores[score.songId ?: continue] = score.score ?: continue
            }
        }
    }

    override fun reset() {
        // Only the in-memory map is cleared; the profile keeps its stored scores.
        singerHighScores.clear()
    }
}
