/*
 * Creates SongbookSongsViewModel instances. Each create call resolves the media repository and
 * menu factory providers anew and passes the results to the view model's constructor.
 */
package com.briberel.briberel.viewmodels;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.briberel.briberel.commands.MenuFactory;
import com.briberel.briberel.repositories.MediaRepository;

import javax.inject.Inject;
import javax.inject.Provider;

public final class SongbookSongsViewModel_AssistedFactory implements ViewModelAssistedFactory<SongbookSongsViewModel> {
  private final Provider<MediaRepository> mediaRepository;

  private final Provider<MenuFactory> menuFactory;

  @Inject
  SongbookSongsViewModel_AssistedFactory(Provider<MediaRepository> mediaRepository,
      Provider<MenuFactory> menuFactory) {
    this.mediaRepository = mediaRepository;
    this.menuFactory = menuFactory;
  }

  /**
   * The SavedStateHandle argument is ignored, and only the two provider results reach the view
   * model.
   */
  @Override
  public SongbookSongsViewModel create(SavedStateHandle handle) {
    return new SongbookSongsViewModel(mediaRepository.get(), menuFactory.get());
  }
}
