/*
 * Builds SongbookArtistsViewModel instances from two providers captured at injection time. Each
 * create call asks both providers again, so the repositories are fetched when a view model is
 * made, not when this factory is built. The SavedStateHandle is accepted but not passed on.
 */
package com.briberel.briberel.viewmodels;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.briberel.briberel.repositories.IconRepository;
import com.briberel.briberel.repositories.MediaRepository;

import javax.inject.Inject;
import javax.inject.Provider;

public final class SongbookArtistsViewModel_AssistedFactory implements ViewModelAssistedFactory<SongbookArtistsViewModel> {
  private final Provider<MediaRepository> mediaRepository;

  private final Provider<IconRepository> iconRepository;

  @Inject
  SongbookArtistsViewModel_AssistedFactory(Provider<MediaRepository> mediaRepository,
      Provider<IconRepository> iconRepository) {
    this.mediaRepository = mediaRepository;
    this.iconRepository = iconRepository;
  }

  @Override
  public SongbookArtistsViewModel create(SavedStateHandle handle) {
    return new SongbookArtistsViewModel(mediaRepository.get(), iconRepository.get());
  }
}
