/*
 * Adds SongbookArtistsViewModel_AssistedFactory to a Dagger map of assisted view model factories,
 * under the key that holds the fully qualified class name of SongbookArtistsViewModel.
 */
package com.briberel.briberel.viewmodels;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface SongbookArtistsViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.briberel.briberel.viewmodels.SongbookArtistsViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(SongbookArtistsViewModel_AssistedFactory factory);
}
