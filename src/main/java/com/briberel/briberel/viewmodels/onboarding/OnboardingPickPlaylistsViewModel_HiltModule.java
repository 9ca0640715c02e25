/*
 * Binds OnboardingPickPlaylistsViewModel_AssistedFactory into a Dagger map of
 * ViewModelAssistedFactory, keyed by the view model's fully qualified class name, so a lookup by
 * that name returns this factory.
 */
package com.briberel.briberel.viewmodels.onboarding;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface OnboardingPickPlaylistsViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.briberel.briberel.viewmodels.onboarding.OnboardingPickPlaylistsViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(
      OnboardingPickPlaylistsViewModel_AssistedFactory factory);
}
