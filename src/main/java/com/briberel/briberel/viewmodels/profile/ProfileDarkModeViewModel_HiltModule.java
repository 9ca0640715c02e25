/*
 * Registers ProfileDarkModeViewModel_AssistedFactory in Dagger's multibound view model factory
 * map, keyed by the view model's fully qualified class name string.
 */
package com.briberel.briberel.viewmodels.profile;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface ProfileDarkModeViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.briberel.briberel.viewmodels.profile.ProfileDarkModeViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(
      ProfileDarkModeViewModel_AssistedFactory factory);
}
