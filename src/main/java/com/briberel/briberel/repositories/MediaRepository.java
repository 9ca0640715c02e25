/*
 * Declares the media catalogue operations. Methods ending in Snapshot or Value return their data
 * directly, while the get and playlist-edit methods deliver results wrapped in State through a
 * Flow. playlistsUpdated exposes a StateFlow, which by its nature always holds a latest State
 * value.
 */
package com.briberel.briberel.repositories;

import com.briberel.briberel.repositories.models.ArtistModel;
import com.briberel.briberel.repositories.models.MediaModel;
import com.briberel.briberel.repositories.models.PlaylistMediaModel;
import com.briberel.briberel.repositories.models.PlaylistModel;
import com.briberel.briberel.repositories.models.PopularArtistResultModel;
import com.briberel.briberel.repositories.models.SongStatsModel;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;

import java.util.List;

public interface MediaRepository {
    List<PlaylistModel> skPlaylistsSnapshot();
    List<PlaylistModel> userPlaylistsSnapshot();
    List<PlaylistModel> skSongPacksSnapshot();
    List<PlaylistModel> skBlindKaraokeSongPacksSnapshot();
    PlaylistModel skDefaultSongPackValue();
    PlaylistModel skLatestSongPackValue();
    Flow<State<List<SongStatsModel>>> getMostViewed();
    Flow<State<List<SongStatsModel>>> getLatestHits();
    Flow<State<List<PlaylistModel>>> getGenres();
    Flow<State<List<PopularArtistResultModel>>> getPopularArtist();
    Flow<State<List<SongStatsModel>>> getRecentlyUploaded();
    /**
     * The four playlist edits each return a Flow whose State carries a PlaylistModel, so callers
     * collect that Flow to observe the outcome.
     */
    Flow<State<PlaylistModel>> addUserPlaylist(PlaylistModel model);
    Flow<State<PlaylistModel>> editUserPlaylist(PlaylistModel model);
    Flow<State<PlaylistModel>> removeUserPlaylist(PlaylistModel model);
    Flow<State<PlaylistModel>> addSongToPlaylist(PlaylistModel playlist, PlaylistMediaModel mediaModel);
    /**
     * The song with this id is removed from the playlist.
     */
    Flow<State<PlaylistModel>> removeSongFromPlaylist(PlaylistModel playlist, int songId);
    List<ArtistModel> artistListSnapshot();
    /**
     * reset and startUp take and return nothing, so their effect can show only through the
     * snapshots and flows declared here.
     */
    void reset();
    void startUp();
    StateFlow<State<String>> playlistsUpdated();
}
