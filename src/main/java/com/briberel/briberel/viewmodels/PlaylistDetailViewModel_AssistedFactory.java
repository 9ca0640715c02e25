/*
 * Builds PlaylistDetailViewModel instances for Hilt's view model support. Five injected providers
 * are held unresolved and are only read when create is called, then passed straight into the view
 * model constructor.
 */
package com.briberel.briberel.viewmodels;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.briberel.briberel.commands.MenuFactory;
import com.briberel.briberel.repositories.ConfigRepository;
import com.briberel.briberel.repositories.IconRepository;
import com.briberel.briberel.repositories.MediaRepository;
import com.briberel.briberel.repositories.RecentSearchHistoryRepository;

import javax.inject.Inject;
import javax.inject.Provider;

public final class PlaylistDetailViewModel_AssistedFactory implements ViewModelAssistedFactory<PlaylistDetailViewModel> {
  private final Provider<MediaRepository> mediaRepository;

  private final Provider<ConfigRepository> configRepository;

  private final Provider<MenuFactory> menuFactory;

  private final Provider<RecentSearchHistoryRepository> recentSearchHistoryRepository;

  private final Provider<IconRepository> iconRepository;

  /**
   * The constructor is package-private, so it is reached through
   * PlaylistDetailViewModel_AssistedFactory_Factory in this package; it only stores the five
   * providers.
   */
  @Inject
  PlaylistDetailViewModel_AssistedFactory(Provider<MediaRepository> mediaRepository,
      Provider<ConfigRepository> configRepository, Provider<MenuFactory> menuFactory,
      Provider<RecentSearchHistoryRepository> recentSearchHistoryRepository,
      Provider<IconRepository> iconRepository) {
    this.mediaRepository = mediaRepository;
    this.configRepository = configRepository;
    this.menuFactory = menuFactory;
    this.recentSearchHistoryRepository = recentSearchHistoryRepository;
    this.iconRepository = iconRepository;
  }

  /**
   * Resolves all five providers on each call, so whether two view models share a repository
   * depends on how it is scoped in the graph. The argument order must match the
   * PlaylistDetailViewModel constructor.
   */
  @Override
  public PlaylistDetailViewModel create(SavedStateHandle handle) {
    return new PlaylistDetailViewModel(mediaRepository.get(), configRepository.get(), menuFactory.get(), recentSearchHistoryRepository.get(), iconRepository.get());
  }
}
