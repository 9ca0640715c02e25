/*
 * Dagger factory for SongInfoPopupViewModel with a single provider, for the songs repository. get
 * resolves that provider on each call and passes the result to newInstance, so every call returns
 * a new view model. create builds a new factory each time.
 */
package com.briberel.briberel.viewmodels;

import com.briberel.briberel.repositories.SongsRepository;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class SongInfoPopupViewModel_Factory implements Factory<SongInfoPopupViewModel> {
  private final Provider<SongsRepository> songsRepositoryProvider;

  public SongInfoPopupViewModel_Factory(Provider<SongsRepository> songsRepositoryProvider) {
    this.songsRepositoryProvider = songsRepositoryProvider;
  }

  @Override
  public SongInfoPopupViewModel get() {
    return newInstance(songsRepositoryProvider.get());
  }

  public static SongInfoPopupViewModel_Factory create(
      Provider<SongsRepository> songsRepositoryProvider) {
    return new SongInfoPopupViewModel_Factory(songsRepositoryProvider);
  }

  public static SongInfoPopupViewModel newInstance(SongsRepository songsRepository) {
    return new SongInfoPopupViewModel(songsRepository);
  }
}
