/*
 * Supplies PlaylistDetailViewModel_AssistedFactory objects to the Dagger graph by storing five
 * providers and forwarding them, unresolved, to a new assisted factory on each get(). The static
 * create builds this supplier, and newInstance builds the assisted factory; get() goes through
 * newInstance.
 */
package com.briberel.briberel.viewmodels;

import com.briberel.briberel.commands.MenuFactory;
import com.briberel.briberel.repositories.ConfigRepository;
import com.briberel.briberel.repositories.IconRepository;
import com.briberel.briberel.repositories.MediaRepository;
import com.briberel.briberel.repositories.RecentSearchHistoryRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlaylistDetailViewModel_AssistedFactory_Factory implements Factory<PlaylistDetailViewModel_AssistedFactory> {
  private final Provider<MediaRepository> mediaRepositoryProvider;

  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<MenuFactory> menuFactoryProvider;

  private final Provider<RecentSearchHistoryRepository> recentSearchHistoryRepositoryProvider;

  private final Provider<IconRepository> iconRepositoryProvider;

  public PlaylistDetailViewModel_AssistedFactory_Factory(
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<MenuFactory> menuFactoryProvider,
      Provider<RecentSearchHistoryRepository> recentSearchHistoryRepositoryProvider,
      Provider<IconRepository> iconRepositoryProvider) {
    this.mediaRepositoryProvider = mediaRepositoryProvider;
    this.configRepositoryProvider = configRepositoryProvider;
    this.menuFactoryProvider = menuFactoryProvider;
    this.recentSearchHistoryRepositoryProvider = recentSearchHistoryRepositoryProvider;
    this.iconRepositoryProvider = iconRepositoryProvider;
  }

  /**
   * Returns a new assisted factory on each call and caches nothing here.
   */
  @Override
  public PlaylistDetailViewModel_AssistedFactory get() {
    return newInstance(mediaRepositoryProvider, configRepositoryProvider, menuFactoryProvider, recentSearchHistoryRepositoryProvider, iconRepositoryProvider);
  }

  /**
   * Static counterpart of the constructor; it only stores the providers.
   */
  public static PlaylistDetailViewModel_AssistedFactory_Factory create(
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<MenuFactory> menuFactoryProvider,
      Provider<RecentSearchHistoryRepository> recentSearchHistoryRepositoryProvider,
      Provider<IconRepository> iconRepositoryProvider) {
    return new PlaylistDetailViewModel_AssistedFactory_Factory(mediaRepositoryProvider, configRepositoryProvider, menuFactoryProvider, recentSearchHistoryRepositoryProvider, iconRepositoryProvider);
  }

  public static PlaylistDetailViewModel_AssistedFactory newInstance(
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<MenuFactory> menuFactoryProvider,
      Provider<RecentSearchHistoryRepository> recentSearchHistoryRepositoryProvider,
      Provider<IconRepository> iconRepositoryProvider) {
    return new PlaylistDetailViewModel_AssistedFactory(mediaRepositoryProvider, configRepositoryProvider, menuFactoryProvider, recentSearchHistoryRepositoryProvider, iconRepositoryProvider);
  }
}
