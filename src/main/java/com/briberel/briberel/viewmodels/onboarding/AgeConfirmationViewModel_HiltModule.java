/*
 * Binds AgeConfirmationViewModel_AssistedFactory into a Dagger map of ViewModelAssistedFactory,
 * keyed by the view model's fully qualified class name, so a lookup by that name finds this
 * factory.
 */
package com.briberel.briberel.viewmodels.onboarding;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface AgeConfirmationViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.briberel.briberel.viewmodels.onboarding.AgeConfirmationViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(
      AgeConfirmationViewModel_AssistedFactory factory);
}
