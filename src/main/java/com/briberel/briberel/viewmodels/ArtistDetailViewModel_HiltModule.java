package com.briberel.briberel.viewmodels;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

/**
 * A Hilt module that binds the {@link ArtistDetailViewModel_AssistedFactory} into the map of
 * view model factories, keyed by the {@link ArtistDetailViewModel} class name.
 *
 * @see ArtistDetailViewModel_AssistedFactory
 */
@dagger.Module
public interface ArtistDetailViewModel_HiltModule {
  /**
   * The string key must equal the view model's fully qualified class name, since the factory is
   * found in the map by that key; a mismatch leaves it unregistered.
   */
  @Binds
  @IntoMap
  @StringKey("com.briberel.briberel.viewmodels.ArtistDetailViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(
      ArtistDetailViewModel_AssistedFactory factory);
}
