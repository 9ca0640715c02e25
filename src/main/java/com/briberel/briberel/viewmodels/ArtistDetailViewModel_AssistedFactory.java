/*
 * Builds ArtistDetailViewModel instances on request. It holds a Provider for each of the view
 * model's four dependencies rather than the dependencies themselves. No repository is fetched
 * until create runs, and each create call asks every provider again.
 */
package com.briberel.briberel.viewmodels;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.briberel.briberel.commands.MenuFactory;
import com.briberel.briberel.repositories.IconRepository;
import com.briberel.briberel.repositories.MediaRepository;
import com.briberel.briberel.repositories.SearchRepository;

import javax.inject.Inject;
import javax.inject.Provider;

public final class ArtistDetailViewModel_AssistedFactory implements ViewModelAssistedFactory<ArtistDetailViewModel> {
  private final Provider<SearchRepository> searchRepository;

  private final Provider<IconRepository> iconRepository;

  private final Provider<MediaRepository> mediaRepository;

  private final Provider<MenuFactory> menuFactory;

  /**
   * The constructor is package-private and marked with Inject, so the dependency framework
   * constructs this factory and supplies the four providers.
   */
  @Inject
  ArtistDetailViewModel_AssistedFactory(Provider<SearchRepository> searchRepository,
      Provider<IconRepository> iconRepository, Provider<MediaRepository> mediaRepository,
      Provider<MenuFactory> menuFactory) {
    this.searchRepository = searchRepository;
    this.iconRepository = iconRepository;
    this.mediaRepository = mediaRepository;
    this.menuFactory = menuFactory;
  }

  @Override
  public ArtistDetailViewModel create(SavedStateHandle state) {
    // Arguments must follow the view model constructor's order: search, icon, media, menu. Whether
    // repeated calls share a repository depends on how each type is scoped.
    return new ArtistDetailViewModel(searchRepository.get(), iconRepository.get(), mediaRepository.get(), menuFactory.get());
  }
}
