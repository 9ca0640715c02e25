/*
 * Enum of six layout styles that a media section can be drawn with.
 */
package com.briberel.briberel.repositories.models;

public enum MediaSectionStyle {
    SongGrid,
    Stickers,
    ThumbnailCarousel,
    Discs,
    StatsPlaylistsButtons,
    Carousel
}
