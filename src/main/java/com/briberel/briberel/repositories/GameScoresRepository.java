package com.briberel.briberel.repositories;

import ln.f_2;

/**
 * Stores per-song scores and looks up the singer's best score.
 */
public interface GameScoresRepository {
    Object recordSongScore(int songId, int score, f_2 continuation);

    void reset();

    /**
     * Null means no score has been recorded for that song.
     */
    Integer singerHighScore(int songId);

    void startUp();
}
