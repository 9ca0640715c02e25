/*
 * Declares song download control. start begins the manager, toggle methods act on one song, a list
 * or the favourites, and state queries report status per song, per list, per playlist or per
 * artist.
 */
package com.briberel.briberel.repositories;

import com.briberel.briberel.repositories.models.MediaModel;

import java.util.List;

public interface SongDownloadManagerRepository {

    /**
     * To start the download manager
     */
    void start();

    void toggleDownloadedSong(MediaModel mediaModel);

    /**
     * Takes an explicit download flag along with the list, unlike the single-song toggle.
     */
    void toggleDownloadedSongs(List<MediaModel> mediaList, boolean download);

    /**
     * Status of the current download.
     */
    boolean isDownloading();

    int remainingDownloads();

    DownloadState downloadingState(MediaModel model);
    DownloadState downloadingState(List<MediaModel> mediaList);
    ButtonDownloadState playlistDownloadState(String playlistId, List<MediaModel> mediaList);
    ButtonDownloadState artistDownloadState(String artistId, List<MediaModel> mediaModel);
    void toggleDownloadFavouriteSongs(List<MediaModel> favouriteSongs);
}
