/*
 * Names the orders a list can be sorted by.
 */
package com.briberel.briberel.viewmodels;

public enum SortFilter {
    DateAdded,
    SongTitle,
    ArtistName,
    PlaylistName,
}
