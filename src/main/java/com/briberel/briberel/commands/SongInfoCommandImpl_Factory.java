/*
 * Creates SongInfoCommandImpl objects from a single SongsRepository provider, asking it again on
 * each get call and passing the result to the constructor through newInstance.
 */
package com.briberel.briberel.commands;

import com.briberel.briberel.repositories.SongsRepository;

import javax.inject.Provider;

public final class SongInfoCommandImpl_Factory implements Provider<SongInfoCommandImpl> {
  private final Provider<SongsRepository> songsRepositoryProvider;

  public SongInfoCommandImpl_Factory(Provider<SongsRepository> songsRepositoryProvider) {
    this.songsRepositoryProvider = songsRepositoryProvider;
  }

  @Override
  public SongInfoCommandImpl get() {
    return newInstance(songsRepositoryProvider.get());
  }

  public static SongInfoCommandImpl_Factory create(Provider<SongsRepository> songsRepositoryProvider) {
    return new SongInfoCommandImpl_Factory(songsRepositoryProvider);
  }

  /**
   * Static path for a caller that already holds a SongsRepository and needs no provider.
   */
  public static SongInfoCommandImpl newInstance(SongsRepository songsRepository) {
    return new SongInfoCommandImpl(songsRepository);
  }
}
