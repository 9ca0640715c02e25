/*
 * Bundles the repositories and the carousel adapter behind one object, exposing the adapter and
 * analytics repository directly and forwarding playlist and date queries. Download and favourite
 * checks pass only the playlist's name, so two playlists with the same name get the same answer.
 */
package com.briberel.briberel.supporting;

import com.briberel.briberel.repositories.AnalyticsRepository;
import com.briberel.briberel.repositories.DownloadMediaRepository;
import com.briberel.briberel.repositories.FavouritesRepository;
import com.briberel.briberel.repositories.RemoteConfigRepository;
import com.briberel.briberel.ui.home.CarouselCollectionAdapter;
import com.briberel.briberel.viewmodels.mediascreen.PlaylistViewModel;

import java.time.LocalDate;

public final class ComposeHelper {
  private final FavouritesRepository favouritesRepository;
  private final DownloadMediaRepository downloadMediaRepository;
  /**
   * Holds one adapter instance per helper, and every caller of adapter() receives this same
   * object.
   */
  private final CarouselCollectionAdapter carouselCollectionAdapter;
  private final AnalyticsRepository analyticsRepository;
  private final RemoteConfigRepository remoteConfigRepository;
  public static final int $stable = 8;

  public ComposeHelper(FavouritesRepository favouritesRepository, DownloadMediaRepository downloadMediaRepository, CarouselCollectionAdapter carouselCollectionAdapter, AnalyticsRepository analyticsRepository, RemoteConfigRepository remoteConfigRepository) {
    this.favouritesRepository = favouritesRepository;
    this.downloadMediaRepository = downloadMediaRepository;
    this.carouselCollectionAdapter = carouselCollectionAdapter;
    this.analyticsRepository = analyticsRepository;
    this.remoteConfigRepository = remoteConfigRepository;
  }

  public final CarouselCollectionAdapter adapter() {
    return this.carouselCollectionAdapter;
  }

  public final AnalyticsRepository analytics() {
    return this.analyticsRepository;
  }

  /**
   * Keyed by name, as the favourite check below is.
   */
  public final boolean isDownloadedPlaylist(PlaylistViewModel playlist) {
    return this.downloadMediaRepository.isDownloadedPlaylist(playlist.name());
  }

  public final boolean isFavouritePlaylist(PlaylistViewModel playlist) {
    return this.favouritesRepository.isFavouritePlaylist(playlist.name());
  }

  /**
   * Forwards to the remote config repository on each call without caching the date.
   */
  public final LocalDate songRequestAvailableDate() {
    return this.remoteConfigRepository.songRequestAvailableDate();
  }
}
