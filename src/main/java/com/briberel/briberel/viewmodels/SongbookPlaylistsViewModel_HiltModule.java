/*
 * Adds SongbookPlaylistsViewModel_AssistedFactory to a Dagger map of assisted view model
 * factories, keyed by the fully qualified class name of SongbookPlaylistsViewModel.
 */
package com.briberel.briberel.viewmodels;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface SongbookPlaylistsViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.briberel.briberel.viewmodels.SongbookPlaylistsViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(SongbookPlaylistsViewModel_AssistedFactory factory);
}
