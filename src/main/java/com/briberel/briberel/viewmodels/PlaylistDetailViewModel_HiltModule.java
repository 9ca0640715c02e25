/*
 * Registers PlaylistDetailViewModel_AssistedFactory in the string-keyed view model
 * assisted-factory map, using the fully qualified PlaylistDetailViewModel class name as its key.
 */
package com.briberel.briberel.viewmodels;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface PlaylistDetailViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.briberel.briberel.viewmodels.PlaylistDetailViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(PlaylistDetailViewModel_AssistedFactory factory);
}
