/*
 * Binds ProfileFAQViewModel_AssistedFactory into Dagger's view model factory map under the view
 * model's fully qualified class name, which is the string used to look it up.
 */
package com.briberel.briberel.viewmodels.profile;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface ProfileFAQViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.briberel.briberel.viewmodels.profile.ProfileFAQViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(ProfileFAQViewModel_AssistedFactory factory);
}
