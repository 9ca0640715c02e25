/*
 * Registers ProfileUrlViewModel_AssistedFactory in the view model assisted-factory map under the
 * key string naming ProfileUrlViewModel; Dagger rejects duplicate keys.
 */
package com.briberel.briberel.viewmodels;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface ProfileUrlViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.briberel.briberel.viewmodels.ProfileUrlViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(ProfileUrlViewModel_AssistedFactory factory);
}
