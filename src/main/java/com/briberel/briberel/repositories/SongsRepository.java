/*
 * A contract for song information looked up by numeric id, returned directly or as a flow of State
 * values, plus a map of all songs keyed by string.
 */
package com.briberel.briberel.repositories;

import com.briberel.briberel.repositories.models.SongInfoModel;

import kotlinx.coroutines.flow.Flow;

import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface SongsRepository {
  SongInfoModel getSongIdInfo(int songId);

  Flow<State<SongInfoModel>> getSongInfo(int songId);

  Map<String, SongInfoModel> getSongs();

  Object startUp(Continuation<? super Unit> continuation);
}
