/*
 * Holds match data for a search hit's artist and title, either of which may be null.
 */
package com.briberel.briberel.repositories.models

data class SongHighlightResults(
    var Asset_Primary_Artist: MatchModel?,
    var Asset_Title: MatchModel?
)
