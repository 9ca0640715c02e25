/*
 * Adds ChooseProfilePictureViewModel_AssistedFactory to a Dagger map of view model factories,
 * keyed by the view model's fully qualified class name, so a lookup needs that exact string.
 */
package com.briberel.briberel.viewmodels.profile;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface ChooseProfilePictureViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.briberel.briberel.viewmodels.profile.ChooseProfilePictureViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(
      ChooseProfilePictureViewModel_AssistedFactory factory);
}
