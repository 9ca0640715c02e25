package com.briberel.briberel.repositories;

import io.e_2;

import ln.f_2;

/**
 * Leaderboard queries; region and country narrow the results.
 */
public interface HighScoresRepository {
    e_2 getLeaderboard(String region, String country);

    e_2 getSongLeaderboard(int songId, String region, String country);

    e_2 getTopSongs();

    Object incrementGamePlayedCount(int songId, f_2 continuation);

    void recordSongScore(int songId, int score);
}
