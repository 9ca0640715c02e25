/*
 * Enumerates four kinds of deep link target: playlist, artist, song and game.
 */
package com.briberel.briberel.repositories.models;

public enum DeepLinkType {
    Playlist,
    Artist,
    Song,
    Game
}
