/*
 * Enum of six media data kinds, from single playlists and artists to multiple or custom.
 */
package com.briberel.briberel.repositories.models;

public enum MediaDataType {
    Playlist,
    GenrePlaylist,
    Artist,
    Song,
    Multiple,
    Custom
}
