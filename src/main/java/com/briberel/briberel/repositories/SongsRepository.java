package com.briberel.briberel.repositories;

import com.briberel.briberel.repositories.models.SongInfoModel;

import io.e_2;

import java.util.Map;

import ln.f_2;

public interface SongsRepository {
  /**
   * Looks up one song's info synchronously by its numeric id.
   */
  SongInfoModel getSongIdInfo(int songId);

  e_2 getSongInfo(int songId);

  Map<String, SongInfoModel> getSongs();

  /**
   * Suspending start-up step; the continuation argument carries the caller's coroutine.
   */
  Object startUp(f_2 continuation);
}
