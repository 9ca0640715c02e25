/*
 * Enumerates image buckets, each paired with a key string returned by getKey.
 */
package com.briberel.briberel.repositories;

public enum IconBucket {
    GenresImage("sk-genres"),
    ProfileIcons("sk-profile-icons-3"),
    PlaylistImage("sk-playlist-images"),
    UserPlaylistImage("sk-user-playlist-images"),
    ArtistImages("sk-artist-images"),
    NotificationImages("sk-pns-images"),
    None("");
    
    private final String key;

    private IconBucket(String key) {
        this.key = key;
    }

    public final String getKey() {
        return this.key;
    }
}
