package com.briberel.briberel.repositories;

import com.briberel.briberel.repositories.models.DownloadsModel;
import com.briberel.briberel.repositories.models.MediaModel;

import io.b0_2;
import io.e_2;

import java.util.List;

/**
 * Tracks which songs, artists and playlists the user has downloaded.
 */
public interface DownloadMediaRepository {
    b0_2 getUserDownloads();

    boolean isDownloadedArtist(String artistId);

    boolean isDownloadedPlaylist(String playlistId);

    boolean isDownloadedSong(MediaModel mediaModel);

    boolean isFavouritesDownloaded();

    void reset();

    /**
     * Pair startUp with reset.
     */
    void startUp();

    void toggleDownloadSong(MediaModel mediaModel);

    /**
     * The download flag sets the state for every song in the list instead of toggling each one.
     */
    void toggleDownloadSongs(List<MediaModel> songs, boolean download);

    e_2 toggleDownloadingArtist(String artistId);

    e_2 toggleDownloadingPlaylist(String playlistId);

    void toggleFavouritesDownloaded();

    DownloadsModel userDownloadsSnapshot();
}
