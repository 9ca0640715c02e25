/*
 * Mutable holder for a song's artist name, title and writers text. The constructor and every
 * setter run Kotlin's null check before assigning, so a null argument throws instead of being
 * stored and the getters never return null.
 */
package com.briberel.briberel.viewmodels;

import kotlin.jvm.internal.Intrinsics;

public final class SongInfoViewModel {
    private String artistName;
    private String songTitle;
    private String writers;
    public static final int $stable = 8;

    /**
     * Only null is rejected. Empty or blank strings pass the checks unchanged.
     */
    public SongInfoViewModel(String artistName, String songTitle, String writers) {
        Intrinsics.checkNotNullParameter(artistName, "artistName");
        Intrinsics.checkNotNullParameter(songTitle, "songTitle");
        Intrinsics.checkNotNullParameter(writers, "writers");
        this.artistName = artistName;
        this.songTitle = songTitle;
        this.writers = writers;
    }

    public final String getArtistName() {
        return this.artistName;
    }

    public final String getSongTitle() {
        return this.songTitle;
    }

    public final String getWriters() {
        return this.writers;
    }

    /**
     * On failure the check reports the argument as "<set-?>", not as the property name.
     */
    public final void setArtistName(String artistName) {
        Intrinsics.checkNotNullParameter(artistName, "<set-?>");
        this.artistName = artistName;
    }

    public final void setSongTitle(String songTitle) {
        Intrinsics.checkNotNullParameter(songTitle, "<set-?>");
        this.songTitle = songTitle;
    }

    public final void setWriters(String writers) {
        Intrinsics.checkNotNullParameter(writers, "<set-?>");
        this.writers = writers;
    }
}
