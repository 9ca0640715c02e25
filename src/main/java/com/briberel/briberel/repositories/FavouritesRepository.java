package com.briberel.briberel.repositories;

import com.briberel.briberel.repositories.models.ArtistModel;
import com.briberel.briberel.repositories.models.MediaModel;
import com.briberel.briberel.repositories.models.PlaylistModel;

import io.c0_2;
import io.e_2;

import java.util.List;

/**
 * Favourite songs, artists and playlists of the user.
 */
public interface FavouritesRepository {
    List<ArtistModel> getArtistSnapshot();

    c0_2 getArtists();

    c0_2 getFavouritePlaylists();

    c0_2 getUserFavourites();

    boolean isFavouriteArtist(String artistId);

    boolean isFavouritePlaylist(String playlistId);

    boolean isFavouriteSong(MediaModel mediaModel);

    void reset();

    void startUp();

    e_2 toggleFavouriteArtist(String artistId);

    e_2 toggleFavouritePlaylist(String playlistId);

    void toggleFavouriteSong(MediaModel mediaModel);

    /**
     * The favourite flag sets the state for every song in the list instead of toggling each one.
     */
    void toggleFavouriteSongs(List<MediaModel> songs, boolean favourite);

    PlaylistModel userFavouritesSnapshot();
}
