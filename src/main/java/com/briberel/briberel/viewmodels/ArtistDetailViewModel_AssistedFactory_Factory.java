/*
 * Creates ArtistDetailViewModel_AssistedFactory objects from four providers captured once, either
 * through the public constructor or the static create. get hands the providers themselves, not
 * values taken from them, to newInstance. Because of that, no repository is resolved while the
 * assisted factory is being built; that waits until its create method builds a view model. Every
 * get call returns a new assisted factory that shares the same four providers. newInstance is
 * static, so the same construction is available without a factory instance.
 */
package com.briberel.briberel.viewmodels;

import com.briberel.briberel.commands.MenuFactory;
import com.briberel.briberel.repositories.IconRepository;
import com.briberel.briberel.repositories.MediaRepository;
import com.briberel.briberel.repositories.SearchRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ArtistDetailViewModel_AssistedFactory_Factory implements Factory<ArtistDetailViewModel_AssistedFactory> {
  /**
   * The providers are kept for the lifetime of this factory and passed unchanged to every assisted
   * factory it makes.
   */
  private final Provider<SearchRepository> searchRepositoryProvider;

  private final Provider<IconRepository> iconRepositoryProvider;

  private final Provider<MediaRepository> mediaRepositoryProvider;

  private final Provider<MenuFactory> menuFactoryProvider;

  public ArtistDetailViewModel_AssistedFactory_Factory(
      Provider<SearchRepository> searchRepositoryProvider,
      Provider<IconRepository> iconRepositoryProvider,
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<MenuFactory> menuFactoryProvider) {
    this.searchRepositoryProvider = searchRepositoryProvider;
    this.iconRepositoryProvider = iconRepositoryProvider;
    this.mediaRepositoryProvider = mediaRepositoryProvider;
    this.menuFactoryProvider = menuFactoryProvider;
  }

  @Override
  public ArtistDetailViewModel_AssistedFactory get() {
    // The providers are passed through unresolved, so lookup is deferred to view model creation.
    return newInstance(searchRepositoryProvider, iconRepositoryProvider, mediaRepositoryProvider, menuFactoryProvider);
  }

  public static ArtistDetailViewModel_AssistedFactory_Factory create(
      Provider<SearchRepository> searchRepositoryProvider,
      Provider<IconRepository> iconRepositoryProvider,
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<MenuFactory> menuFactoryProvider) {
    return new ArtistDetailViewModel_AssistedFactory_Factory(searchRepositoryProvider, iconRepositoryProvider, mediaRepositoryProvider, menuFactoryProvider);
  }

  public static ArtistDetailViewModel_AssistedFactory newInstance(
      Provider<SearchRepository> searchRepositoryProvider,
      Provider<IconRepository> iconRepositoryProvider,
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<MenuFactory> menuFactoryProvider) {
    // Parameter order must match the assisted factory's constructor. Swapping two providers of
    // different types would not compile.
    return new ArtistDetailViewModel_AssistedFactory(searchRepositoryProvider, iconRepositoryProvider, mediaRepositoryProvider, menuFactoryProvider);
  }
}
