/*
 * Holds one record of a song being played: its id, name and artist, seconds and percentage played,
 * an offline flag and a file type. The constructor sets every field, and each field can later be
 * replaced through its setter.
 */
package com.briberel.briberel.repositories;

import com.briberel.briberel.repositories.models.SongFileType;

public final class SongPlayedInfo {
    private String songId;

    private String songName;

    private String artist;
    /**
     * Plain ints with no range checks: nothing here ties percentagePlayed to secondsPlayed or
     * keeps it within 0 to 100.
     */
    private int secondsPlayed;
    private int percentagePlayed;
    private boolean offline;
    private SongFileType songType;

    /**
     * Stores every argument as given, nulls included, without validation.
     */
    public SongPlayedInfo(String songId, String songName, String artist, int secondsPlayed, int percentagePlayed, boolean offline, SongFileType songType) {
        this.songId = songId;
        this.songName = songName;
        this.artist = artist;
        this.secondsPlayed = secondsPlayed;
        this.percentagePlayed = percentagePlayed;
        this.offline = offline;
        this.songType = songType;
    }

    public final String getSongId() {
        return songId;
    }

    public final String getSongName() {
        return songName;
    }

    public final String getArtist() {
        return artist;
    }

    public final int getSecondsPlayed() {
        return secondsPlayed;
    }

    public final int getPercentagePlayed() {
        return percentagePlayed;
    }

    public final boolean getOffline() {
        return offline;
    }

    public final SongFileType getSongType() {
        return songType;
    }

    /**
     * The setters change the object in place, so every holder of the same instance sees the new
     * value.
     */
    public final void setSongId(String songId) {
        this.songId = songId;
    }

    public final void setSongName(String songName) {
        this.songName = songName;
    }

    public final void setArtist(String artist) {
        this.artist = artist;
    }

    public final void setSecondsPlayed(int secondsPlayed) {
        this.secondsPlayed = secondsPlayed;
    }

    public final void setPercentagePlayed(int percentagePlayed) {
        this.percentagePlayed = percentagePlayed;
    }

    public final void setOffline(boolean offline) {
        this.offline = offline;
    }

    public final void setSongType(SongFileType songType) {
        this.songType = songType;
    }
}
