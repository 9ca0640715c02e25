/*
 * Binds ProfileBlogViewModel_AssistedFactory into Dagger's view model factory map under the view
 * model's fully qualified class name, which a lookup must match exactly.
 */
package com.briberel.briberel.viewmodels.profile;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface ProfileBlogViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.briberel.briberel.viewmodels.profile.ProfileBlogViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(ProfileBlogViewModel_AssistedFactory factory);
}
