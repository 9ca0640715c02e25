package com.briberel.briberel.repositories;

import com.briberel.briberel.repositories.models.ArtistModel;
import com.briberel.briberel.repositories.models.MediaModel;
import com.briberel.briberel.repositories.models.PlaylistMediaModel;
import com.briberel.briberel.repositories.models.PlaylistModel;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.SharedFlow;

import java.util.List;

/**
 * Methods ending in Snapshot or Value return the current state at call time, while the Flow
 * methods deliver results asynchronously.
 */
public interface MediaRepository {
    List<PlaylistModel> skPlaylistsSnapshot();
    List<PlaylistModel> userPlaylistsSnapshot();
    List<PlaylistModel> skSongPacksSnapshot();
    List<PlaylistModel> skBlindKaraokeSongPacksSnapshot();
    PlaylistModel skDefaultSongPackValue();
    PlaylistModel skLatestSongPackValue();
    Flow<List<MediaModel>> getMostViewed();
    Flow<List<MediaModel>> getLatestHits();
    Flow<?> getGenres();
    Flow<List<ArtistModel>> getPopularArtist();
    Flow<List<MediaModel>> getRecentlyUploaded();
    Flow<PlaylistModel> addUserPlaylist(PlaylistModel model);
    Flow<PlaylistModel> editUserPlaylist(PlaylistModel model);
    Flow<Object> removeUserPlaylist(PlaylistModel model);
    Flow<PlaylistModel> addSongToPlaylist(PlaylistModel playlist, PlaylistMediaModel mediaModel);
    /**
     * The position argument picks which song to remove from the playlist.
     */
    Flow<PlaylistModel> removeSongFromPlaylist(PlaylistModel playlist, int position);
    List<ArtistModel> artistListSnapshot();
    void reset();
    void startUp();
    /**
     * Emits a playlist after it changes, so observers can refresh without polling the snapshot
     * methods.
     */
    SharedFlow<PlaylistModel> playlistsUpdated();
}
