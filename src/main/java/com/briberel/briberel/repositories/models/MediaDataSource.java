/*
 * Two-value enum that tells a user-playlists source from a user-artists source.
 */
package com.briberel.briberel.repositories.models;

public enum MediaDataSource {
    UserPlaylists,
    UserArtists
}
