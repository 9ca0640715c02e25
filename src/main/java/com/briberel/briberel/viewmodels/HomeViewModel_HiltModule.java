package com.briberel.briberel.viewmodels;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

/**
 * A Hilt module that binds the {@link HomeViewModel_AssistedFactory} into the map of
 * view model factories, keyed by the {@link HomeViewModel} class name.
 *
 * @see HomeViewModel_AssistedFactory
 */
@dagger.Module
public interface HomeViewModel_HiltModule {
  /**
   * Key must match the view model's fully qualified class name, or this factory is never looked
   * up.
   */
  @Binds
  @IntoMap
  @StringKey("com.briberel.briberel.viewmodels.HomeViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(HomeViewModel_AssistedFactory factory);
}
