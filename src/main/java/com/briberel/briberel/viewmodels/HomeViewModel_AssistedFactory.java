/*
 * Builds HomeViewModel instances on request from providers of the media, config and profile
 * repositories. The providers are stored at construction, and their values are fetched only inside
 * create, once for each view model built.
 */
package com.briberel.briberel.viewmodels;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.briberel.briberel.repositories.ConfigRepository;
import com.briberel.briberel.repositories.MediaRepository;
import com.briberel.briberel.repositories.ProfileRepository;

import javax.inject.Inject;
import javax.inject.Provider;

public final class HomeViewModel_AssistedFactory implements ViewModelAssistedFactory<HomeViewModel> {
  private final Provider<MediaRepository> mediaRepository;

  private final Provider<ConfigRepository> configRepository;

  private final Provider<ProfileRepository> profileRepository;

  /**
   * The framework calls this constructor, which is package-private and marked with Inject.
   */
  @Inject
  HomeViewModel_AssistedFactory(Provider<MediaRepository> mediaRepository,
      Provider<ConfigRepository> configRepository, Provider<ProfileRepository> profileRepository) {
    this.mediaRepository = mediaRepository;
    this.configRepository = configRepository;
    this.profileRepository = profileRepository;
  }

  @Override
  public HomeViewModel create(SavedStateHandle state) {
    // Argument order must match the HomeViewModel constructor: media, config, profile.
    return new HomeViewModel(mediaRepository.get(), configRepository.get(), profileRepository.get());
  }
}
