/*
 * Hands out SongbookArtistsViewModel_AssistedFactory objects through Dagger's Factory interface,
 * holding the media and icon repository providers and passing them through on each get.
 */
package com.briberel.briberel.viewmodels;

import com.briberel.briberel.repositories.IconRepository;
import com.briberel.briberel.repositories.MediaRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SongbookArtistsViewModel_AssistedFactory_Factory implements Factory<SongbookArtistsViewModel_AssistedFactory> {
  private final Provider<MediaRepository> mediaRepositoryProvider;

  private final Provider<IconRepository> iconRepositoryProvider;

  public SongbookArtistsViewModel_AssistedFactory_Factory(
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<IconRepository> iconRepositoryProvider) {
    this.mediaRepositoryProvider = mediaRepositoryProvider;
    this.iconRepositoryProvider = iconRepositoryProvider;
  }

  /**
   * Builds a new assisted factory on each call from the stored providers without calling either of
   * them, so no repository is resolved here.
   */
  @Override
  public SongbookArtistsViewModel_AssistedFactory get() {
    return newInstance(mediaRepositoryProvider, iconRepositoryProvider);
  }

  /**
   * Does the same as the constructor, taking the media provider first and the icon provider
   * second.
   */
  public static SongbookArtistsViewModel_AssistedFactory_Factory create(
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<IconRepository> iconRepositoryProvider) {
    return new SongbookArtistsViewModel_AssistedFactory_Factory(mediaRepositoryProvider, iconRepositoryProvider);
  }

  /**
   * Arguments are positional and must follow the order of the assisted factory constructor, media
   * then icon.
   */
  public static SongbookArtistsViewModel_AssistedFactory newInstance(
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<IconRepository> iconRepositoryProvider) {
    return new SongbookArtistsViewModel_AssistedFactory(mediaRepositoryProvider, iconRepositoryProvider);
  }
}
