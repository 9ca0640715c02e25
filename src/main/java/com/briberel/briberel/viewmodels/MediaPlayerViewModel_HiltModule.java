/*
 * Registers MediaPlayerViewModel_AssistedFactory in the view model assisted-factory map under the
 * key string naming MediaPlayerViewModel; Dagger rejects duplicate map keys.
 */
package com.briberel.briberel.viewmodels;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface MediaPlayerViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.briberel.briberel.viewmodels.MediaPlayerViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(MediaPlayerViewModel_AssistedFactory factory);
}
