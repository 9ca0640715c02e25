/*
 * Contract for per-song game scores. recordSongScore is a suspending call, and singerHighScore
 * returns a boxed Integer, so it can be null.
 */
package com.briberel.briberel.repositories;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface GameScoresRepository {
    Object recordSongScore(int songId, int score, Continuation<? super Unit> continuation);

    void reset();

    Integer singerHighScore(int songId);

    void startUp();
}
