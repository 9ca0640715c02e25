/*
 * Lists the categories a search can be filtered by.
 */
package com.briberel.briberel.viewmodels;

public enum SearchFilterType {
    Top,

    Artists,

    Playlists,

    Songs,

    PopularArtist
}
