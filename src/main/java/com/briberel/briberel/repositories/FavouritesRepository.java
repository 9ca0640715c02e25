/*
 * Contract for the user's favourite songs, artists and playlists. Artists, favourite playlists (as
 * strings) and favourite songs are published as StateFlows of State values. Snapshot getters give
 * a one-off read, the toggle methods add or remove favourites, and the artist and playlist toggles
 * return a Flow of State. startUp and reset are lifecycle hooks.
 */
package com.briberel.briberel.repositories;

import com.briberel.briberel.repositories.models.ArtistModel;
import com.briberel.briberel.repositories.models.MediaModel;
import com.briberel.briberel.repositories.models.PlaylistModel;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;

import java.util.List;

public interface FavouritesRepository {
    List<ArtistModel> getArtistSnapshot();

    StateFlow<State<List<ArtistModel>>> getArtists();

    StateFlow<State<List<String>>> getFavouritePlaylists();

    StateFlow<State<List<MediaModel>>> getUserFavourites();

    boolean isFavouriteArtist(String artistId);

    boolean isFavouritePlaylist(String playlistId);

    boolean isFavouriteSong(MediaModel mediaModel);

    void reset();

    void startUp();

    Flow<State<Object>> toggleFavouriteArtist(String artistId);

    Flow<State<Object>> toggleFavouritePlaylist(String playlistId);

    void toggleFavouriteSong(MediaModel mediaModel);

    void toggleFavouriteSongs(List<MediaModel> songs, boolean favourite);

    PlaylistModel userFavouritesSnapshot();
}
