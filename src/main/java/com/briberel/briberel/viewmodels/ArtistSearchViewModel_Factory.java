/*
 * Builds ArtistSearchViewModel instances from providers of the search, media, analytics and
 * favourites repositories. The constructor only stores the providers. get resolves one value from
 * each and passes the four, in that order, to newInstance, which calls the view model constructor,
 * so each get yields a new view model.
 */
package com.briberel.briberel.viewmodels;

import com.briberel.briberel.repositories.AnalyticsRepository;
import com.briberel.briberel.repositories.FavouritesRepository;
import com.briberel.briberel.repositories.MediaRepository;
import com.briberel.briberel.repositories.SearchRepository;

import javax.inject.Provider;
import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ArtistSearchViewModel_Factory implements Factory<ArtistSearchViewModel> {
  private final Provider<SearchRepository> searchRepositoryProvider;

  private final Provider<MediaRepository> mediaRepositoryProvider;

  private final Provider<AnalyticsRepository> analyticsRepositoryProvider;

  private final Provider<FavouritesRepository> favouritesRepositoryProvider;

  public ArtistSearchViewModel_Factory(Provider<SearchRepository> searchRepositoryProvider,
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<AnalyticsRepository> analyticsRepositoryProvider,
      Provider<FavouritesRepository> favouritesRepositoryProvider) {
    this.searchRepositoryProvider = searchRepositoryProvider;
    this.mediaRepositoryProvider = mediaRepositoryProvider;
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
    this.favouritesRepositoryProvider = favouritesRepositoryProvider;
  }

  @Override
  public ArtistSearchViewModel get() {
    // Providers are called left to right. A provider that throws stops construction before the
    // view model exists. Whether repositories are shared across view models depends on the
    // providers' scopes.
    return newInstance(searchRepositoryProvider.get(), mediaRepositoryProvider.get(), analyticsRepositoryProvider.get(), favouritesRepositoryProvider.get());
  }

  public static ArtistSearchViewModel_Factory create(
      Provider<SearchRepository> searchRepositoryProvider,
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<AnalyticsRepository> analyticsRepositoryProvider,
      Provider<FavouritesRepository> favouritesRepositoryProvider) {
    return new ArtistSearchViewModel_Factory(searchRepositoryProvider, mediaRepositoryProvider, analyticsRepositoryProvider, favouritesRepositoryProvider);
  }

  public static ArtistSearchViewModel newInstance(SearchRepository searchRepository,
      MediaRepository mediaRepository, AnalyticsRepository analyticsRepository,
      FavouritesRepository favouritesRepository) {
    // The argument order must match the view model constructor. A signature change there must be
    // mirrored here, in get and in create.
    return new ArtistSearchViewModel(searchRepository, mediaRepository, analyticsRepository, favouritesRepository);
  }
}
