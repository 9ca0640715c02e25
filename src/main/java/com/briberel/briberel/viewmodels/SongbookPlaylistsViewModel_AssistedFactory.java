/*
 * Creates SongbookPlaylistsViewModel objects from four injected providers: media, subscription,
 * add-to-playlist command and icon. The providers are kept unresolved, and every create call
 * resolves all four again before it builds the view model.
 */
package com.briberel.briberel.viewmodels;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.briberel.briberel.commands.AddToPlaylistCommand;
import com.briberel.briberel.repositories.IconRepository;
import com.briberel.briberel.repositories.MediaRepository;
import com.briberel.briberel.repositories.SubscriptionRepository;

import javax.inject.Inject;
import javax.inject.Provider;

public final class SongbookPlaylistsViewModel_AssistedFactory implements ViewModelAssistedFactory<SongbookPlaylistsViewModel> {
  private final Provider<MediaRepository> mediaRepository;

  private final Provider<SubscriptionRepository> subscriptionRepository;

  /**
   * The command is held as a provider like the repositories, so it is resolved on each create call
   * rather than once here.
   */
  private final Provider<AddToPlaylistCommand> addToPlaylistCommand;

  private final Provider<IconRepository> iconRepository;

  @Inject
  SongbookPlaylistsViewModel_AssistedFactory(Provider<MediaRepository> mediaRepository,
      Provider<SubscriptionRepository> subscriptionRepository,
      Provider<AddToPlaylistCommand> addToPlaylistCommand,
      Provider<IconRepository> iconRepository) {
    this.mediaRepository = mediaRepository;
    this.subscriptionRepository = subscriptionRepository;
    this.addToPlaylistCommand = addToPlaylistCommand;
    this.iconRepository = iconRepository;
  }

  /**
   * The handle parameter is not used. The view model receives only the four provider results, in
   * the order media, subscription, command, icon, which must match its constructor.
   */
  @Override
  public SongbookPlaylistsViewModel create(SavedStateHandle handle) {
    return new SongbookPlaylistsViewModel(mediaRepository.get(), subscriptionRepository.get(), addToPlaylistCommand.get(), iconRepository.get());
  }
}
