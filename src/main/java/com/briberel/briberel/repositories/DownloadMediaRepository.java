/*
 * Contract for the user's offline downloads of songs, artists, playlists and favourites. Download
 * data is published through a MutableSharedFlow of State values and can also be read once through
 * userDownloadsSnapshot. The is-methods query single items, the toggle methods switch downloads,
 * and startUp and reset are lifecycle hooks.
 */
package com.briberel.briberel.repositories;

import com.briberel.briberel.repositories.models.DownloadsModel;
import com.briberel.briberel.repositories.models.MediaModel;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableSharedFlow;

import java.util.List;

public interface DownloadMediaRepository {
    MutableSharedFlow<State<DownloadsModel>> getUserDownloads();

    boolean isDownloadedArtist(String artistId);

    boolean isDownloadedPlaylist(String playlistId);

    boolean isDownloadedSong(MediaModel mediaModel);

    boolean isFavouritesDownloaded();

    void reset();

    void startUp();

    void toggleDownloadSong(MediaModel mediaModel);

    void toggleDownloadSongs(List<MediaModel> songs, boolean download);

    Flow<State<DownloadsModel>> toggleDownloadingArtist(String artistId);

    Flow<State<DownloadsModel>> toggleDownloadingPlaylist(String playlistId);

    void toggleFavouritesDownloaded();

    DownloadsModel userDownloadsSnapshot();
}
