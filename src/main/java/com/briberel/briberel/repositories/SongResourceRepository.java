/*
 * Declares song resources: a string getter and setter pair, and getSongAssets, which returns
 * nothing and reports its result through the callback.
 */
package com.briberel.briberel.repositories;

import com.briberel.briberel.supporting.MediaFileType;
import com.briberel.briberel.viewmodels.mediascreen.SongViewModel;

public interface SongResourceRepository {
    String getElfJson();
    void setElfJson(String value);
    void getSongAssets(SongViewModel songViewModel, MediaFileType mediaFileType, SongResourceResponse callback);
}
