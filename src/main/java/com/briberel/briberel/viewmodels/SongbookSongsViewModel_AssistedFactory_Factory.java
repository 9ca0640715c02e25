/*
 * Gives out SongbookSongsViewModel_AssistedFactory objects through Dagger's Factory interface,
 * storing the media repository and menu factory providers and passing them through without calling
 * them.
 */
package com.briberel.briberel.viewmodels;

import com.briberel.briberel.commands.MenuFactory;
import com.briberel.briberel.repositories.MediaRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SongbookSongsViewModel_AssistedFactory_Factory implements Factory<SongbookSongsViewModel_AssistedFactory> {
  private final Provider<MediaRepository> mediaRepositoryProvider;

  private final Provider<MenuFactory> menuFactoryProvider;

  public SongbookSongsViewModel_AssistedFactory_Factory(
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<MenuFactory> menuFactoryProvider) {
    this.mediaRepositoryProvider = mediaRepositoryProvider;
    this.menuFactoryProvider = menuFactoryProvider;
  }

  /**
   * Each call builds a new assisted factory, and the result is not cached.
   */
  @Override
  public SongbookSongsViewModel_AssistedFactory get() {
    return newInstance(mediaRepositoryProvider, menuFactoryProvider);
  }

  /**
   * Does the same as the constructor, taking the media provider first and the menu factory
   * provider second.
   */
  public static SongbookSongsViewModel_AssistedFactory_Factory create(
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<MenuFactory> menuFactoryProvider) {
    return new SongbookSongsViewModel_AssistedFactory_Factory(mediaRepositoryProvider, menuFactoryProvider);
  }

  /**
   * Arguments are positional, but the two provider types differ, so swapping them would not
   * compile.
   */
  public static SongbookSongsViewModel_AssistedFactory newInstance(
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<MenuFactory> menuFactoryProvider) {
    return new SongbookSongsViewModel_AssistedFactory(mediaRepositoryProvider, menuFactoryProvider);
  }
}
