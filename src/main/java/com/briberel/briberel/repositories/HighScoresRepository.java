/*
 * Contract for scores and rankings. Overall and per-song leaderboards, narrowed by region and
 * country, are delivered as Flows of State, and top songs as a map from string key to
 * SongInfoModel. It also offers a suspending play counter and a non-suspending recordSongScore.
 */
package com.briberel.briberel.repositories;

import com.briberel.briberel.repositories.models.LeaderboardModel;
import com.briberel.briberel.repositories.models.SongInfoModel;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlinx.coroutines.flow.Flow;

import kotlin.coroutines.Continuation;

public interface HighScoresRepository {
    Flow<State<List<LeaderboardModel>>> getLeaderboard(String region, String country);

    Flow<State<List<LeaderboardModel>>> getSongLeaderboard(int songId, String region, String country);

    Flow<State<Map<String, SongInfoModel>>> getTopSongs();

    Object incrementGamePlayedCount(int songId, Continuation<? super Unit> continuation);

    void recordSongScore(int songId, int score);
}
